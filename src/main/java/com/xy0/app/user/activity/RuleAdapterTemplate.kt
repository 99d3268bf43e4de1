/*
 * Tells RecyclerAdapter that each BalanceRuleBean.Data.Rule item uses the item_balance_rules
 * layout, and that this layout is bound by BalanceRulesHolder.
 */
package com.xy0.app.user.activity

import android.util.SparseArray
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.user.holder.BalanceRulesHolder
import com.xy0.app.user.model.BalanceRuleBean
import com.hostapp.main.R

internal class RuleAdapterTemplate : RecyclerAdapter.AdapterTemplate {
    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> =
        SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>().apply {
            put(R.layout.item_balance_rules, BalanceRulesHolder::class.java)
        }

    /**
     * The layout id works as the view type, which links this map to the holder map above.
     */
    override fun getItemViewType(): Map<Class<*>, Int> = HashMap<Class<*>, Int>().apply {
        put(BalanceRuleBean.Data.Rule::class.java, R.layout.item_balance_rules)

    }
}

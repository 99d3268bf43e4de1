/*
 * Tells RecyclerAdapter how to draw each row class. The first map links a data class to a layout
 * id, and the second links that layout id to a holder class. Adding a row type needs matching
 * entries in both.
 */
package com.xy0.app.user.activity

import android.util.SparseArray

import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.user.holder.BalanceAccountHolder
import com.xy0.app.user.holder.CommonEmptyBeanHolder
import com.xy0.app.user.model.BalanceAccountBean
import com.xy0.app.user.model.EmptyBean
import com.velrifen.vbenf.R

class BalanceAccountAdapterTemplate : RecyclerAdapter.AdapterTemplate {
    override fun getItemViewType(): MutableMap<Class<*>, Int> {
        val map = HashMap<Class<*>, Int>()
        map[BalanceAccountBean.Data.Record::class.java] = R.layout.item_balance_account
        // Used for the placeholder row that showEmpty adds.
        map[EmptyBean::class.java] = R.layout.item_empty
        return map
    }

    override fun getViewHolder(): SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>> {
        val array = SparseArray<Class<out RecyclerAdapter.BaseViewHolder<*>>>()
        array.put(R.layout.item_balance_account, BalanceAccountHolder::class.java)
        array.put(R.layout.item_empty, CommonEmptyBeanHolder::class.java)
        return array
    }

}

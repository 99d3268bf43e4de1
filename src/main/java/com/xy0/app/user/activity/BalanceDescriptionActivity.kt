/*
 * Lists the balance rules. initData builds the presenter and a RecyclerAdapter driven by
 * RuleAdapterTemplate, then asks for the rules. These arrive in requestRuleMsgSuccess and are
 * added to the adapter.
 */
package com.xy0.app.user.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.CommonActivity
import com.xy0.app.user.model.BalanceRuleBean
import com.xy0.app.user.presenter.BalanceDescriptionPresenter
import com.xy0.app.user.view.BalanceRuleView
import com.xy0.app.widget.NormalTitle
import com.hostapp.main.R
import kotlinx.android.synthetic.main.activity_balance_description.*

@Route(path = "/child/BalanceDescriptionActivity")
class BalanceDescriptionActivity:CommonActivity(),BalanceRuleView{
    override fun getLayoutId(): Int {
        return R.layout.activity_balance_description
    }

    var rulesPresenter:BalanceDescriptionPresenter?=null

    override fun requestRuleMsgSuccess(rules: MutableList<BalanceRuleBean.Data.Rule>?) {
        // Relies on initData having created the adapter before the request was started.
        adapter!!.addAllDatas(rules)
    }



    override fun initData() {
        rulesPresenter = BalanceDescriptionPresenter(this)
        // The adapter is created before the request, so the success callback finds it set.
        adapter = RecyclerAdapter(getContext(), RuleAdapterTemplate())
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        recyclerView.adapter = adapter
        rulesPresenter!!.requestRulesData()
    }

    private var adapter: RecyclerAdapter? = null

    override fun initListener() {
        nt_title.setOnBackListener {
            onBackPressed()
        }
    }
}

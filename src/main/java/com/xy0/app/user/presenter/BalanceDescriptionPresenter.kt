/*
 * Fetches the balance rules from balance/getBalanceRules and passes the rules list to
 * requestRuleMsgSuccess. On failure it passes the error to showError, with SERVICE_ERROR reported
 * as 404.
 */
package com.xy0.app.user.presenter

import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.request.retrofitimpl.ResponseObserver
import com.xy.libcommon.util.RequestParams
import com.xy0.app.user.model.BalanceRuleBean
import com.xy0.app.user.view.BalanceRuleView

/**
 * 余额说明
 */
class BalanceDescriptionPresenter(banlanceView:BalanceRuleView) :BasePresenter<BalanceRuleView>(banlanceView) {

    //请求规则
    fun requestRulesData(){
        val params = RequestParams.getCA("balance","getBalanceRules")
        doGet(params,object : ResponseCallBack<BalanceRuleBean>(){
            override fun onSuccess(baseBean: BalanceRuleBean?) {
                // A null body, null data, a null rules list or an empty one returns without
                // calling the view, so neither rules nor an error are shown.
                if (baseBean==null||baseBean.data==null||baseBean.data!!.rules==null||baseBean.data!!.rules!!.size==0)return
                v.requestRuleMsgSuccess(baseBean.data!!.rules!!)
            }
            override fun onError(code: Int, msg: String) {
                v.showError(if (code== ResponseObserver.SERVICE_ERROR) 404 else code,msg)
            }
        })
    }
}

/*
 * Checks the amount and fund password typed into a RechargeWithdrawView, posts recharge or
 * withdrawal requests for the current user and reports the result back to the view. Recharge is
 * one step in requestPay. Withdrawal takes two: requestWithdraw only validates and opens the tip
 * dialog, and requestOutMoney then sends the request. Both POSTs ignore a response that has no
 * data, and both show the service-error code to the view as 404.
 */
package com.xy0.app.user.presenter

import android.text.TextUtils
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.request.retrofitimpl.ResponseObserver
import com.xy.libcommon.util.RequestParams
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.ApplyWithDrawBean
import com.xy0.app.user.view.RechargeWithdrawView

class BalanceFlowPresenter(banlanceView: RechargeWithdrawView) : BasePresenter<RechargeWithdrawView>(banlanceView) {

    fun requestPay() {
        if (TextUtils.isEmpty(v.deposit_amount)) {
            v.showWarning("请输入充值金额")
            return
        } else {
            // Text that doesn't parse, such as "abc", gives null, and "0" or "0.00" give 0.0;
            // either case stops here with the same warning.
            val dmoney = v.deposit_amount.toString().toDoubleOrNull()
            if (dmoney == null || dmoney == 0.0) {
                v.showWarning("请填写正确的金额")
                return
            }
        }

        if (TextUtils.isEmpty(v.secpwd)) {
            v.showWarning("请输入资金密码")
            return
        }

        val action = RequestParams.getCA("balance", "pay")
        val param = HashMap<String, Any>()
        param["user_id"] = UserInfoManager.getInstance().userId
        param["deposit_amount"] = v.deposit_amount.toDouble()
        param["secpwd"] = v.secpwd
        doPost(RequestParams.getAction(action), param, object : ResponseCallBack<ApplyWithDrawBean>() {

            override fun onSuccess(baseBean: ApplyWithDrawBean?) {
                // The view's success hook runs only when both the bean and its data are non-null;
                // otherwise nothing is shown at all.
                if (null == baseBean || null == baseBean.data) {
                    return
                }
                v.onRechargeSuccess()
            }

            override fun onError(code: Int, msg: String) {
                // ResponseObserver.SERVICE_ERROR reaches the view as 404; every other code passes
                // through unchanged.
                v.showError(if (code == ResponseObserver.SERVICE_ERROR) 404 else code, msg)
            }
        })
    }

    fun requestWithdraw() {
        if (TextUtils.isEmpty(v.deposit_amount)) {
            v.showWarning("请输入充值金额")
            return
        } else {
            val dmoney = v.deposit_amount.toString().toDoubleOrNull()
            if (dmoney == null || dmoney == 0.0) {
                v.showWarning("请填写正确的金额")
                return
            }
        }

        if (TextUtils.isEmpty(v.secpwd)) {
            v.showWarning("请输入资金密码")
            return
        }
        v.showTipDialog()

    }

    fun requestOutMoney() {
        val action = RequestParams.getCA("balance", "withdraw")
        val param = HashMap<String, Any>()

        param["user_id"] = UserInfoManager.getInstance().userId
        param["withdraw_amount"] = v.deposit_amount.toDouble()
        param["secpwd"] = v.secpwd
        // The type field is sent only when transferoutType is 1; any other value leaves it out of
        // the request.
        if (v.transferoutType == 1) param["type"] = v.transferoutType

        doPost(RequestParams.getAction(action), param, object : ResponseCallBack<ApplyWithDrawBean>() {

            override fun onSuccess(baseBean: ApplyWithDrawBean?) {
                if (null == baseBean || null == baseBean.data) {
                    return
                }
                v.onWithdrawSuccess()
            }

            override fun onError(code: Int, msg: String) {
                v.showError(if (code == ResponseObserver.SERVICE_ERROR) 404 else code, msg)
            }
        })


    }
}

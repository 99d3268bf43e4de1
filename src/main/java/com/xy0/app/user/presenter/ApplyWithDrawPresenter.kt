/*
 * Runs a withdrawal as a chain of three POSTs: an eligibility check at fin/ajaxAdjust, the
 * withdrawal at fin/withdraw, and an IP check at fin/withdrawIpChk keyed by the returned
 * withdraw_id. Each step starts only from the previous step's success callback. The server message
 * from the withdraw response is shown in a dialog only after the IP check succeeds, and tapping
 * the dialog's button closes the screen. Amount and password are validated locally before any
 * request, and request failures are logged with BuglyLog and passed to showError.
 */
package com.xy0.app.user.presenter

import android.app.Activity
import com.tencent.bugly.crashreport.BuglyLog
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.request.retrofitimpl.ResponseObserver
import com.xy.libcommon.util.NumberUtil
import com.xy.libcommon.util.RequestParams
import com.xy.libcommon.util.StringUtil
import com.xy.libcommon.widget.dialog.base.OnBtnClickL
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.ApplyWithDrawBean
import com.xy0.app.user.view.WithdrawView
import com.app.util.DialogUtil

class ApplyWithDrawPresenter(iApplyWithDrawView: WithdrawView) : BasePresenter<WithdrawView>(iApplyWithDrawView) {

    /**
     * 提现申请
     */
    fun apply(){
        //校验金额
        val enterMoneyAmount = NumberUtil.getNumber(v.withdrawAmount)
        // The entered amount must parse to a positive number. Zero or less stops here, before
        // loading is shown or any request is sent.
        if (enterMoneyAmount<=0){
            v.showError(-1,"请输入提现金额")
            return
        }
        if (StringUtil.isEmpty(v.secpwd)){
            v.showError(-1,"请输入资金密码")
            return
        }
        v.loading()
        // Only user_id goes to this check; the amount and password are sent later by withdraw.
        val judgeParams = RequestParams.getCA("fin", "ajaxAdjust")
        val bodyMap = HashMap<String,Any?>()
        bodyMap.put("user_id",UserInfoManager.getInstance().userId)
        doPost(RequestParams.getAction(judgeParams), bodyMap, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(baseBean: BaseBean) {
                //验证通过去提款
                withdraw()
            }

            override fun onError(code: Int, msg: String) {
                BuglyLog.e("ApplyWithDrawPresenter ***  ajaxAdjust :","错误码 :"+code+",信息 ："+msg)
                // Code 501 lets the user go on: the dialog's "强制提现" button calls withdraw anyway,
                // and the cancel button sends no request from here.
                if (code==501){
                    DialogUtil.showNormalTip(v.context,msg,"取消","强制提现", object : OnBtnClickL {
                        override fun onBtnClick() {
                            withdraw()
                        }
                    })
                }else {
                    // ResponseObserver.SERVICE_ERROR reaches the view as 404, and any other code
                    // passes through unchanged.
                    v.showError(if (code== ResponseObserver.SERVICE_ERROR) 404 else code,msg)
                }
            }
        })
    }

    /**
     * 提款
     */
    private fun withdraw() {
        val params = RequestParams.getCA("fin", "withdraw")
        val bodyMap = HashMap<String,Any?>()
        // bank_id and bind_card_id are added only when typeState is "1". Other types send only the
        // user, amount, password, is_new_ios and wtype fields.
        if(v.typeState.equals("1")) {
            bodyMap.put("bank_id",v.bankId)
            bodyMap.put("bind_card_id",v.bindCardId)
        }
        bodyMap.put("user_id",UserInfoManager.getInstance().userId)
        bodyMap.put("withdraw_amount",v.withdrawAmount)
        bodyMap.put("secpwd",v.secpwd)
        bodyMap.put("is_new_ios",4)
        bodyMap.put("wtype",v.typeState)
        doPost(RequestParams.getAction(params), bodyMap, object : ResponseCallBack<ApplyWithDrawBean>() {
            override fun onSuccess(baseBean: ApplyWithDrawBean?) {
                // A missing body or data ends the chain silently, so the IP check never runs and
                // no message is shown.
                if (baseBean==null||baseBean.data==null)return
                checkIP(baseBean.data!!.withdraw_id,baseBean.errstr)
            }
            override fun onError(code: Int, msg: String) {
                BuglyLog.e("ApplyWithDrawPresenter ***  withdraw :","错误码 :"+code+",信息 ："+msg)
                v.showError(if (code== ResponseObserver.SERVICE_ERROR) 404 else code,msg)
            }
        })
    }

    /**
     * 提款IP校验，成功后提示并关闭页面
     */
    private fun checkIP(withdraw_id: String, errstr: String) {
        val params = RequestParams.getCA("fin", "withdrawIpChk")
        val bodyMap = HashMap<String,Any?>()
        bodyMap.put("user_id",UserInfoManager.getInstance().userId)
        bodyMap.put("withdraw_id",withdraw_id)
        doPost(RequestParams.getAction(params), bodyMap, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(baseBean: BaseBean) {
                // errstr comes from the withdraw response, not from this one. The Activity is
                // finished only when the dialog button is tapped, and this relies on the view's
                // context being an Activity.
                DialogUtil.showSingleBtnTip(v.context,errstr, object : OnBtnClickL {
                    override fun onBtnClick() {
                        (v.context as Activity).finish()
                    }
                })
            }
            override fun onError(code: Int, msg: String) {
                BuglyLog.e("ApplyWithDrawPresenter ***  withdrawIpChk :","错误码 :"+code+",信息 ："+msg)
                // Unlike the earlier steps, this one passes the code to showError without mapping
                // SERVICE_ERROR to 404.
                v.showError(code,msg)
            }
        })
    }

}

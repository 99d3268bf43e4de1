/*
 * Fetches the current user's balance with a GET on the balance/pay action and hands the bean to
 * the view. It then broadcasts the is_code of the bean's data through Apollo under the
 * YU_E_BAO_CODE key.
 */
package com.xy0.app.user.presenter

import com.lorsalix.apollo.core.Apollo
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.BalanceBean
import com.xy0.app.user.view.BalanceDataView

class BalancePresenter(balanceView: BalanceDataView) : BasePresenter<BalanceDataView>(balanceView) {

    fun getData() {
        v.loading()

        val param = RequestParams.getCA("balance", "pay")
        param["user_id"] = UserInfoManager.getInstance().userId

        doGet(param, object : ResponseCallBack<BalanceBean>() {
            override fun onSuccess(bean: BalanceBean?) {
                if (bean != null) {
                    v.getdata(bean)
                }
                // A null bean ends here, so no event is emitted and the view was not called
                // either.
                val balanceBean = bean ?: return
                val data = balanceBean.data
                Apollo.emit("YU_E_BAO_CODE", data.is_code)
            }

            override fun onError(code: Int, msg: String) {
                v.showError(code, msg)
            }
        })
    }
}

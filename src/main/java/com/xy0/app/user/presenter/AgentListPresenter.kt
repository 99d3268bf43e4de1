/*
 * Pages through the current user's balance order records between the view's start and end dates.
 * refresh resets to page 1 and replaces the list, while loadMore asks for the next page and
 * appends it. Both build the same query from user_id, startDate, endDate and curPage. currentPage
 * is shared by both methods, and loadMore steps it back when a request fails, so a failure leaves
 * it on the last page that loaded.
 */
package com.xy0.app.user.presenter

import android.text.TextUtils
import com.xy.libcommon.base.presenter.PagingPresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.BalanceAccountBean
import com.xy0.app.user.view.BalanceAccountView

class AgentListPresenter(agentListView: BalanceAccountView) : PagingPresenter<BalanceAccountView>(agentListView) {

    override fun refresh() {
        // Reset before building the params, so a refresh after pages 1 to 3 have loaded asks for
        // page 1 again.
        currentPage = 1
        val params =RequestParams.getCA("balance","orderList")
        params.put("user_id", UserInfoManager.getInstance().userId)
        params.put("startDate",v.getStartTime)
        params.put("endDate",v.getEndTime)
        params.put("curPage", currentPage)
        doGet(params, object :ResponseCallBack<BalanceAccountBean>(){
            override fun onSuccess(baseBean: BalanceAccountBean?) {
                // A missing body or data shows the empty state. An empty list also shows it, but
                // the total_amount check below still runs in that case.
                if(baseBean != null && baseBean!!.data != null){
                    if(baseBean!!.data!!.list != null && baseBean!!.data!!.list!!.size > 0){
                        v.onRefresh(baseBean!!.data!!.list!!)
                    }else{
                        v.showEmpty()
                    }
                    if (baseBean!!.data!!.total_amount != null && !TextUtils.isDigitsOnly(baseBean!!.data!!.total_amount)){
                        v.getTotalAmount(baseBean.data!!.total_amount.toString())
                    }
                }else{
                    v.showEmpty()
                }
            }
            override fun onError(code: Int, msg: String) {
                v.showError(code, msg)
            }
        })
    }

    override fun loadMore() {
        // Incremented before the params are built, so after page 2 has loaded this request asks
        // for page 3.
        currentPage++
        val params = RequestParams.getCA("balance","orderList")
        params.put("user_id", UserInfoManager.getInstance().userId)
        params.put("startDate",v.getStartTime)
        params.put("endDate",v.getEndTime)
        params.put("curPage", currentPage)
        doGet(params, object :ResponseCallBack<BalanceAccountBean>(){
            override fun onSuccess(baseBean: BalanceAccountBean?) {
                if(baseBean != null && baseBean!!.data != null){
                    if(baseBean!!.data!!.list != null && baseBean!!.data!!.list!!.size > 0){
                        v.onLoadMore(baseBean!!.data!!.list!!)
                    }else {
                        // On load-more an empty page means the end was reached, not an empty
                        // result, and currentPage stays on that empty page's number.
                        v.onNoMoreData()
                    }
                }else{
                    v.showEmpty()
                }
            }
            override fun onError(code: Int, msg: String) {
                // Undo the increment so the next loadMore requests the same page again.
                currentPage--
                v.showError(code, msg)
            }
        })
    }
}

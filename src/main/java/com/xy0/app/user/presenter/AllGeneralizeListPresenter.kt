/*
 * Pages through the agent list from brokerage/agentList, filtered by the view's search text.
 * refresh starts over at page 1 and also passes direct_nop and today_new_guy to renderView, while
 * loadMore appends the next page. Both compare the server's max_page with currentPage to tell the
 * view when no pages are left. loadMore steps the shared counter back when a request fails.
 */
package com.xy0.app.user.presenter

import com.xy.libcommon.base.presenter.PagingPresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy0.app.user.model.AgentListBean
import com.xy0.app.user.view.AgentListView

class AllGeneralizeListPresenter(iAllGeneralizeView: AgentListView) : PagingPresenter<AgentListView>(iAllGeneralizeView) {

    override fun refresh() {
        currentPage=1
        val params =RequestParams.getCA("brokerage","agentList")
        params.put("page",currentPage)
        params.put("search",v.search)
        doGet(params,object : ResponseCallBack<AgentListBean>(){
            override fun onSuccess(baseBean: AgentListBean?) {
                if(baseBean != null && baseBean!!.data != null){
                    v.renderView(baseBean!!.data!!.direct_nop,baseBean!!.data!!.today_new_guy)
                    // When max_page equals the page just requested, for example page 1 of 1,
                    // onNoMoreData is signalled before the list is delivered. Because the test is
                    // equality, a max_page below currentPage does not trigger it.
                    if (baseBean!!.data!!.max_page==currentPage)
                        v.onNoMoreData()
                    if(baseBean!!.data!!.list != null && baseBean!!.data!!.list!!.size > 0){
                        v.onRefresh(baseBean!!.data!!.list!!)
                    }else{
                        v.showEmpty()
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
        currentPage++
        val params =RequestParams.getCA("brokerage","agentList")
        params.put("page",currentPage)
        params.put("search",v.search)
        doGet(params, object :ResponseCallBack<AgentListBean>(){
            override fun onSuccess(baseBean: AgentListBean?) {
                if(baseBean != null && baseBean!!.data != null){
                    if (baseBean!!.data!!.max_page==currentPage)
                        v.onNoMoreData()
                    if(baseBean!!.data!!.list != null && baseBean!!.data!!.list!!.size > 0){
                        v.onLoadMore(baseBean!!.data!!.list!!)
                    }else{
                        // An empty page also ends paging, so when the last page is empty
                        // onNoMoreData is called twice.
                        v.onNoMoreData()
                    }
                }else{
                    v.showEmpty()
                }
            }

            override fun onError(code: Int, msg: String) {
                // Roll the counter back so the failed page is requested again next time.
                currentPage--
                v.showError(code, msg)
            }

        })
    }


}

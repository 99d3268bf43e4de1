/*
 * Loads the chat room list page by page with GET requests to chatRoom/lists. refresh resets to
 * page 1 with a page size of 100, and loadMore advances currentPage and reuses that limit, so the
 * two methods share paging state through the fields. Each non-empty page goes through
 * ChatHelper.sortData before it reaches the view.
 */
package com.xy0.app.chat.presenter

import com.xy.libcommon.base.presenter.PagingPresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.RequestParams
import com.xy0.app.chat.ChatRoomListActivity
import com.app.chat.bean.ChatRoomNoListBean
import com.xy0.app.chat.list.ChatRoomNoListView
import com.xy0.app.chat.manager.ChatHelper

class ChatRoomListPresenter : PagingPresenter<ChatRoomNoListView> {
    /**
     * The activity is passed as the view, and the callbacks later cast v to ChatRoomNoListView.
     */
    constructor(view: ChatRoomListActivity) : super(view) {}

    override fun refresh() {
        limit = 100
        currentPage = 1
        v.loading()
        val param = RequestParams.getCA("chatRoom", "lists")
        param["p"] = currentPage
        param["ps"] = limit
        doGet(param, object : ResponseCallBack<ChatRoomNoListBean?>() {
            override fun onSuccess(baseBean: ChatRoomNoListBean?) {
                v.dismiss()
                if (baseBean != null && baseBean!!.data != null) {
                    if (baseBean!!.data.list != null && baseBean!!.data.list.size > 0) {
                        // Here the end of paging is judged by data.count, not by the list size: a
                        // count of 40 is below 100, so onNoMoreData is called before onRefresh.
                        if (baseBean!!.data.count < limit) v.onNoMoreData()
                        val sortData = ChatHelper.sortData(baseBean!!.data.list)
                        (v as ChatRoomNoListView).onRefresh(sortData)
                        return
                    }
                }
                // A null bean, null data, or a null or empty list all show the empty state.
                v.showEmpty()
            }

            override fun onError(code: Int, msg: String) {
                v.dismiss()
                v.showError(code, msg)
                Logger.e("messageInfo==$msg")
            }
        })
    }

    override fun loadMore() {
        // The page is advanced before the request and moved back in onError, so a failed call
        // retries the same page next time.
        currentPage++
        val param = RequestParams.getCA("chatRoom", "lists")
        param["p"] = currentPage
        param["ps"] = limit
        doGet(param, object : ResponseCallBack<ChatRoomNoListBean?>() {
            override fun onSuccess(baseBean: ChatRoomNoListBean?) {
                v.dismiss()
                if (baseBean != null && baseBean!!.data != null) {
                    if (baseBean!!.data.list != null && baseBean!!.data.list.size > 0) {
                        val sortData = ChatHelper.sortData(baseBean!!.data.list)
                        (v as ChatRoomNoListView).onLoadMore(sortData)
                        // A full page of 100 rows leaves paging open, while a page of 37 rows
                        // marks the end.
                        if (baseBean!!.data.list.size < limit) {
                            v.onNoMoreData()
                        }
                        return
                    }
                }
                // An empty or null reply ends paging quietly, without an error.
                v.onNoMoreData()
            }

            override fun onError(code: Int, msg: String) {
                currentPage--
                v.dismiss()
                v.showError(code, msg)
                Logger.e("messageInfo==$msg")
            }
        })
    }
}

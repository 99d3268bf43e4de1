/*
 * Shows the chat rooms as a pull-to-refresh list and lets the user pick one. Pull gestures go to
 * ChatRoomListPresenter, which reports back through onRefresh, onLoadMore, onNoMoreData, showEmpty
 * and showError. The rows of the last refresh are kept in data so the search box can filter them
 * locally. A pick arrives as the Apollo event CHECK_CHAT_ROOM, opens a confirm or password dialog
 * and ends by emitting CHECK_CHAT_ROOM_SURE. ChatConstants.IS_CHAT_ROOM_LIST_OPEN is true from
 * initListener until onDestroy.
 */
package com.xy0.app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xy.libcommon.base.model.BaseResponse
import com.xy.libcommon.util.ScreenUtil
import com.xy.libcommon.util.ToastUtil
import com.xy.libcommon.widget.RecyclerAdapter
import com.xy0.app.CommonActivity
import com.app.chat.bean.ChatRoomNoListBean
import com.xy0.app.chat.manager.ChatConstants
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.chat.presenter.ChatRoomListPresenter
import com.xy0.app.chat.list.ChatRoomNoListView
import com.xy0.app.user.model.EmptyBean
import com.xy0.app.user.model.OnlineServiceListBean
import com.xy0.app.user.presenter.OnlineServicePresenter
import com.xy0.app.user.view.OnlineServiceView
import com.app.util.ARouterUtil
import com.app.util.ConfirmDialog
import com.app.util.PasswordTipsDialog
import com.xy0.app.widget.adapter.DividerGridItemDecoration
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.activity_chat_room_list.*

@Route(path = "/child/ChatRoomListActivity")
class ChatRoomListActivity : CommonActivity(), OnRefreshLoadMoreListener, ChatRoomNoListView, OnlineServiceView {

    // Created in initData, and every presenter callback and the search write to it, so none of
    // them may run before initData.
    private lateinit var adapter: RecyclerAdapter

    private lateinit var presenter: ChatRoomListPresenter
    private lateinit var onlineServicePresenter: OnlineServicePresenter

    // Reused buffer for search results; searchData clears it at the start of each non-empty
    // search.
    val list = ArrayList<ChatRoomNoListBean.RoomNoListData.RoomNoItem>()

    // Replaced by each refresh callback; rows appended by onLoadMore are not added here, so search
    // only sees refreshed rows.
    var data = ArrayList<ChatRoomNoListBean.RoomNoListData.RoomNoItem>()

    private var quitDialog: ConfirmDialog? = null

    private var psdDialog: PasswordTipsDialog? = null

    // Filled by onGetOnlineServiceList; its size and first entry decide where the password
    // dialog's customer-service link leads.
    var serList = ArrayList<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem>()

    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null
    private var cmp: ComponentName? = null

    override fun onGetOnlineService(ser_addr: String?) {
        addr = ser_addr
    }

    private var addr: String? = null

    override fun onGetOnlineServiceList(ser_list: List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem>?) {
        serList = ser_list as ArrayList<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem>
    }

    // Marks the footer as having no more data, which blocks further load-more gestures until
    // onLoadMore(RefreshLayout) clears the flag.
    override fun onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
        smartRefreshLayout.setNoMoreData(true)
    }

    // Clears before adding, so a refresh replaces rows instead of appending them, and the same
    // list becomes the search source.
    override fun onRefresh(list: List<ChatRoomNoListBean.RoomNoListData.RoomNoItem>?) {
        smartRefreshLayout.finishRefresh()
        adapter.clear()
        adapter.addAllDatas(list)
        this.data = list as ArrayList<ChatRoomNoListBean.RoomNoListData.RoomNoItem>
    }

    // Stops load-more first, then swaps the rows for a single EmptyBean, which AdapterTemplateImpl
    // renders with item_empty.
    override fun showEmpty() {
        onNoMoreData()
        smartRefreshLayout.finishRefresh(true)
        val empty = EmptyBean()
        empty.statusTip = "当前聊天室没有可用的房间，\n下拉可刷新"
        adapter.refresh(empty)
    }

    // Appends the page and closes both spinners, since a load can finish while a refresh is still
    // showing.
    override fun onLoadMore(list: List<ChatRoomNoListBean.RoomNoListData.RoomNoItem>?) {
        smartRefreshLayout.finishLoadMore(true)
        smartRefreshLayout.finishRefresh()
        adapter.addAllDatas(list)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.refresh()
    }

    // Resets the no-more-data flag so the footer can show new pages if the presenter finds any.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        smartRefreshLayout.setNoMoreData(false)
        presenter.loadMore()
    }

    // Every edit in the search box re-filters at once; the button repeats the same filter on the
    // current text.
    override fun initListener() {
        ChatConstants.IS_CHAT_ROOM_LIST_OPEN = true
        smartRefreshLayout.setNoMoreData(false)
        normalTitle.setOnBackListener {
            finish()
        }
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val key = s.toString()
                searchData(key)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        btnSearch?.setOnClickListener {
            val key = etSearch.text.toString()
            searchData(key)
        }
    }

    // Filters the list stored by the last refresh, so each key is matched against all of its rows.
    // Matching is a case-sensitive substring test on room_name. An empty key
    // restores the list stored by the last refresh. Any exception is printed and the adapter is
    // left as it was.
    private fun searchData(key: String) {
        try {
            // An empty key matches nothing useful, so the full refreshed list is shown again.
            if (TextUtils.isEmpty(key) || "" == key) {
                adapter.refresh(data)
                return
            }
            list.clear()
            // Example: with rooms named "A1" and "B1", key "1" keeps both, key "A" keeps only
            // "A1".
            for (i in 0 until data.size) {
                val item = data.get(i)
                if (item is ChatRoomNoListBean.RoomNoListData.RoomNoItem) {
                    val bean = item as ChatRoomNoListBean.RoomNoListData.RoomNoItem?
                    if (bean!!.room_name.contains(key)) {
                        list.add(bean)
                    }
                }
            }
            adapter.refresh(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_chat_room_list

    // Presenters and adapter are created before autoRefresh, because the refresh it starts calls
    // presenter.refresh and the results land in adapter.
    override fun initData() {
        // 默认此页面没有上拉加载更多
        smartRefreshLayout.setEnableLoadMore(false)
        presenter = ChatRoomListPresenter(this)
        onlineServicePresenter = OnlineServicePresenter(this)
        // Fetched once here so serList is ready before a password dialog can offer the service
        // link.
        onlineServicePresenter.getServiceList()
        adapter = RecyclerAdapter(context, AdapterTemplateImpl())
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is 1dp high, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(DividerGridItemDecoration(
                context, 0, ScreenUtil.dip2px(1f), ContextCompat.getColor(this, R.color.windowBackground)))
        recyclerView.adapter = adapter

        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Starts the first refresh after a 300 ms delay, which calls onRefresh(RefreshLayout) like
        // a manual pull.
        smartRefreshLayout.autoRefresh(300)
    }

    // room_password 0 means an open room and gets the leave-room confirm; any other value, such as
    // 1, asks for a password first.
    @Receive("CHECK_CHAT_ROOM")
    fun checkChatRoom(data: ChatRoomNoListBean.RoomNoListData.RoomNoItem) {

        if (0 == data.room_password) {
            showDialog(data)
        } else {
            showPsdDialog(data)
        }
    }

    private fun showPsdDialog(data: ChatRoomNoListBean.RoomNoListData.RoomNoItem) {
        psdDialog = PasswordTipsDialog(this, "请输入房间密码", object : PasswordTipsDialog.Listener {
            override fun jumpCustomService() {
                //跳转自定义客服
                if (serList.size == 1) {
                    if("qq" == serList.get(0).server_type){
                        ToastUtil.showInfo("已复制QQ号，即将跳转至QQ")
                        try {
                            // The QQ account is put into a chat URI opened with ACTION_VIEW; if
                            // nothing can handle it, startActivity throws and the warning toast is
                            // shown.
                            val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" +
                                serList?.get(0)!!.account
                                +"&version=1")
                            this@ChatRoomListActivity.startActivity(Intent(
                                Intent.ACTION_VIEW,
                                uri
                            ))
                        } catch (e: Exception) {
                            ToastUtil.showWarning("请先下载最新版的QQ应用")
                            e.printStackTrace()
                        }
                    }else if("wx" == serList.get(0).server_type){
                        // Copies the WeChat account to the clipboard, then launches the WeChat
                        // launcher activity by explicit component; a missing app throws and shows
                        // the warning toast.
                        if (serList?.get(0)!!.account != null) {
                            ToastUtil.showInfo("已复制微信号，即将跳转至微信")
                            try {
                                clipData =
                                    ClipData.newPlainText("",
                                        serList?.get(0)!!.account)
                                // The clipboard service is fetched once and kept for later taps.
                                if (clipboardManager == null) {
                                    clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                                }
                                clipboardManager?.setPrimaryClip(clipData)
                                val intent = Intent(Intent.ACTION_MAIN)
                                cmp = ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI")
                                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.component = cmp
                                this@ChatRoomListActivity.startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtil.showWarning("请先下载最新版的微信App")
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // Any other server_type is treated as a web service and its server_url is
                        // opened.
                        ARouterUtil.gotoOnlineService(
                            serList?.get(
                                0
                            )!!.server_url
                        )
                    }
                } else {
                    ARouterUtil.gotoMoreOnlineService()
                }
            }

            override fun confirm(password: String) {
                // Shows a loading state; the dialog stays up until CHAT_ROOM_LOGIN_SUCCESS
                // dismisses it in finishActvity.
                loading()
                // The password goes on the ChatRoomState singleton before the event is sent, so
                // whoever handles CHECK_CHAT_ROOM_SURE can read it from there.
                var chatRoomState = ChatRoomState.getInstance()
                chatRoomState.pwd = password
                Apollo.emit("CHECK_CHAT_ROOM_SURE", data)
            }

            override fun cancel() {

            }
        })
        psdDialog?.show()
    }

    // Only the listener's cancel() acts: it shows loading, emits CHECK_CHAT_ROOM_SURE with the
    // room and closes this screen without waiting for a result.
    private fun showDialog(data: ChatRoomNoListBean.RoomNoListData.RoomNoItem) {
        quitDialog = ConfirmDialog(
            this, 2, "选择切换房间,您将离开当前房间,是否继续?", object : ConfirmDialog.ConfirmListener {
                override fun confirm() {
                }

                override fun cancel() {
                    loading()
                    Apollo.emit("CHECK_CHAT_ROOM_SURE", data)
                    finish()
                }

            })
        quitDialog?.show()
    }

    // Clears the open flag and dismisses both dialogs before the window goes away, so no dialog
    // outlives this activity.
    override fun onDestroy() {
        ChatConstants.IS_CHAT_ROOM_LIST_OPEN = false
        quitDialog?.dismiss()
        quitDialog = null
        psdDialog?.dismiss()
        psdDialog = null
        super.onDestroy()
    }

    // Sent after a room login succeeds; closes the password dialog and this list.
    @Receive("CHAT_ROOM_LOGIN_SUCCESS")
    fun finishActvity() {
        psdDialog?.dismiss()
        finish()
    }

    // Stops both spinners so a failed request does not leave the list stuck loading.
    override fun showError(code: Int, msg: String?) {
        super.showError(code, msg)
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    @Receive("chat_room_login_from_room_list_fail")
    fun showPsdError(bean: BaseResponse) {
        // Code 101 asks for a socket reconnect instead of an error message; any other code, such
        // as 500, is shown with errno as its text.
        if (bean.code != 101) {
            showError(bean.code, bean.errno)
        } else {
            Apollo.emit("reconnect_socket")
        }
    }

    // Emits change_to_bet unless both isCloseChatRoom() and getChatRoomListState() are 200.
    // Example: 200 and 0 emits, 200 and 200 does not, and 0 for the first emits regardless of the
    // second.
    override fun onBackPressed() {
        var chatRoomstate:ChatRoomState = ChatRoomState.getInstance()
        if(chatRoomstate.isCloseChatRoom() == 200){
            var chatRoomState:ChatRoomState = ChatRoomState.getInstance()
            if(chatRoomState.getChatRoomListState() != 200){
            Apollo.emit("NewBetLotteryActivity.change_to_bet")

            }
        } else{
            Apollo.emit("NewBetLotteryActivity.change_to_bet")
        }
        super.onBackPressed()
    }
}

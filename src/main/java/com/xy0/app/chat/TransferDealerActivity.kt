/*
 * Shows the users online in the current chat room and lets the operator make one of them the
 * dealer. initData fetches the online user list, puts the current dealer first, keeps it in
 * dataList and shows it in the recycler view. Search text filters a copy of dataList off the main
 * thread, and the query flag with latestText lets only one filter run at a time. Tapping a row's
 * button records userId and opens one of two dialogs. Both dialogs lead to postAction, which posts
 * the transfer, writes the new dealer into the shared ChatRoomState and finishes the screen.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.res.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.auto
import com.drake.net.observer.dialog
import com.drake.net.observer.from
import com.drake.net.observer.io
import com.drake.net.observer.observeMain
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.ViewIds
import com.xy0.app.binding.TransferDealerBinding
import com.xy0.app.binding.TransferDealerItemBinding
import com.app.chat.bean.OnlineUserBean
import com.app.chat.bean.UserBean
import com.xy0.app.chat.manager.ChatHelper
import com.xy0.app.chat.manager.ChatRoomState
import com.app.dialog.ConfirmCancelDialog
import com.app.dialog.OneButtonDialog
import com.app.dialog.RedPacketSettingDialog
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/TransferDealerActivity")
class TransferDealerActivity : EngineActivity<TransferDealerBinding>() {
    /**
     * Built in initView, so no row click may come before initView. Its callback passes the three
     * values the user entered straight to postAction.
     */
    private lateinit var permissionDialog: RedPacketSettingDialog
    private lateinit var confirmDialog: ConfirmCancelDialog
    /**
     * Set from the tapped row before either dialog is shown. postAction sends it as
     * current_dealer_id and, on success, stores it as the shared dealer; reading it before any tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    /**
     * The full, unfiltered list. Searches filter a copy of it and refreshUserList shows it
     * directly, so it must hold every loaded row.
     */
    private var dataList = arrayListOf<UserBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_dealer)
    }

    override fun initView() {
        binding.setView(this)
        permissionDialog = RedPacketSettingDialog(this) { dealer_times, cow_max_bet, cow_total ->
            postAction(dealer_times, cow_max_bet, cow_total)
        }
        // The confirm path passes three empty strings, so postAction leaves out all three optional
        // parameters.
        confirmDialog = ConfirmCancelDialog(this, "庄家设定", "确认指定该用户为庄家吗")
        confirmDialog.setOnConfirmClick {
            postAction("", "", "")
        }

        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener {
            onBackPressed()
        }
        findViewById<RecyclerView>(ViewIds.ryView).setup {
            addType<UserBean>(R.layout.activity_transfer_dealer_item)
            onClick(R.id.btnDealer) {
                val item = getModel<UserBean>()
                userId = item.user_id
                // Users who are not room admins get the settings dialog; admins only get a yes/no
                // confirmation.
                if (!item.isIs_room_admin) {
                    permissionDialog.show()
                } else {
                    confirmDialog.show()
                }
            }
            onBind {
                val itemBinding = viewDataBinding as TransferDealerItemBinding
                val item = getModel<UserBean>()
                itemBinding.ivUserIcon.setImageResource(ChatHelper.getLevelResource(item.avatar_version))
                itemBinding.cebvMember.setName(item.nickname)
                // The dealer is read from the shared config on every bind. Its row is labelled and
                // has its button hidden, so the current dealer can't be picked again.
                val gameConfig = ChatRoomState.getInstance().gameConfig
                val dealer = gameConfig.dealer
                if (dealer.user_id == item.user_id) {
                    itemBinding.cebvMember.setVest("庄家")
                    itemBinding.btnDealer.visibility = View.GONE
                } else {
                    itemBinding.cebvMember.setVest("")
                    itemBinding.btnDealer.visibility = View.VISIBLE
                }
                false
            }
        }
        findViewById<RecyclerView>(ViewIds.ryView).divider(R.drawable.divider_horizontal)
        findViewById<SearchView>(ViewIds.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the box shows the full list again instead of filtering on an empty
                // string.
                if (newText.isNullOrEmpty()) {
                    refreshUserList()
                } else {
                    queryText(newText!!)
                }
                return true
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSearch -> {
                // The search button runs the same filter as typing, using the box's current text.
                queryText(findViewById<SearchView>(ViewIds.searchView).query.toString())
            }
        }
    }

    /**
     * True while a background filter is running. It is cleared in both the success and the error
     * callback, so a failed filter doesn't block later searches.
     */
    private var query: Boolean = false
    // The text of the most recent search, empty once the full list is shown.
    private var latestText = ""
    private fun queryText(newText: String) {
        latestText = newText
        if (newText.isEmpty()) {
            refreshUserList()
            return
        }
        // While a filter is running, later keystrokes are not started; the latest text is filtered
        // once it ends. The flag is cleared when a result or an error is delivered.
        if (!query) {
            query = true
            // The filter works on a snapshot taken on the main thread, so the background work
            // never reads dataList while initData may be appending to it.
            val rows = dataList.toList()
            from {
                // This filters the full list, so editing the text can bring rows back.
                val models: List<UserBean> = rows
                val filter = models.filter {
                    // A row matches when the text appears in either the nickname or the level
                    // name. contains is case-sensitive here.
                    it.nickname.contains(newText) || it.level_name.contains(newText)
                }
                val queryList = filter.toMutableList()
                // the current dealer comes first
                queryList.sortByDescending {
                    val gameConfig = ChatRoomState.getInstance().gameConfig
                    val dealer = gameConfig.dealer
                    it.user_id == dealer.user_id
                }
                queryList
            }.io().observeMain().auto(this).subscribe({
                // A result whose text is no longer the latest is dropped. For example, if "a" is
                // still filtering while the user types "ab", the "a" rows are discarded and a new
                // filter for "ab" starts below.
                if (newText == latestText) {
                    findViewById<RecyclerView>(ViewIds.ryView).models = it
                }
                query = false
                if (newText != latestText) queryText(latestText)
            }, {
                query = false
                if (newText != latestText) queryText(latestText)
            })
        }
    }

    /**
     * Empty strings mean "not set", and those parameters are not sent. The room and client ids
     * come from the shared ChatRoomState.
     */
    private fun postAction(dealer_times: String, cow_max_bet: String, cow_total: String) {
        val path = "/cowChatGame/transferDealer"
        val block: SimpleBodyRequest.Api.() -> Unit = {
            param("client_id", ChatRoomState.getInstance().client_id)
            param("room_id", ChatRoomState.getInstance().roomId)
            param("room_no", ChatRoomState.getInstance().roomNo)

            param("current_dealer_id", userId)
            if (dealer_times.isNotEmpty()) {
                param("dealer_times", dealer_times)
            }
            if (cow_max_bet.isNotEmpty()) {
                param("cow_max_bet", cow_max_bet)
            }
            if (cow_total.isNotEmpty()) {
                param("cow_total", cow_total)
            }
        }
        // request runs on the io scheduler, the result is delivered on the main thread
        Observable.create<BaseBean> { emitter ->
            try {
                val request = Kalle.post(NetConfig.host + path).tag(null)
                request.block()
                // perform runs synchronously. It is called inside Observable.create, so it runs on
                // the io scheduler set below.
                val response = request.perform(BaseBean::class.java, String::class.java)
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        // A non-success response becomes a ResponseException carrying the failed
                        // body and the code, which reaches the error branch below.
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) {
                val gameConfig = ChatRoomState.getInstance().gameConfig
                val dealer = gameConfig.dealer
                // The shared dealer is updated locally after the server accepts the transfer, so
                // other readers of ChatRoomState see the new dealer without a reload.
                dealer.user_id = userId
                permissionDialog.dismiss()
                confirmDialog.dismiss()
                ToastUtil.showInfo("设庄成功")
                finish()
            }.error {
                // For response codes 2100 and 2101 the server's message is shown in a one-button
                // dialog; every other error goes to the generic handleError.
                if (it is ResponseException && (it.code == 2101 || it.code == 2100)) {
                    OneButtonDialog(this@TransferDealerActivity, "通知", it.msg).show()
                } else {
                    handleError(it)
                }
            }
    }

    /**
     * Fetches the online users once and fills both the stored list and the view.
     */
    override fun initData() {
        val path = "/chat/onlineUserList"
        val block: SimpleUrlRequest.Api.() -> Unit = {
            param("client_id", ChatRoomState.getInstance().client_id)
        }
        Observable.create<OnlineUserBean> { emitter ->
            try {
                val request = Kalle.get(NetConfig.host + path).tag(null)
                request.block()
                val response = request.perform(OnlineUserBean::class.java, String::class.java)
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) {
                from {
                    val list: MutableList<UserBean> = arrayListOf()
                    // When the response carries no data, an empty list is shown.
                    val data = it.data
                    if (data != null) {
                        // Only the map's values are used; the keys are ignored.
                        list.addAll(data.values)
                        // the current dealer comes first
                        list.sortByDescending {
                            val gameConfig = ChatRoomState.getInstance().gameConfig
                            val dealer = gameConfig.dealer
                            it.user_id == dealer.user_id
                        }
                    }
                    list
                }.io().observeMain().auto(this@TransferDealerActivity).subscribe {
                    // The rows are appended, not replaced, so a second load would add duplicates
                    // to dataList.
                    dataList.addAll(it)
                    findViewById<RecyclerView>(ViewIds.ryView).models = it
                }
            }
    }

    /**
     * Resetting latestText also makes any filter still running drop its result, so it can't
     * overwrite the full list.
     */
    fun refreshUserList() {
        latestText = ""
        findViewById<RecyclerView>(ViewIds.ryView).models = dataList
    }
}

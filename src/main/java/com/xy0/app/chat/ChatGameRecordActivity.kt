/*
 * Shows a paged list of chat game records, filtered by game and by date range, loaded from the
 * server's gameList endpoint. Choices in the title bar's game popup and time picker write gameId,
 * startTime and endTime and then call initData, which sets the refresh and load-more handlers
 * again and starts a new load. Each page request runs on an IO thread inside an Observable, and
 * the result is handed to the page layout on the main thread. Tapping a row opens the red packet
 * detail for that record.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.application.resources.R
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.page
import com.xy0.app.ViewIds
import com.xy0.app.binding.ActivityChatGameRecordBinding
import com.app.chat.bean.ChatGameRecordModel
import com.app.dialog.ChatGameRecordPopupwindow
import com.xy0.app.main.utils.base.EngineActivity
import com.app.util.ARouterUtil
import com.xy0.app.widget.DateMenuPopTitle
import com.xy0.app.widget.picker.view.TimePickerView
import com.yanzhenjie.kalle.Kalle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/ChatGameRecordActivity")
class ChatGameRecordActivity : EngineActivity<ActivityChatGameRecordBinding>() {
    /**
     * Filter values sent with every page request; an empty string is sent as is when no filter has
     * been chosen.
     */
    @JvmField
var gameId: String? = ""
    @JvmField
var startTime: String? = ""
    @JvmField
var endTime: String? = ""

    /**
     * Built in initView; the show and dismiss listeners there dereference it with !!, so it must
     * be assigned before they run.
     */
    private var gamePopupwindow: ChatGameRecordPopupwindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    fun getLayoutId(): Int {
        return R.layout.activity_chat_game_record
    }

    override fun initView() {
        // This same attributes object is captured by both the show and dismiss listeners, which
        // change its alpha and apply it back to the window.
        val lp = window.getAttributes()
        gamePopupwindow =
            ChatGameRecordPopupwindow(this) { position: Int, name: String ->
                gameId = if (position == 0) "" else position.toString()
                findViewById<DateMenuPopTitle>(ViewIds.normalTitle).setTitle(name)
                // Sets the handlers again with the new gameId and calls showLoading, so the list
                // reloads with the new filter.
                initData()
            }
        findViewById<DateMenuPopTitle>(ViewIds.normalTitle).setOnGameItemListener(object : DateMenuPopTitle.OnGameItemListener {
            override fun onShow(it: View) {
                findViewById<DateMenuPopTitle>(ViewIds.normalTitle).changeUpIcon()
                gamePopupwindow!!.show(it)
                // Dims the window while the popup is open; the dismiss listener below sets alpha
                // back to 1.
                lp.alpha = 0.7f
                getWindow().setAttributes(lp)
            }

        })

        //为设置popupwindow的页面监听事件
        gamePopupwindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                findViewById<DateMenuPopTitle>(ViewIds.normalTitle).changeDownIcon()
                lp.alpha = 1f
                getWindow().setAttributes(lp)
            }

        })
        findViewById<DateMenuPopTitle>(ViewIds.normalTitle).setOnBackListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                onBackPressed()
            }
        })

        //做一个时间回调
        findViewById<DateMenuPopTitle>(ViewIds.normalTitle).setOnTimeSelectListener(object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(start_date: String?, end_date: String?) {
                startTime = start_date
                endTime = end_date
                // Reloads the list with the newly picked date range.
                initData()
            }
        })
        binding.view = this
        findViewById<RecyclerView>(ViewIds.ryView).setup {
            // Each row is bound to a ChatGameRecordList using the item layout.
            addType<ChatGameRecordModel.ChatGameRecordList>(R.layout.activity_chat_game_record_item)
            onClick(R.id.item) {
                val model = getModel<ChatGameRecordModel.ChatGameRecordList>()
                ARouterUtil.gotoCattleRedPacketDetailsActivity(model.red_envelope_id)
            }
        }
    }

    override fun initData() {
        // Each call replaces both handlers, and they read the current filter fields when each
        // request is made.
        findViewById<PageRefreshLayout>(ViewIds.pageRefresh).onRefresh {
            Observable.create<ChatGameRecordModel> { emitter ->
                try {
                    val request = Kalle.post(NetConfig.host + "/chatGame/gameList").tag(null)
                    request.param("game_id", gameId)
                    request.param("start_time", startTime)
                    request.param("end_time", endTime)
                    // index is the page number the layout is currently loading.
                    request.param("page", this@onRefresh.index)
                    val response = request.perform(ChatGameRecordModel::class.java, String::class.java)
                    // Nothing is emitted after the subscriber has disposed the stream.
                    if (!emitter.isDisposed) {
                        if (response.isSucceed) {
                            emitter.onNext(response.succeed())
                            emitter.onComplete()
                        } else {
                            // A failed response becomes a ResponseException that holds the failure
                            // body and the HTTP code, so the page layout can show it as an error.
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
                .page(this@onRefresh) {
                    // Only a refresh sets binding.m, so the bound summary comes from the first
                    // page.
                    binding.m = it.data
                    addData(it.data.list) {
                        // Decides whether more pages exist; for example, index 1 with total_page 3
                        // returns true, and index 3 returns false, which ends load-more.
                        this@page.index < it.data.total_page
                    }
                }

        }.onLoadMore {
            // Makes the same request as refresh, but for the next index, and appends the rows
            // without touching binding.m.
            Observable.create<ChatGameRecordModel> { emitter ->
                try {
                    val request = Kalle.post(NetConfig.host + "/chatGame/gameList").tag(null)
                    request.param("game_id", gameId)
                    request.param("start_time", startTime)
                    request.param("end_time", endTime)
                    request.param("page", this@onLoadMore.index)
                    val response = request.perform(ChatGameRecordModel::class.java, String::class.java)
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
                .page(this@onLoadMore) {
                    addData(it.data.list) {
                        this@page.index < it.data.total_page
                    }
                }
        }.onEmpty {
            // In the empty state the action button is hidden and a custom prompt text is set.
            findViewById<TextView>(R.id.tvEmptyBtn).visibility = View.GONE
            findViewById<TextView>(R.id.tvEmptyEncourage).text = "快去开启一把红包游戏吧"
        }.showLoading()
    }
}

/*
 * Shows the details of one red-envelope game, routed by ARouter with `envelopeId` filled in by the
 * generated injector. `initData` registers a StateLayout refresh that POSTs the id on an IO
 * thread. On success it binds the returned data and a list whose row layout depends on the game
 * type; `showLoading` shows the loading state and starts the first request.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.state
import com.drake.statelayout.StateLayout
import com.xy0.app.ViewIds
import com.xy0.app.binding.CattleRedPacketDetailsBinding
import com.xy0.app.chat.bean.RedGameDetailsModel
import com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record
import com.xy0.app.main.utils.base.EngineActivity
import com.yanzhenjie.kalle.Kalle
import com.velrifen.vbenf.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField

/**
 * 牛牛游戏详情
 */
@Route(path = "/child/CattleRedPacketDetailsActivity")
class CattleRedPacketDetailsActivity : EngineActivity<CattleRedPacketDetailsBinding>() {

    @JvmField
    @Autowired
    var envelopeId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cattle_red_packet_details)
    }

    override fun initView() {
        // The layout's click handlers go through this binding variable to reach `onClick`.
        binding.v = this
    }

    override fun initData() {
        // The lambda runs on every refresh of the StateLayout, so each retry builds a fresh
        // request.
        findViewById<StateLayout>(ViewIds.state).onRefresh {
            // POST form request against the configured host, failures carry the raw body as message
            Observable.create<RedGameDetailsModel> { emitter ->
                try {
                    val request = Kalle.post(NetConfig.host + "/chatGameRedEnvelope/info").tag(null)
                    request.param("red_envelope_id", envelopeId)
                    // A successful body is parsed as `RedGameDetailsModel`, and a failed body is
                    // kept as a raw String.
                    val response = request.perform<RedGameDetailsModel, String>(RedGameDetailsModel::class.java, String::class.java)
                    // Once the subscriber is gone, nothing is emitted.
                    if (!emitter.isDisposed) {
                        if (response.isSucceed) {
                            emitter.onNext(response.succeed())
                            emitter.onComplete()
                        } else {
                            // The exception carries the failure body and the HTTP status code.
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
                    .state(this) { m ->
                        binding.m = m.data
                        // Each successful load rebuilds the adapter setup and replaces its models.
                        this@CattleRedPacketDetailsActivity.findViewById<RecyclerView>(ViewIds.recyclerView).linear().divider(R.drawable.divider_horizontal).setup {
                            onBind {
                                val model = getModel<Record>()
                                // The adapter row index is stored on the record, so the first row
                                // gets `pos` 0, for use by the item layout.
                                model.pos = layoutPosition
                                false
                            }
                            addType<Record>() {
                                // The layout is picked once for every row from the page-level
                                // `game_id`: 1 gives niuniu, 2 sweeping, 3 solitaire, and any
                                // other value falls back to niuniu.
                                when (m.data.game_id) {
                                    1 -> R.layout.item_niuniu_details
                                    2 -> R.layout.item_sweeping_details
                                    3 -> R.layout.item_solitaire_details
                                    else -> R.layout.item_niuniu_details
                                }
                            }
                        }.models = m.data.actualList
                    }
        }.showLoading()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Only `tvBack` is handled here; every click first passes through `super.onClick`.
        when (v.id) {
            R.id.tvBack -> {
                finish()
            }
        }
    }
}

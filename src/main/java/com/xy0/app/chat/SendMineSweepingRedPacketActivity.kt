/*
 * Screen for sending a mine-sweeping red packet in a chat room. initData fetches the wallet
 * through WalletInfoSubscribe and, on success, builds the RedEnvelopeBean that the binding shows
 * and that bounds the amount field. Until that bean exists, the amount check accepts every input.
 * Tapping the send button posts the form fields and room details through RedPacketSubscribe. On
 * success the screen closes, and error code 2001 opens a dialog that leads to the wallet.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.chat.bean.GameWalletModel
import com.app.chat.bean.RedEnvelopeBean
import com.app.dialog.ConfirmCancelDialog
import com.xy0.app.chat.manager.ChatHelper
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.drake.net.error.ResponseException
import com.drake.net.observer.dialog
import com.xy.libcommon.base.model.BaseBean
import com.xy0.app.ViewIds
import com.xy0.app.binding.SendMineSweepingRedPacketBinding
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle
import com.velrifen.vbenf.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/SendMineSweepingRedPacketActivity")
class SendMineSweepingRedPacketActivity : EngineActivity<SendMineSweepingRedPacketBinding>() {

    private var balance: String = "0"
    /**
     * Set only when the wallet request succeeds; checkInputMoney tests isInitialized before
     * reading it.
     */
    private lateinit var model: RedEnvelopeBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_mine_sweeping_red_packet)
    }

    override fun initView() {
        binding.setView(this)
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener {
            finish()
        }
        // Two watchers sit on the amount field: DecimalInputWatcher first, then the one that
        // checks the entered amount on every change.
        findViewById<EditText>(ViewIds.etMinMoney)?.addTextChangedListener(DecimalInputWatcher(-1, 2))
        findViewById<EditText>(ViewIds.etMinMoney).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEditMoney(s)
            }
        })
    }

    /**
     * 检测输入的金额
     */
    private fun checkEditMoney(s: CharSequence?) {
        // Empty or cleared input returns early without changing the tip's visibility.
        if (s.isNullOrEmpty()) {
            return
        }
        if (!checkInputMoney(s.toString())) {//如果输入的值大于maxMoney,提示不可输入
            // This line runs only when checkInputMoney returned false, which needs model to be
            // initialized, so reading maxMoney here never meets an unset lateinit.
            findViewById<TextView>(ViewIds.tvTipMsg).text = "本次金额不可大于${model.maxMoney}元"
            findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.VISIBLE
            return
        }
        findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.GONE
    }

    private fun checkInputMoney(s: String): Boolean {
        // Before the wallet response arrives there is no limit, so every input is accepted.
        if (!::model.isInitialized) return true
        // Equal to maxMoney passes, because the comparison is inclusive; a maxMoney of 0 sets no upper bound.
        val inputMoney = s.toDoubleOrNull() ?: return true
        return model.maxMoney <= 0 || inputMoney <= model.maxMoney
    }

    override fun initData() {
        // The GET runs on the io scheduler, and the parsed wallet is delivered on the main thread,
        // where the model and binding are updated.
        Observable.create(WalletInfoSubscribe(false, "/chatGame/getWalletInfo", null, null))
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) { data: GameWalletModel ->
                balance = data.data.balance
                // An empty balance becomes "0", and any fractional part is cut off, so "12.75"
                // becomes "12".
                balance = if (balance.isEmpty()) "0" else balance
                balance = if (balance.contains(".")) balance.substring(
                    0,
                    balance.indexOf(".")
                ) else balance
                // Room admins get a fixed balance instead of the fetched one.
                if (ChatRoomState.getInstance().isRoomAdmin) balance =
                    "100000000"//管理员给一亿
                // Assigning model here is what turns on the maxMoney check in checkInputMoney.
                model = RedEnvelopeBean(balance)
                binding.m = model
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_red_bag -> {//发送红包
                sendRedPacket()
            }
        }
    }

    private fun sendRedPacket() {
        val editRemarks = findViewById<EditText>(ViewIds.et_remarks)
        // An empty remarks field sends its hint text as the greeting.
        val greetings =
            if (editRemarks.text.isNullOrEmpty()) editRemarks.hint.toString() else editRemarks.text.toString()
        // Field values are read here on the main thread and sent as typed, without parsing.
        val mineAmount = findViewById<EditText>(ViewIds.etMinMoney).text.toString()
        val mineTotal = findViewById<EditText>(ViewIds.et_total_number).text.toString()
        val mineNum = findViewById<EditText>(ViewIds.etMineNumber).text.toString()
        // The block runs inside subscribe on the io thread, so the ChatRoomState values and the
        // red token are read when the request is made.
        Observable.create(
            RedPacketSubscribe(
                isAbsolutePath = false,
                path = "/chatGame/redPacket",
                tag = null,
                block = {
                    it.param("client_id", ChatRoomState.getInstance().client_id)
                    it.param("game_id", "2")
                    it.param(
                        "room_id",
                        ChatRoomState.getInstance().roomId
                    )
                    it.param(
                        "room_no",
                        ChatRoomState.getInstance().roomNo
                    )
                    it.param("red_token", ChatHelper.getRedToken())
                    it.param("mine_amount", mineAmount)
                    it.param("mine_total", mineTotal)
                    it.param("mine_num", mineNum)
                    it.param("greetings", greetings)
                })
        )
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) { _: BaseBean ->
                finish()
            }.error { throwable: Throwable ->
                if (throwable is ResponseException && throwable.code == 2001) {
                    // Error code 2001 gets a dialog whose confirm button opens the wallet and
                    // closes the dialog; every other error goes to handleError.
                    val dialog = ConfirmCancelDialog(
                        this@SendMineSweepingRedPacketActivity,
                        "余额不足",
                        "您的钱包余额已不足，请充值后再继续"
                    )
                    dialog.setTextConfirm("去充值")
                    dialog.setTextCancel("下次再说")
                    dialog.setOnConfirmClick(GoToWalletClickListener(dialog))
                    dialog.show()
                } else {
                    handleError(throwable)
                }
            }
    }
}

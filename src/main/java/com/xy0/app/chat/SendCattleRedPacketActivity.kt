/*
 * Screen for sending a cattle red packet in a chat room. initData fetches the wallet, turns the
 * balance into a CowEnvelopeBean and binds it to the layout. From then on, the watchers on the
 * minimum-money and count fields check each edit against the model's limits and show or hide
 * tvTipMsg. Tapping send_red_bag posts the field values to /chatGame/redPacket. The screen closes
 * on success, and an error with code 2001 leads to a recharge prompt instead of the generic
 * handler.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.chat.bean.CowEnvelopeBean
import com.app.chat.bean.GameWalletModel
import com.xy0.app.chat.manager.ChatHelper
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.app.dialog.ConfirmCancelDialog
import com.app.dialog.OneButtonDialog
import com.app.util.ARouterUtil
import com.app.util.clickWithTrigger
import com.drake.net.error.ResponseException
import com.drake.net.get
import com.drake.net.observer.dialog
import com.drake.net.post
import com.xy.libcommon.base.model.BaseBean
import com.xy0.app.ViewIds
import com.xy0.app.binding.SendCattleRedPacketBinding
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle

import com.chatgame.app.R

@Route(path = "/child/SendCattleRedPacketActivity")
class SendCattleRedPacketActivity : EngineActivity<SendCattleRedPacketBinding>() {

    /**
     * Set only in the wallet callback in initData. The text watchers skip their checks until then;
     * any other read before that response arrives throws.
     */
    private lateinit var packetModel: CowEnvelopeBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_send_cattle_red_packet)
    }

    override fun initView() {
        binding.setV(this)
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener {
            finish()
        }

        findViewById<NormalTitle>(ViewIds.normalTitle).setOnMenuListener {
            it.clickWithTrigger {
                OneButtonDialog(
                    this,
                    "提示",
                    " 1.最低下注金额：房间有最低准入限制，可以在房间最低限入金额上自行调整。\n" +
                            "2.可下注人数：系统会根据你填写的最低下注金额计算你的钱包余额，自行给出你能承受的最大人数。\n" +
                            "3.最高下注金额：系统会根据你填写的可下注人数，计算后给出你的钱包理论上所能承受最高下注额。但最高不会超过该房间限制。"
                ).show()
            }
        }

        // Added before the validating watcher below, so for every edit this one is called first.
        findViewById<EditText>(ViewIds.etMinMoney)?.addTextChangedListener(
            DecimalInputWatcher(-1,2)
        )

        findViewById<EditText>(ViewIds.etMinMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkEditMoney(p0)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        findViewById<EditText>(ViewIds.et_total_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkEditCount(p0)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    /**
     * Works as the money watcher and also as the fallback when the count field is emptied. An
     * empty field only hides the tip.
     */
    private fun checkEditMoney(p0: CharSequence?) {
        if (!::packetModel.isInitialized) return
        if (p0 == null || p0.isEmpty()) {
            findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.GONE
        } else {
            val t = p0.toString()
            if (!checkInputMoney(t)) {
                findViewById<TextView>(ViewIds.tvTipMsg).text =
                    "本次金额不可大于${packetModel.getMaxMoney()}元"
                findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.GONE
            }
        }
        // Every money edit clears the model's count, even one that empties the field or fails the
        // check.
        packetModel.count = ""
    }

    /**
     * A non-empty count is checked only against getMaxCount. The money field is not re-checked
     * here.
     */
    private fun checkEditCount(p0: CharSequence?) {
        if (!::packetModel.isInitialized) return
        if (p0 == null || p0.isEmpty()) {
            // An emptied count defers to the money check, so the tip reflects the money field
            // rather than a stale count message.
            checkEditMoney(findViewById<EditText>(ViewIds.etMinMoney).text)
        } else {
            val t = p0.toString()
            if (!checkInputCount(t)) {
                findViewById<TextView>(ViewIds.tvTipMsg).text =
                    "本次红包个数不可大于${packetModel.getMaxCount()}个"
                findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(ViewIds.tvTipMsg).visibility = View.GONE
            }
        }
    }


    /**
     * Compares as doubles against the model's maximum. For example, with max "100", the input
     * "100.00" passes and "100.01" fails.
     */
    private fun checkInputMoney(text: String): Boolean {
        val input = text.toDouble()
        val max = packetModel.getMaxMoney().toDouble()
        return input <= max
    }

    /**
     * The count is parsed as a double too. With max "5", "5" passes and "6" fails.
     */
    private fun checkInputCount(text: String): Boolean {
        val input = text.toDouble()
        val max = packetModel.getMaxCount().toDouble()
        return input <= max
    }

    override fun initData() {
        get<GameWalletModel>("/chatGame/getWalletInfo").dialog(this) {
            // The balance is normalised before it reaches the model. An empty value becomes "0",
            // and any fraction is cut off, so "123.45" becomes "123".
            var balance = it.data.balance
            balance = if (balance.isEmpty()) "0" else balance
            balance = if (balance.contains("."))
                balance.substring(0, balance.indexOf("."))
            else
                balance
            // The room-admin case replaces the wallet value entirely, even when the wallet balance
            // is larger.
            if (ChatRoomState.getInstance().isRoomAdmin) {
                //房管发送红包金额上限无限
                balance = "100000000"
            }
            // The watchers' isInitialized guards pass from this point on.
            packetModel = CowEnvelopeBean(balance)
            binding.setModel(packetModel)
        }
    }

    override fun onClick(v: View) {
        when (v.id)  {
            R.id.send_red_bag -> {
                sendCattleRedPacket()
            }
        }
    }

    /**
     * Sends the two fields' text as typed. No limit check runs at send time.
     */
    private fun sendCattleRedPacket() {
        // An empty remark falls back to the field's hint text as the greeting.
        var greetings = if (findViewById<EditText>(ViewIds.et_remarks).text.isNullOrEmpty()) {
            findViewById<EditText>(ViewIds.et_remarks).hint.toString()
        } else {
            findViewById<EditText>(ViewIds.et_remarks).text.toString()
        }
        post<BaseBean>("/chatGame/redPacket") {
            param("client_id", ChatRoomState.getInstance().client_id)
            // game_id is always sent as "1".
            param("game_id", "1")
            param("room_id", ChatRoomState.getInstance().roomId)
            param("room_no", ChatRoomState.getInstance().roomNo)
            // red_token is read from ChatHelper on each send.
            param("red_token", ChatHelper.getRedToken())
            param("cow_min_bet", findViewById<EditText>(ViewIds.etMinMoney).text.toString())
            param("cow_total", findViewById<EditText>(ViewIds.et_total_number).text.toString())
            param("greetings",greetings)
        }.dialog(this) {
            finish()
        }.error {
            if (it is ResponseException){
                // Code 2001 is handled as insufficient balance, with a confirm or cancel prompt.
                if (it.code ==2001){
                    val dialog = ConfirmCancelDialog(
                        this@SendCattleRedPacketActivity,
                        "余额不足",
                        "您的钱包余额已不足，请充值后再继续"
                    )
                    dialog.setTextConfirm("去充值")
                    dialog.setTextCancel("下次再说")
                    // Confirm opens the wallet screen and then dismisses the prompt. No handler is
                    // set for cancel.
                    dialog.setOnConfirmClick {
                        ARouterUtil.gotoChatWallet()
                        dialog.dismiss()
                    }
                    dialog.show()
                }else{
                    // Any other server error code goes to the shared handleError.
                    handleError(it)
                }
            }else{
                // Errors other than ResponseException also go to handleError.
                handleError(it)
            }
        }
    }
}

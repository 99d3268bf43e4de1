/*
 * Sends a solitaire-style red packet into the current chat room. When data loads, it fetches the
 * wallet balance with a blocking Kalle GET on the IO thread. It then cuts the balance to its
 * integer part and binds a GameBetViewModel built from it. Tapping the send button reads the rule,
 * greetings, amount and count from the views and posts them with the room identifiers from
 * ChatRoomState and a token from ChatHelper. The screen closes on success, a response code of 2001
 * opens a recharge prompt, and any other error goes to handleError.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.dialog
import com.xy.libcommon.base.model.BaseBean
import com.xy0.app.ViewIds
import com.xy0.app.binding.SendSolitaireRedPacketBinding
import com.app.chat.bean.GameBetViewModel
import com.app.chat.bean.GameWalletModel
import com.xy0.app.chat.manager.ChatHelper
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.app.dialog.ConfirmCancelDialog
import com.xy0.app.main.utils.base.EngineActivity
import com.app.util.ARouterUtil
import com.xy0.app.widget.NormalTitle
import com.yanzhenjie.kalle.Kalle
import com.velrifen.vbenf.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/SendSolitaireRedPacketActivity")
class SendSolitaireRedPacketActivity : EngineActivity<SendSolitaireRedPacketBinding>() {

    /**
     * Assigned only after the wallet request succeeds, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: GameBetViewModel
    /**
     * Integer part of the wallet balance as text; stays "0" until the wallet response arrives.
     */
    private var balance: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_solitaire_red_packet)
    }

    override fun initView() {
        // Gives the layout a reference to this activity, which lets it route the send button to
        // onClick.
        binding.view = this
        findViewById<NormalTitle>(ViewIds.normalTitle)
            .setOnBackListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    finish()
                }
            })
        findViewById<EditText>(ViewIds.etMinMoney)?.addTextChangedListener(DecimalInputWatcher(-1, 2))
    }

    override fun initData() {
        // Observable.create wraps the synchronous perform call so it runs on Schedulers.io, and
        // onTerminateDetach drops the emitter and downstream references once the stream ends.
        Observable.create<GameWalletModel> { emitter ->
            try {
                val request = Kalle.get(NetConfig.host + "/chatGame/getWalletInfo")
                    .tag(null)
                val response = request.perform<GameWalletModel, String>(GameWalletModel::class.java, String::class.java)
                // Skips emitting when the subscriber has already been disposed, for example after
                // the activity closes mid-request.
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        // A failed response becomes a ResponseException that carries the server
                        // code, so error handlers can branch on it.
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) { walletInfo ->
                //找出小数点之前的数字字符串.
                balance = walletInfo.data.balance
                // An empty balance becomes "0"; then everything from the first dot on is cut, so
                // "123.45" becomes "123" and "500" stays "500".
                balance = if (balance.isEmpty()) "0" else balance
                balance = if (balance.contains("."))
                    balance.substring(0, balance.indexOf("."))
                else
                    balance

                // The model is rebuilt from the trimmed balance and bound to the layout each time
                // the wallet loads.
                model = GameBetViewModel(balance)
                binding.m = model
            }
    }

    /**
     * Only the send button is handled; clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.send_red_bag ->{
                sendRedPacket()
            }
        }
    }

    /**
     * The rule is "max" only when rbMaxValue is checked, and "min" otherwise, including when no
     * button is checked.
     */
    private fun sendRedPacket(){
        //玩法规则
        val rule = if(findViewById<RadioGroup>(ViewIds.rgRuleType)
                .checkedRadioButtonId == R.id.rbMaxValue){
            "max"
        } else {
            "min"
        }

        //备注信息
        val greetings =  if(findViewById<EditText>(ViewIds.et_remarks)
                .text.isNullOrEmpty()){
            // An empty remark falls back to the field's hint text.
            findViewById<EditText>(ViewIds.et_remarks).hint.toString()
        } else {
            findViewById<EditText>(ViewIds.et_remarks).text.toString()
        }

        // The amount and count are sent as raw text with no checks here, so the server decides
        // whether they are valid.
        val solitAmount = findViewById<EditText>(ViewIds.etMinMoney).text.toString()
        val solitTotal = findViewById<EditText>(ViewIds.et_total_number).text.toString()

        Observable.create<BaseBean> { emitter ->
            try {
                val request = Kalle.post(NetConfig.host + "/chatGame/redPacket")
                    .tag(null)
                request.param("client_id", ChatRoomState.getInstance().client_id)
                request.param("game_id", "3")
                request.param("room_id", ChatRoomState.getInstance().roomId)
                request.param("room_no", ChatRoomState.getInstance().roomNo)
                request.param("red_token", ChatHelper.getRedToken())
                request.param("solit_amount", solitAmount)
                request.param("solit_total", solitTotal)
                request.param("solit_rule", rule)
                request.param("greetings", greetings)
                // This blocks the IO thread until the POST finishes.
                val response = request.perform<BaseBean, String>(BaseBean::class.java, String::class.java)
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
        }
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .dialog(this) {
                // The activity finishes only on success; dialog(this) shows a loading dialog tied
                // to this activity while the request runs.
                finish()
            }
            .error { throwable ->
                if(throwable is ResponseException && throwable.code == 2001){
                    //余额不足
                    ConfirmCancelDialog(
                        this@SendSolitaireRedPacketActivity,
                        "余额不足",
                        "您的钱包余额已不足，请充值后再继续"
                    ).also { dialog ->
                        dialog.setTextConfirm("去充值")
                        dialog.setTextCancel("下次再说")
                        // Confirm opens the wallet screen and closes the prompt; no cancel
                        // listener is set here.
                        dialog.setOnConfirmClick(View.OnClickListener {
                            ARouterUtil.gotoChatWallet()
                            dialog.dismiss()
                        })
                        dialog.show()
                    }
                } else {
                    // Every error other than code 2001 goes to the shared handler.
                    handleError(throwable)
                }
            }
    }
}

/*
 * Shows the user's game wallet, reloading it from the server each time the screen resumes and
 * binding it into the layout. initData wraps a blocking Kalle GET in an RxJava Observable, turns a
 * failed response into a ResponseException, and hands the parsed model to the dialog observer,
 * which stores walletData and binds it. The transfer-in button checks the typed amount against
 * walletData.total_balance, posts the transfer, then clears the field and reloads the wallet.
 * Transfer-out only navigates away through ARouterUtil.
 */
package com.xy0.app.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.dialog
import com.mainapp.res.R
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.binding.ChatWalletBinding
import com.app.chat.bean.GameWalletData
import com.app.chat.bean.GameWalletModel
import com.xy0.app.main.utils.base.EngineActivity
import com.app.util.ARouterUtil
import com.yanzhenjie.kalle.Kalle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_chat_wallet.*

@Route(path = "/child/ChatWalletActivity")
class ChatWalletActivity : EngineActivity<ChatWalletBinding>() {
    // Assigned only when getWalletInfo succeeds. transferIn reads total_balance from it, or
    // reloads it if the first load has not finished.
    lateinit var walletData: GameWalletData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }

    val layoutId: Int
        get() = R.layout.activity_chat_wallet

    override fun initView() {
        binding.view = this
        nt_title.setOnBackListener { finish() }
        itemRealName.hideEnter()
        // ImageActivity is opened with a plain Intent because it has no @Route path.
        nt_title.setOnMenuListener { startActivity(Intent(this, ImageActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the balance whenever the user comes back to this screen, for
        // example after the transfer-out screen.
        initData()
    }

    override fun initData() {
        // Request runs on the io thread, the result is delivered on the main thread
        Observable.create<GameWalletModel> {
            try {
                val request = Kalle.get(NetConfig.host + "/chatGame/getWalletInfo").tag(null)
                // The first type parameter is the success body and the second the failure body,
                // which becomes the ResponseException message below.
                val response = request.perform<GameWalletModel, String>(GameWalletModel::class.java, String::class.java)
                // The emitter is checked first, so a result that arrives after the subscriber is
                // gone is not emitted.
                if (!it.isDisposed) {
                    if (response.isSucceed) {
                        it.onNext(response.succeed())
                        it.onComplete()
                    } else {
                        // A non-success response is passed down as an error carrying the failure
                        // body and HTTP code, so the success block below does not run.
                        it.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!it.isDisposed) {
                    it.onError(e)
                }
            }
        }.onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).dialog(this) {
            walletData = it.data
            binding.data = walletData
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btnTransferOut -> {
                ARouterUtil.gotoTransferOut()
            }
            R.id.btnTransferIn -> {
                transferIn()
            }

        }
    }

    private fun transferIn(){
        // Rejects an empty field or an amount that parses to zero, such as "0" or "000".
        if(etPayAccount.text.isNullOrEmpty() || (etPayAccount.text.toString().toLong() == 0L)){
            ToastUtil.showWarning("请输入金额")
            return
        }
        // If the wallet has not loaded yet, this only starts a reload and returns, so the user
        // must tap again once the balance arrives.
        if(!::walletData.isInitialized){
            initData()
            return
        }
        // The comparison is done in doubles, so an input of 50 against a total_balance of 49.5 is
        // rejected.
        if(etPayAccount.text.toString().toLong().toDouble() > walletData.total_balance.toDouble()){
            ToastUtil.showWarning("金额不能大于账户总余额")
            return
        }
        Observable.create<BaseBean> {
            try {
                val request = Kalle.post(NetConfig.host + "/partyGame/tranMoney").tag(null)
                // Source and destination are fixed values; only the amount comes from the input
                // field.
                request.param("tranFrom","0")
                request.param("tranTo","16")
                request.param("tranAmount", etPayAccount.text.toString())
                val response = request.perform<BaseBean, String>(BaseBean::class.java, String::class.java)
                if (!it.isDisposed) {
                    if (response.isSucceed) {
                        it.onNext(response.succeed())
                        it.onComplete()
                    } else {
                        it.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!it.isDisposed) {
                    it.onError(e)
                }
            }
        }.onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).dialog(this) {
            // After a successful transfer the field is cleared and the wallet reloaded, so
            // walletData and the shown balance match the server.
            etPayAccount.setText("")
            initData()
            ToastUtil.showInfo("转入钱包成功")
        }
    }
}

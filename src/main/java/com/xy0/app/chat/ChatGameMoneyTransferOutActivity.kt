/*
 * Shows the game wallet balance and transfers an entered amount out of it. initData loads the
 * wallet, binds it to the layout and keeps total_amount in balance, which the transfer button's
 * checks and the all-amount shortcut then read. A transfer stores the amount in transferMoney
 * before transferOut posts it. Success clears the field and reloads the wallet.
 */
package com.xy0.app.chat

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.error.ResponseException
import com.drake.net.get
import com.drake.net.observer.dialog
import com.drake.net.post
import com.app.chat.bean.GameWalletModel
import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.util.ToastUtil
import com.xy.libcommon.widget.EditTextWithIcon
import com.xy0.app.ViewIds
import com.xy0.app.binding.ActivityChatGameMoneyTransferOutBinding
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle
import com.velrifen.vbenf.R

/**
 * 聊天钱包 转出金额
 */
@Route(path = "/child/ChatGameMoneyTransferOutActivity")
class ChatGameMoneyTransferOutActivity : EngineActivity<ActivityChatGameMoneyTransferOutBinding>() {

    /**
     * Raw total_amount string from the wallet response; it stays empty until the first load
     * returns.
     */
    var balance:String="";
    private var transferMoney:String="";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_game_money_transfer_out);
    }

    override fun initView() {
        binding.v = this
        findViewById<NormalTitle>(ViewIds.nt_title).setOnBackListener { finish() }
    }

    override fun initData() {
        get<GameWalletModel>("/chatGame/getWalletInfo").dialog(this) {
            binding.m =  it.data;
            // Refreshed on every load, including the reload after a successful transfer.
            balance = it.data.total_amount;
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnTransferOut -> {
                val etPayAccount = findViewById<EditTextWithIcon>(ViewIds.etPayAccount)
                // Only an empty field or exactly "0" counts as no amount.
                if(etPayAccount.text.isNullOrEmpty() || etPayAccount.text.toString()=="0"){
                    ToastUtil.showWarning("请输入金额");
                    return;
                }
                // Compares the whole-number input with the decimal balance, so "50" against "49.5"
                // is rejected. An unparsable or not-yet-loaded balance counts as 0.0, which
                // rejects any positive amount.
                if(etPayAccount.text.toString().toLong()>(balance.toDoubleOrNull() ?: 0.0)){
                    ToastUtil.showWarning("金额不能大于钱包余额");
                    return;
                }
                // Must be set before transferOut, which reads this field rather than the input.
                transferMoney=etPayAccount.text.toString()
                transferOut();
            }
            R.id.tvAllTransfer -> {
                // Fills in only the integer part, so "123.45" becomes "123" and "80" stays "80".
                var wholeAmount = balance;
                if(balance.contains(".")){
                    val dotIndex = balance.indexOf(".");
                    wholeAmount = balance.substring(0,dotIndex);
                }
                findViewById<EditTextWithIcon>(ViewIds.etPayAccount).setText(wholeAmount);
            }
        }
    }


    private fun transferOut(){
        post<BaseBean>("/partyGame/tranMoney") {
            param("tranFrom","16");
            param("tranTo","0");
            param("tranAmount",transferMoney);
        }.dialog(this) {
            ToastUtil.showInfo("转出成功");
            findViewById<EditTextWithIcon>(ViewIds.etPayAccount).setText("");
            // Reloads so the binding and balance show the new total.
            initData()
        }.error {
            if (it is ResponseException) {
                when (it.code) {
                    // For this code the server message is shown in a one-button notice dialog;
                    // other failures go to handleError.
                    90014 -> {
                        ARouter.getInstance().build("/child/OneButtonDialogActivity")
                            .withString("title", "通知")
                            .withString("content", it.msg)
                            .withString("actionText", "知道了").navigation()
                    }
                    else -> {
                        handleError(it)
                    }
                }
            } else {
                handleError(it)
            }
        }
    }
}

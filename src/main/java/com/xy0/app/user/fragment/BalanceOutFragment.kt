/*
 * Withdrawal screen that takes money out of this fund, working as the RechargeWithdrawView of a
 * BalanceFlowPresenter. Two buttons choose the destination, and onClick records the choice in
 * transferoutType, which the presenter reads through getTransferoutType. "REQUEST_PAY" with
 * position "1" calls requestWithdraw. The confirmation dialog from showTipDialog calls
 * requestOutMoney when the user confirms. "YU_E_BAO_CODE" shows or hides the bank-card button, and
 * a successful withdrawal clears the inputs and broadcasts "REFRESH_ALIPAY_BALANCE".
 */
package com.xy0.app.user.fragment

import android.view.View

import butterknife.OnClick

import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy0.app.BaseCheckUrlFragment
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.app.dialog.ConfirmCancelDialog
import com.xy0.app.user.presenter.BalanceFlowPresenter
import com.xy0.app.user.view.RechargeWithdrawView
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.fragment_blance_out.*

class BalanceOutFragment : BaseCheckUrlFragment(), RechargeWithdrawView {

    var presenter: BalanceFlowPresenter? = null

    // 0 selects the total account and 1 selects the bank card, matching the tip texts set in
    // onClick. Only onClick changes it.
    private var transferoutType = 0

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        // The starting highlight on btBalanceValue matches the starting transferoutType of 0.
        btBalanceValue.setBackgroundResource(R.drawable.buntton_check_bg)

        presenter = BalanceFlowPresenter(this)
        tvEditMoney?.getItemViewValue()?.addTextChangedListener(DecimalInputWatcher(-1, 2))
    }

    override fun getLayoutId(): Int = R.layout.fragment_blance_out

    @Receive("REQUEST_PAY")
    fun recharge(position: String) {
        if ("1" == position) {
            presenter!!.requestWithdraw()
        }
    }

    @Receive("YU_E_BAO_CODE")
    fun hideBankCard(code: String){
        // Only "1" hides the button; any other code shows it again. INVISIBLE keeps the button's
        // space in the layout.
        if ("1" == code) {
            // This hides the bank-card option and moves a bank-card selection back to the total account.
            bt_Balance.visibility = View.INVISIBLE
            if (transferoutType == 1) {
                // Calling onClick directly applies the same change as a tap: the type becomes 0,
                // the backgrounds swap and the tip text updates.
                onClick(btBalanceValue)
            }
        } else {
            bt_Balance.visibility = View.VISIBLE
        }
    }

    override fun getDeposit_amount(): String = tvEditMoney.getItemValue().toString()

    override fun getSecpwd(): String = tvEditPassword.getItemValue().toString()

    override fun onRechargeSuccess() {
    }

    override fun onWithdrawSuccess() {

        showSuccess("提现成功")


        tvEditMoney.setItemValue("")
        tvEditPassword.setItemValue("")
        Apollo.emit("REFRESH_ALIPAY_BALANCE")
    }

    override fun showTipDialog() {
        // The message is picked when the dialog opens, so it reflects the destination selected at
        // that moment.
        var msg = "转出到总账户后此金额将无法继续获得利息,是否确认转出?"

        if (transferoutType == 1) {
            msg = "提现后此金额将无法继续获得利息,是否确认提现?"
        }
        // dialog is null when the fragment has no context, and then nothing is shown or requested.
        val dialog = context?.let {
            ConfirmCancelDialog(it, "温馨提示", msg)
        }
        dialog?.setOnConfirmClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request is sent before the dismiss call, on the same click.
                presenter!!.requestOutMoney()
                dialog.dismiss()
            }
        })
        dialog?.show()
    }

    // ButterKnife routes taps on both buttons here. Each branch sets the type, highlights its own
    // button, resets the other button and rewrites the tip.
    @OnClick(R.id.btBalanceValue, R.id.bt_Balance)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btBalanceValue -> {
                transferoutType = 0
                bt_Balance.setBackgroundResource(R.drawable.bg_blance)
                btBalanceValue.setBackgroundResource(R.drawable.buntton_check_bg)
                tvTipOut.text = "注: 此资金将提现至您的总账户"
            }

            R.id.bt_Balance -> {

                transferoutType = 1
                btBalanceValue.setBackgroundResource(R.drawable.bg_blance)
                bt_Balance.setBackgroundResource(R.drawable.buntton_check_bg)
                tvTipOut.text = "注: 此资金将提现至您的银行卡"
            }
        }
    }

    override fun getTransferoutType(): Int = transferoutType

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

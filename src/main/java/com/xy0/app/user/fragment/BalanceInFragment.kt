/*
 * Deposit screen that moves money from the account balance into this fund, working as the
 * RechargeWithdrawView of a BalanceFlowPresenter. The presenter reads the amount and security
 * password from the two input items and the transfer type, which is fixed at 1 here. Two Apollo
 * events drive it: "REQUEST_PAY" with position "0" starts the deposit, and "RECHARGE_BALANCE"
 * delivers the user balance shown in the tips line. The presenter is created in initView, so
 * initView has to run before a "REQUEST_PAY" event arrives, or the `!!` in recharge throws.
 */
package com.xy0.app.user.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.lorsalix.apollo.core.Apollo
import com.lorsalix.apollo.core.annotations.Receive
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.SPUtils
import com.xy0.app.BaseCheckUrlFragment
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.xy0.app.user.model.BalanceBean
import com.xy0.app.user.presenter.BalanceFlowPresenter
import com.xy0.app.user.view.RechargeWithdrawView
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.fragment_blance_into.*

class BalanceInFragment : BaseCheckUrlFragment(), RechargeWithdrawView {

    var presenter: BalanceFlowPresenter? = null
    // Last balance string received through "RECHARGE_BALANCE". It starts as "0" and is written
    // only by rechargeBalance, which uses it to build the tips text.
    private var teamBalance = "0"
    override fun getTransferoutType(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        // The tips line starts with no amount until rechargeBalance replaces it with the spanned
        // text.
        tvBalanceTips.text = "资金来源: 账户余额  最多可充值 元"
    }

    override fun showTipDialog() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_blance_into

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun initView() {
        super.initView()

        presenter = BalanceFlowPresenter(this)
        // The safe calls skip attaching the DecimalInputWatcher when the amount item or its inner
        // text view is null.
        tvEditMoney?.getItemViewValue()?.addTextChangedListener(DecimalInputWatcher(-1, 2))
    }

    // The amount is passed on as raw text. Any checking of it happens outside this fragment.
    override fun getDeposit_amount(): String = tvEditMoney.getItemValue().toString()

    override fun getSecpwd(): String = tvEditPassword.getItemValue().toString()

    override fun onRechargeSuccess() {
        showSuccess("充值成功")

        // Both inputs are emptied after a successful deposit. "REFRESH_ALIPAY_BALANCE" is then
        // broadcast on the Apollo bus for any receiver of that event.
        tvEditMoney.setItemValue("")
        tvEditPassword.setItemValue("")
        Apollo.emit("REFRESH_ALIPAY_BALANCE")
    }

    override fun onWithdrawSuccess() {

    }

    @Receive("REQUEST_PAY")
    fun recharge(position: String) {
        // BalanceOutFragment listens for the same event and reacts only to "1", so a single
        // "REQUEST_PAY" starts at most one of the two flows.
        if ("0" == position) {
            presenter!!.requestPay()
        }
    }

    @Receive("RECHARGE_BALANCE")
    fun rechargeBalance(bean: BalanceBean.DataBean.UserBean) {

        val name = "资金来源: 账户余额  最多可充值"

        teamBalance = bean.balance

        // Boolean preference; when it is true, six asterisks replace the amount.
        val ivIfShowMoneyType = SPUtils.getBoolean(AppContext.context, "iv_if_show_moneyType")

        // the amount is masked when the user chose to hide balances
        var balanceText = "$name${teamBalance}元"
        if (ivIfShowMoneyType) {
            balanceText = "$name******元"
        }

        val spannableString = SpannableString(balanceText)
        val fronColorSpan = ForegroundColorSpan(tvBalanceTips.resources.getColor(R.color.colorPrimary))
        // The colour runs from the end of name up to, but not including, the trailing 元. For
        // example, with the 17-character name and a balance "12.50", balanceText has 23 characters and the
        // span covers 17..22, which is "12.50".
        spannableString.setSpan(fronColorSpan, name.length, balanceText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvBalanceTips.text = spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

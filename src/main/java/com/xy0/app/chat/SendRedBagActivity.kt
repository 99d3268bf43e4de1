/*
 * Lets the user compose a red packet for the current chat room, either a "luck" packet with one
 * total amount or a "normal" packet with a fixed amount per packet. Edits to the money and count
 * fields run afterTextChanged, which writes a "¥"-prefixed total into tvMoneyText, and the kind
 * toggle in onClick swaps typeRedBag and recomputes that total. The send button calls getGrant on
 * the presenter created in initData, and the presenter reads the form back through the getters.
 * sendSuccess hides the keyboard and closes the screen.
 */
package com.xy0.app.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.shell.app.R
import com.xy.libcommon.util.NumberUtil
import com.xy0.app.CommonActivity
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.chat.manager.DecimalInputWatcher
import com.xy0.app.chat.presenter.SendRedBagPresenter
import com.xy0.app.chat.view.SendRedEnvelopeView
import com.app.util.clickWithTrigger
import kotlinx.android.synthetic.main.activity_send_red_bag.*

/**
 * 发红包
 */
@Route(path = "/child/SendRedBagActivity")
class SendRedBagActivity : CommonActivity(), View.OnClickListener, TextWatcher,SendRedEnvelopeView {

    // Swapped between "luck" and "normal" only by onClick. afterTextChanged multiplies by the
    // packet count only for "normal".
    private var typeRedBag = "luck"
    // Stays null until initData runs, and the safe call on send means a tap before then does
    // nothing.
    private var sendRedBagPresenter: SendRedBagPresenter? = null

    override fun getWhisperId(): String {
        return ""
    }

    @SuppressLint("SetTextI18n")
    override fun getSecpwd(): String {
        return et_money_psd.text.toString()
    }

    override fun getRoom_no(): String {
        return ChatRoomState.getInstance().roomNo
    }

    // The amount sent is read from the displayed total, not the typed field, so in normal mode it
    // is already count times the per-packet amount.
    override fun getTotal_amount(): String {
        //总金额，去掉开头的“¥”
        val singleMoney = tvMoneyText.text.toString()
        // "¥12.50" yields "12.50", while an empty text or a lone "¥" yields "".
        return if (TextUtils.isEmpty(singleMoney) || singleMoney.length <= 1) {
            ""
        } else singleMoney.substring(1)
    }

    override fun getTotal_number(): String {
        return et_total_number.text.toString()
    }

    override fun getType(): String {
        return typeRedBag
    }

    override fun getGreeting(): String {
        return et_remarks.text.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_send_red_bag
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // The activity listens to both fields so the shown total refreshes when either one
        // changes.
        et_total_money?.addTextChangedListener(this)
        et_total_number?.addTextChangedListener(this)
        et_total_money?.addTextChangedListener(DecimalInputWatcher(-1, 2))
        send_red_bag.clickWithTrigger {
            sendRedBagPresenter?.getGrant()
        }
        close_button.clickWithTrigger {
            hideSoftKeyboard()
            finish()
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        sendRedBagPresenter = SendRedBagPresenter(this)
        val  chatBean = ChatRoomState.getInstance().chatBean
        // Takes the refund delay in hours from the room's chat bean.
        tvMark.setText("未领取的红包,将于${chatBean.reExpireTime}小时之后发起退款")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.statusBarColor = Color.parseColor("#F0F0F0")
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    @OnClick(R.id.tvRedBagKind)
    override fun onClick(v: View?) {
        //点击按钮切换成拼手气红包或者普通红包
        when (v?.id) {
            R.id.tvRedBagKind -> {
                // The current kind is read from the tips label, which says luck mode is active, so
                // this branch switches to normal.
                if (tvTips.text.contains("拼手气")) {
                    tvTips.text = "当前为普通红包，改为"
                    tvRedBagKind.text = "拼手气红包"
                    singleRedBag.visibility = View.VISIBLE
                    totalMoney.visibility = View.GONE
                    typeRedBag = "normal"

                    // For example, 3 packets at 2.5 each pass 7.5 to NumberUtil.get2Decimal. If
                    // either field is empty, the old total stays on screen.
                    if (!TextUtils.isEmpty(et_total_number.text.toString()) && !TextUtils.isEmpty(et_total_money.text.toString())) {
                        val number = et_total_number.text.toString().toInt()
                        val money = et_total_money.text.toString().toDouble()
                        tvMoneyText.setText("¥" + NumberUtil.get2Decimal(number * money))
                    }

                } else {
                    // In luck mode the typed amount is itself the total. If the field is empty,
                    // the previous total stays on screen.
                    if (!TextUtils.isEmpty(et_total_money.text.toString())) {
                        val money = et_total_money.text.toString().toDouble()
                        tvMoneyText.text = "¥" + NumberUtil.get2Decimal(money)
                    }
                    typeRedBag = "luck"
                    tvTips.text = "当前为拼手气红包，改为"
                    tvRedBagKind.text = "普通红包"

                    singleRedBag.visibility = View.GONE
                    totalMoney.visibility = View.VISIBLE
                }

            }
            else -> {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        //获取红包金额，如果有变化刷新UI
        val moneyString = et_total_money.text.toString().trim()
        //获取红包数目，如果有变化刷新UI
        val numberStr = et_total_number.text.toString().trim()
        // Empty input, or input starting with ".", shows ¥0.00, so a lone "." is never parsed as a
        // number.
        if (moneyString.isBlank() || moneyString.isEmpty() || moneyString.startsWith(".")) {
            tvMoneyText.text = "¥0.00"
        } else {
            val money = moneyString.toDouble()
            if (!numberStr.isBlank() && numberStr.isNotEmpty()) {
                val number = numberStr.toInt()
                // For example, money 2.5 with count 4 shows the formatted 10.0 in normal mode, but
                // the formatted 2.5 in luck mode.
                if ("normal" == typeRedBag) {
                    tvMoneyText.text = "¥" + NumberUtil.get2Decimal(number * money)
                } else {
                    tvMoneyText.text = "¥" + NumberUtil.get2Decimal(money)
                }
            } else {
                // A typed amount with no count still shows ¥0.00.
                tvMoneyText.text = "¥0.00"
            }
        }
    }

    // Unused; only afterTextChanged reacts to edits.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun sendSuccess() {
        // Mirrors the close button: the keyboard is hidden before the activity finishes.
        hideSoftKeyboard()
        finish()
    }


}

/*
 * Screen for sending one red bag in a chat room. Typing an amount updates a ¥ preview, and the
 * presenter reads the password, room, amount, greeting and whisper id back through the
 * SendRedEnvelopeView getters. Clicks arrive from the view binding and pass through
 * SingleClickAspect by way of a closure. They reach onClick_aroundBody0, which either asks the
 * presenter to send or closes the screen. The amount sent is taken from the preview text, not from
 * the input field, so it reflects the last onTextChanged call. The presenter is only set in
 * initData.
 */
package com.xy0.app.chat;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.NumberUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.manager.DecimalInputWatcher;
import com.xy0.app.chat.presenter.SendRedBagPresenter;
import com.xy0.app.chat.view.SendRedEnvelopeView;
import com.chatroom.app.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/SendPrimaryRedBagActivity")
public class SendPrimaryRedBagActivity extends CommonActivity implements View.OnClickListener, TextWatcher, SendRedEnvelopeView {
    /**
     * Created once in the static initializer; it describes the execution of onClick, and each
     * click builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.et_total_money)
    EditText et_total_money;
    @BindView(R.id.tvMoneyText)
    TextView tvMoneyText;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tvMark)
    TextView tvMark;
    @BindView(R.id.et_money_psd)
    EditText et_money_psd;
    SendRedBagPresenter sendRedBagPresenter;
    /**
     * getType hands this value to the presenter.
     */
    String typeRedBag = "normal";
    /**
     * The ARouter injector fills this from the intent's whisperId extra, but getWhisperId returns
     * ChatRoomState's id instead of this field.
     */
    @Autowired
    int whisperId;

    static {
        ajc$preClinit();
    }

    // Static join point for the onClick execution advised by SingleClickAspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SendPrimaryRedBagActivity.java", SendPrimaryRedBagActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xy0.app.chat.SendPrimaryRedBagActivity", "android.view.View", "v",
                        "", "void"), 68);
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its view and pulls the form values through the
        // getters below.
        sendRedBagPresenter = new SendRedBagPresenter(this);
        // The number of refund hours is read from the current chat bean held by ChatRoomState.
        tvMark.setText("未领取的红包,将于" + ChatRoomState.getInstance().getChatBean().getReExpireTime() + "小时之后发起退款");
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#F0F0F0"));
        }
    }

    @Override
    protected void initListener() {
        et_total_money.addTextChangedListener(this);
        // TextView calls its watchers in the order they were added, so this activity's preview
        // update runs before DecimalInputWatcher on each edit.
        et_total_money.addTextChangedListener(new DecimalInputWatcher(-1, 2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_primary_red_bag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field or a lone decimal point shows 0.00 instead of parsing it.
        String money = "0.00";
        // For example, "" and "." both leave 0.00, while "12.5" is read from the field and parsed
        // to 12.5.
        if (s.length() > 0 && !TextUtils.equals(s, ".")) {
            money = et_total_money.getText().toString();
        }
        // getTotal_amount later strips this one-character ¥ prefix to get the value it sends.
        tvMoneyText.setText("¥" + NumberUtil.get2Decimal(Double.parseDouble(money)));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Holds the real click body; it is static and receives the activity as ajc$this, and
     * SendPrimaryRedBagClickClosure.run invokes it.
     */
    static final void onClick_aroundBody0(SendPrimaryRedBagActivity ajc$this, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.send_red_bag:
                ajc$this.sendRedBagPresenter.getGrant();
                break;
            case R.id.close_button:
                // The keyboard is hidden before finish so that it does not stay open over the
                // previous screen.
                ajc$this.hideSoftKeyboard();
                ajc$this.finish();
                break;
            // Only send_red_bag and close_button are bound to onClick, so any other id ends here
            // with an exception.
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    // The click body runs through SingleClickAspect.
    @Override
    @OnClick({R.id.send_red_bag, R.id.close_button})
    @SingleClick
    public void onClick(View v) {
        try {
            // A new join point is built per click, with this activity as both this and target and
            // v as its one argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            // The closure carries this activity, v and the join point; the advice's proceed on it
            // is what runs onClick_aroundBody0.
            aspect.aroundPointMethod(new SendPrimaryRedBagClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Throwables from the advice, checked ones included, are rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getSecpwd() {
        return et_money_psd.getText().toString();
    }

    @Override
    public String getRoom_no() {
        return ChatRoomState.getInstance().getRoomNo();
    }

    @Override
    public String getTotal_amount() {
        // For example, "¥12.50" yields "12.50"; an empty preview or one holding only one character
        // yields "".
        String moneyText = tvMoneyText.getText().toString();
        if (TextUtils.isEmpty(moneyText) || moneyText.length() <= 1) return "";
        return moneyText.substring(1);
    }

    @Override
    public String getTotal_number() {
        // Each send is a single bag.
        return "1";
    }

    @Override
    public String getType() {
        return typeRedBag;
    }

    @Override
    public String getGreeting() {
        return et_remarks.getText().toString();
    }

    @Override
    public void sendSuccess() {
        // Same teardown as the close button.
        hideSoftKeyboard();
        finish();
    }

    @Override
    public String getWhisperId() {
        return ChatRoomState.getInstance().getWhisper_id();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass as if unchecked, and the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}

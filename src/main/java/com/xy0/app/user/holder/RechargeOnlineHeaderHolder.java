/*
 * Header of the online recharge list. It shows the user's balance and an amount field that is
 * filled either by typing or by the preset radio buttons. Every text change, typed or preset, is
 * sent as a string in the "RechargeOnlineFragment.input" event, so listeners get the amount
 * without reading the field. The EmptyModel argument is unused, and the balance comes from
 * UserInfoManager.
 */
package com.xy0.app.user.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.EmptyModel;
import com.velrifen.vbenf.R;

/***
 *      在线充值:Header
 */
public class RechargeOnlineHeaderHolder extends RecyclerAdapter.BaseViewHolder<EmptyModel>{

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.etPayMoney)
    EditText etPayMoney;
    @BindView(R.id.rb100)
    RadioButton rb100;
    @BindView(R.id.rb300)
    RadioButton rb300;
    @BindView(R.id.rb500)
    RadioButton rb500;
    @BindView(R.id.rb5000)
    RadioButton rb5000;
    @BindView(R.id.rgMoney)
    RadioGroup rgMoney;

    /**
     * Kept so that a rebind can remove the watcher added by the previous bind. Without this, each
     * bind would add another watcher, and every keystroke would emit the input event once per
     * bind.
     */
    private TextWatcher payMoneyWatcher;

    public RechargeOnlineHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(EmptyModel data, int position) {
        // The balance is formatted into strFormatBalance. renderTextView then receives that
        // sentence, the same balance again and colorPrimary.
        tvBalance.setText(CardNumberUtil.renderTextView(getContext().getString(R.string.strFormatBalance,UserInfoManager.getInstance().getBalance()),UserInfoManager.getInstance().getBalance(),ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        if (payMoneyWatcher != null) {
            etPayMoney.removeTextChangedListener(payMoneyWatcher);
        }
        payMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Moves the cursor to the end after every change, including when a preset replaces
                // the whole text.
                etPayMoney.setSelection(charSequence.length());
                Apollo.emit("RechargeOnlineFragment.input",charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etPayMoney.addTextChangedListener(payMoneyWatcher);

        rgMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Choosing a preset sets the field's text, which fires onTextChanged and emits the
                // amount; for example, checking rb300 emits "300". Any other checked id, such as
                // -1 when the group is cleared, leaves the text unchanged.
                switch (checkedId) {
                    case R.id.rb100:
                        etPayMoney.setText("100");
                        break;
                    case R.id.rb300:
                        etPayMoney.setText("300");
                        break;
                    case R.id.rb500:
                        etPayMoney.setText("500");
                        break;
                    case R.id.rb5000:
                        etPayMoney.setText("5000");
                        break;

                }
            }
        });
    }
}

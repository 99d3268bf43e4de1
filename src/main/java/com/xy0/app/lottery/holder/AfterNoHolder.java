/*
 * Shows one row of a multiple-bet list, with a period checkbox, an editable multiple and two money
 * amounts, and reports the user's changes through Apollo events instead of writing them into the
 * model. Each bind fills the views from a MultipleBet and points the holder's single text watcher
 * at the row's position, so checkbox clicks and multiple edits both go out as a "value#position"
 * string. The multiple field is only overwritten when the row changes or the model asks for all
 * multiples to be reset.
 */
package com.xy0.app.lottery.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.MultipleBet;
import com.velrifen.vbenf.R;

public class AfterNoHolder extends RecyclerAdapter.BaseViewHolder<MultipleBet> {

    @BindView(R.id.checkBoxPeriods)
    CheckBox checkBoxPeriods;
    @BindView(R.id.etMultiple)
    EditText etMultiple;
    @BindView(R.id.tvNowMoney)
    TextView tvNowMoney;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    private MultipleWatcher textWatcher;
    /**
     * Starts at -1, which matches no adapter position, so the first bind always writes the
     * multiple into the field.
     */
    private int boundPosition = -1;

    public AfterNoHolder(View itemView) {
        super(itemView);
        // One watcher lives as long as the holder and bindViewHolder only updates its position, so
        // a recycled row never gets a second listener.
        textWatcher = new MultipleWatcher(etMultiple);
        etMultiple.addTextChangedListener(textWatcher);
    }

    @Override
    public void bindViewHolder(final MultipleBet MultipleBet, final int position) {
        textWatcher.setPosition(position);
        // The row's container is enabled only while its period is checked.
        checkBoxPeriods.setChecked(MultipleBet.isCheck());
        if (MultipleBet.isCheck()) {
            llParent.setEnabled(true);
        } else {
            llParent.setEnabled(false);
        }
        checkBoxPeriods.setText(MultipleBet.getPeriods());
        tvNowMoney.setText(NumberUtil.get2Decimal(MultipleBet.getNowMoney(), false));
        tvTotalMoney.setText(NumberUtil.get2Decimal(MultipleBet.getTotalMoney(), false));
        checkBoxPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the checkbox state after the click together with the bound position, e.g.
                // "true#2" for the third row.
                Apollo.emit("BuyLotteryAfterNoActivity.check_item", checkBoxPeriods.isChecked() + "#" + position);
            }
        });
        // The field is rewritten when the model flags a change to all multiples or the holder now
        // shows another row. Otherwise it keeps what the user typed.
        if (MultipleBet.isChangeMultipleAll() || position != boundPosition) {
            etMultiple.setText(String.valueOf(MultipleBet.getMultiple()));
        }
        boundPosition = position;
        // Keeps the cursor at the end of whatever text the field now holds.
        etMultiple.setSelection(etMultiple.getText().toString().length());
    }

    private static class MultipleWatcher implements TextWatcher {

        private EditText etMultiple;
        private int position;

        public MultipleWatcher(EditText etMultiple) {
            this.etMultiple = etMultiple;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only edits made while the field has focus are reported, so a setText from
            // bindViewHolder on an unfocused field sends no event; empty text is sent as "0", e.g.
            // "0#4".
            if (etMultiple.isFocused()) {
                Apollo.emit("item_multiple_change", (s.length() == 0 ? "0" : s.toString()) + "#" + position);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}

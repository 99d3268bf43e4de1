/*
 * Binds an input panel row: an editable code field, a computed odds line, an explanation and, for
 * three play names, a row of position check boxes. Edits write the text back into the bound
 * InputPanel and publish an Apollo event. The event is "calculate" when the check row is hidden,
 * and "calculate_check" with a computed count when it is shown. Listeners are detached at the
 * start of each bind and attached again only after the views hold the new item's state.
 */
package com.xy0.app.lottery.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.InputPanel;
import com.app.util.BetModelManager;
import com.app.util.CombinationUtil;
import com.velrifen.vbenf.R;

import java.util.LinkedList;

/**
 * 输入面板代码
 */
public class InputPanelHolder extends RecyclerAdapter.BaseViewHolder<InputPanel> {
    @BindView(R.id.etValue)
    EditText etValue;
    @BindView(R.id.tvPrize)
    TextView tvPrize;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.llCheck)
    LinearLayout llCheck;
    @BindView(R.id.checkWan)
    CheckBox checkWan;
    @BindView(R.id.checkThousand)
    CheckBox checkThousand;
    @BindView(R.id.checkHundred)
    CheckBox checkHundred;
    @BindView(R.id.checkTen)
    CheckBox checkTen;
    @BindView(R.id.checkGe)
    CheckBox checkGe;

    /**
     * Kept so the next bind can remove it. An EditText keeps every watcher added, so without
     * removal a recycled row would also write into the previous item.
     */
    private TextWatcher textWatcher;

    public InputPanelHolder(View itemView) {
        super(itemView);
    }

    /**
     * Carries the required number of positions and the bound item, so toggling any of the five
     * boxes recomputes the selection for that item.
     */
    private class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        private final int checkCount;
        private final InputPanel data;

        public CheckChangeListener(int checkCount, InputPanel data) {
            this.checkCount = checkCount;
            this.data = data;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            caculationCheck(checkCount, data);
        }
    }


    @Override
    public void bindViewHolder(final InputPanel data, int position) {
        // Detaching first matters because the setText and setChecked calls below would otherwise
        // fire the old listeners. They would write into the previous item and emit events during
        // binding.
        if (textWatcher != null) {
            etValue.removeTextChangedListener(textWatcher);
        }
        checkWan.setOnCheckedChangeListener(null);
        checkThousand.setOnCheckedChangeListener(null);
        checkHundred.setOnCheckedChangeListener(null);
        checkTen.setOnCheckedChangeListener(null);
        checkGe.setOnCheckedChangeListener(null);
        etValue.setText(data.getCode());
        tvPrize.setText("赔率："+getPrize(data.getPrize(), data.getFrom()));
        tvExplain.setText(data.getExplain());
        // Stays 0 for every play name other than the three handled below; for those other names
        // the check row is hidden.
        int checkCount = 0;
        switch (data.getName()){
            case "REZX":
                llCheck.setVisibility(View.VISIBLE);
                //二字直选
                checkTen.setChecked(true);
                checkGe.setChecked(true);
                checkHundred.setChecked(false);
                checkThousand.setChecked(false);
                checkWan.setChecked(false);
                checkCount = 2;
                break;

            case "RSZX":
                llCheck.setVisibility(View.VISIBLE);
                //三字直选
                checkTen.setChecked(true);
                checkGe.setChecked(true);
                checkHundred.setChecked(true);
                checkThousand.setChecked(false);
                checkWan.setChecked(false);
                checkCount = 3;
                break;

            case "RSIZX":
                llCheck.setVisibility(View.VISIBLE);
                //四字直选
                checkTen.setChecked(true);
                checkGe.setChecked(true);
                checkHundred.setChecked(true);
                checkThousand.setChecked(true);
                checkWan.setChecked(false);
                checkCount = 4;
                break;

            default:
                llCheck.setVisibility(View.GONE);
                break;
        }

        final int finalCheckCount = checkCount;

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setCode(s.toString());
                // The branch follows the row's visibility at the moment of the edit, which
                // bindViewHolder set from the play name.
                if (llCheck.getVisibility() == View.GONE){
                    Apollo.emit("calculate");
                }else {
                    caculationCheck(finalCheckCount, data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etValue.addTextChangedListener(textWatcher);

        checkWan.setOnCheckedChangeListener(new CheckChangeListener(checkCount, data));
        checkThousand.setOnCheckedChangeListener(new CheckChangeListener(checkCount, data));
        checkHundred.setOnCheckedChangeListener(new CheckChangeListener(checkCount, data));
        checkTen.setOnCheckedChangeListener(new CheckChangeListener(checkCount, data));
        checkGe.setOnCheckedChangeListener(new CheckChangeListener(checkCount, data));
    }

    /**
     * Counts the checked boxes among llCheck's children, records their child indices and stores
     * those indices on the item; every child is cast to CheckBox. When at least checkCount boxes
     * are checked, the count is CombinationUtil.caculationZuHe(checkCount, checkedNumber). For
     * example, four boxes checked under RSZX pass (3, 4). With fewer boxes the count stays 0, and
     * either way the result is emitted as "calculate_check".
     */
    private void caculationCheck(int checkCount, InputPanel data) {
        int size = llCheck.getChildCount();
        int checkedNumber = 0;
        int zhushu  = 0;
        LinkedList<Integer> chekPosition = new LinkedList<>();
        for (int i = 0; i < size; i++){
            CheckBox checkBox = (CheckBox) llCheck.getChildAt(i);
            if (checkBox.isChecked()){
                checkedNumber++;
                chekPosition.add(i);
            }
        }
        if (checkedNumber >= checkCount){
            zhushu = CombinationUtil.getInstance().caculationZuHe(checkCount, checkedNumber);
        }

        data.setCheckPosition(chekPosition);

        Apollo.emit("calculate_check", zhushu);
    }

    /**
     * Scales the stated prize by the bet model and by (1 - totalProfit + rebate - from) / (1 -
     * totalProfit), then formats it with NumberUtil.get3Decimal. Example: prize "10", model 1,
     * totalProfit 0.1, rebate 0.05 and from 0.02 give 10 × 0.93 / 0.9 ≈ 10.333. Double.parseDouble
     * throws NumberFormatException when prize is not a number.
     */
    private String getPrize(String prize, double from) {
        double prizeValue = Double.parseDouble(prize);
        double model = BetModelManager.getInstance().getModel();
        double totalProfit = BetModelManager.getInstance().getTotalProfit();
        double rebate = BetModelManager.getInstance().getRebate();

        double prizeBack = model * prizeValue * (1 - totalProfit + rebate - from) / (1 - totalProfit);

        return NumberUtil.get3Decimal(prizeBack);
    }
}

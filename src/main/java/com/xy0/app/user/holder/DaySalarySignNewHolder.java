package com.xy0.app.user.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.activity.DaySalarySignNewActivity;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.velrifen.vbenf.R;

/**
 * One editable condition of a day-salary contract being signed. What is typed goes straight back
 * into the row's SalaryDetail, which the sign presenter reads when the contract is sent;
 * its add and delete buttons ask the screen to add a row or drop this one.
 */
public class DaySalarySignNewHolder extends RecyclerAdapter.BaseViewHolder<DaySalaryLookOverBean.SalaryDetail> {
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvValidUserCount)
    EditText tvValidUserCount;
    @BindView(R.id.tvRealTeamBetValue)
    EditText tvRealTeamBetValue;
    @BindView(R.id.tvTeamRechargeValue)
    EditText tvTeamRechargeValue;
    @BindView(R.id.tvValidBetUserValue)
    EditText tvValidBetUserValue;
    @BindView(R.id.tvRateValue)
    EditText tvRateValue;

    private DaySalaryLookOverBean.SalaryDetail data;

    public DaySalarySignNewHolder(View itemView) {
        super(itemView);
        // One watcher per field for the holder's life; each writes into the row bound last.
        tvValidUserCount.addTextChangedListener(new Writer() {
            @Override
            void write(String s) {
                data.setOk_deposits_people_num(s);
            }
        });
        tvRealTeamBetValue.addTextChangedListener(new Writer() {
            @Override
            void write(String s) {
                data.setOur_team_amount(s);
            }
        });
        tvTeamRechargeValue.addTextChangedListener(new Writer() {
            @Override
            void write(String s) {
                data.setDeposit(s);
            }
        });
        tvValidBetUserValue.addTextChangedListener(new Writer() {
            @Override
            void write(String s) {
                data.setOd_bet_people_num(s);
            }
        });
        tvRateValue.addTextChangedListener(new Writer() {
            @Override
            void write(String s) {
                data.setSalary(s);
            }
        });
    }

    @Override
    public void bindViewHolder(DaySalaryLookOverBean.SalaryDetail data, int position) {
        // Cleared first so that filling the fields below doesn't write into the previous row.
        this.data = null;
        tvName.setText("条件" + data.getPositon());
        tvValidUserCount.setText(data.getOk_deposits_people_num());
        tvRealTeamBetValue.setText(data.getOur_team_amount());
        tvTeamRechargeValue.setText(data.getDeposit());
        tvValidBetUserValue.setText(data.getOd_bet_people_num());
        tvRateValue.setText(data.getSalary());
        this.data = data;
        tvDelete.setOnClickListener(v -> Apollo.emit(DaySalarySignNewActivity.DELETE_ITEM, position));
        tvAdd.setOnClickListener(v -> Apollo.emit(DaySalarySignNewActivity.ADD_ITEM));
    }

    private abstract class Writer implements TextWatcher {
        abstract void write(String s);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (data != null) {
                write(s.toString());
            }
        }
    }
}

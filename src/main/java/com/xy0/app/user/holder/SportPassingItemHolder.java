package com.xy0.app.user.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.SportPassingBean;
import com.velrifen.vbenf.R;

public class SportPassingItemHolder extends RecyclerAdapter.BaseViewHolder<SportPassingBean.ParlayTransactionPackageBean> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public SportPassingItemHolder(View itemView) {
        super(itemView);
        // The layout's labels are the lottery rows' 期号: and 投注金额:; these rows show the parlay and the match time.
        ((TextView) ((ViewGroup) tvPeriods.getParent()).getChildAt(0)).setText("串关: ");
        ((TextView) ((ViewGroup) tvMoney.getParent()).getChildAt(2)).setText("时间: ");
    }

    @Override
    public void bindViewHolder(SportPassingBean.ParlayTransactionPackageBean data, int position) {
        tvName.setText(TextUtils.isEmpty(data.getTransaction_id()) ? "" : data.getTransaction_id());
        // Shows the parlay size, so a p_detail_count of 3 shows "3串1".
        tvPeriods.setText(data.getP_detail_count() + "串1");
        tvMoney.setText(data.getMatch_date());


        // Betting status is shown only when win_amt is set and not exactly "0.00". Otherwise the
        // row reads 未结算. A status outside 1 to 5 leaves tvState empty.
        if (data.getWin_amt() != null && !data.getWin_amt().equals("0.00")) {
            switch (data.getBetting_status()) {
                case 1:
                    tvState.setText("有效");
                    break;
                case 2:
                    tvState.setText("取消");
                    break;
                case 3:
                    tvState.setText("待定");
                    break;
                case 4:
                    tvState.setText("拒绝");
                    break;
                case 5:
                    tvState.setText("退款");
                    break;
                default:
                    tvState.setText("");
                    break;
            }
        } else {
            tvState.setText("未结算");
        }
    }
}

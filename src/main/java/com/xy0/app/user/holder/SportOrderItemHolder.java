/*
 * Fills one sports bet row: the creation date, a sport name mapped from the play-type code, the
 * league name, and a settled or unsettled label with a matching colour. The play-type switch needs
 * a non-null code, because Java throws NullPointerException when a switch is given a null String.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.NormalTransactionsBean;
import com.velrifen.vbenf.R;

public class SportOrderItemHolder extends RecyclerAdapter.BaseViewHolder<NormalTransactionsBean> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public SportOrderItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(NormalTransactionsBean data, int position) {
        // The view names do not match here: tvName shows the creation date and, below, tvMoney
        // shows the league name.
        tvName.setText(data.getDate_created());

        // Maps the play-type code to a sport name. An unlisted code clears tvPeriods, so it does
        // not keep text from an earlier row.
        switch (data.getPlay_type()) {
            case "SC":
                tvPeriods.setText("足球");
                break;
            case "BK":
                tvPeriods.setText("篮球");
                break;
            case "OTR":
                tvPeriods.setText("优胜冠军");
                break;
            case "TN":
                tvPeriods.setText("网球");
                break;
            case "AF":
                tvPeriods.setText("美式足球");
                break;
            case "C":
                tvPeriods.setText("板球");
                break;
            case "HB":
                tvPeriods.setText("手球");
                break;
            case "H":
                tvPeriods.setText("冰球");
                break;
            case "SN":
                tvPeriods.setText("桌球");
                break;
            case "V":
                tvPeriods.setText("排球");
                break;
            case "B":
                tvPeriods.setText("羽毛球");
                break;
            default:
                tvPeriods.setText("");
                break;
        }

        tvMoney.setText(data.getLeague_name());
        // A bet counts as unsettled (未结算, colorPrimary) only when win_amt is empty or the literal
        // text "null". Any other value, including "0", counts as settled (已结算, text_303030). The
        // same test is written twice, once for the text and once for the colour, so both copies
        // must change together.
        tvState.setText(StringUtil.isEmpty(data.getWin_amt()) || data.getWin_amt().equals("null") ? "未结算" : "已结算");
        tvState.setTextColor(StringUtil.isEmpty(data.getWin_amt()) || data.getWin_amt().equals("null") ?
                ContextCompat.getColor(getContext(), R.color.colorPrimary) : ContextCompat.getColor(getContext(), R.color.text_303030));

    }
}

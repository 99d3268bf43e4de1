/*
 * Binds one PanelXSXButtonModel as a button with a main label, up to five small numbered balls and
 * a prize line. The prize text may carry two values, and the ball numbers come from getSXCode. The
 * check flag switches every ball, the main label, the parent background and the prize colour
 * between two looks. All views are written on every call, so a holder reused for another item
 * shows nothing stale.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.util.LotteryUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.lottery.client.R;

import java.util.List;

public class PanelButtonSXXHolder extends RecyclerAdapter.BaseViewHolder<PanelXSXButtonModel> {
    @BindView(R.id.cbBall)
    TextView cbBall;
    @BindView(R.id.cbBall1)
    TextView cbBall1;
    @BindView(R.id.cbBall2)
    TextView cbBall2;
    @BindView(R.id.cbBall3)
    TextView cbBall3;
    @BindView(R.id.cbBall4)
    TextView cbBall4;
    @BindView(R.id.cbBall5)
    TextView cbBall5;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;
    @BindView(R.id.llBall)
    LinearLayout llBall;

    public PanelButtonSXXHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PanelXSXButtonModel data, int position) {
        // Both prizes use the same from value. A non-empty second prize is appended after a slash,
        // e.g. "1.98" and "2.05" give "1.98/2.05".
        String prize1 = LotteryUtils.getPrize(data.getPrize(), data.getFrom());
        String prize2 = LotteryUtils.getPrize(data.getPrize2(), data.getFrom());
        if (!StringUtil.isEmpty(prize2)) {
            prize1 += "/" + prize2;
        }
        tvRebate.setText(prize1);
        // The main label shows the model's code; its colours are set at the end from the model's
        // own check and uncheck resources.
        cbBall.setText(data.getCode());
        // The list must hold at least four codes, or get throws IndexOutOfBoundsException. The
        // fifth ball is shown only when the size is exactly five.
        List<String> integers = data.getSXCode();
        String code1 = integers.get(0);
        String code2 = integers.get(1);
        String code3 = integers.get(2);
        String code4 = integers.get(3);
        // Checked balls take a coloured background chosen per number by getLHCCheckBallColor24,
        // with white text.
        if (data.isCheck()) {
            cbBall1.setBackgroundResource(LotteryUtils.getLHCCheckBallColor24(code1));
            cbBall1.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            cbBall1.setText(code1);
            cbBall2.setBackgroundResource(LotteryUtils.getLHCCheckBallColor24(code2));
            cbBall2.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            cbBall2.setText(code2);
            cbBall3.setBackgroundResource(LotteryUtils.getLHCCheckBallColor24(code3));
            cbBall3.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            cbBall3.setText(code3);
            cbBall4.setBackgroundResource(LotteryUtils.getLHCCheckBallColor24(code4));
            cbBall4.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            cbBall4.setText(code4);
            // Any size other than five, six included, hides the fifth ball, so a reused holder
            // does not show a stale number.
            if (integers.size() == 5) {
                String code5 = integers.get(4);
                cbBall5.setBackgroundResource(LotteryUtils.getLHCCheckBallColor24(code5));
                cbBall5.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                cbBall5.setText(code5);
                cbBall5.setVisibility(View.VISIBLE);
            } else {
                cbBall5.setVisibility(View.GONE);
            }
        } else {
            // Unchecked balls share a plain circle background and instead carry their per-number
            // colour in the text, from getLHCUnCheckColor.
            cbBall1.setBackgroundResource(R.drawable.round_normal_circle_ball);
            cbBall1.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getLHCUnCheckColor(code1)));
            cbBall1.setText(code1);
            cbBall2.setBackgroundResource(R.drawable.round_normal_circle_ball);
            cbBall2.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getLHCUnCheckColor(code2)));
            cbBall2.setText(code2);
            cbBall3.setBackgroundResource(R.drawable.round_normal_circle_ball);
            cbBall3.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getLHCUnCheckColor(code3)));
            cbBall3.setText(code3);
            cbBall4.setBackgroundResource(R.drawable.round_normal_circle_ball);
            cbBall4.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getLHCUnCheckColor(code4)));
            cbBall4.setText(code4);
            // Same rule as in the checked branch: the fifth ball appears only for a five-element
            // list.
            if (integers.size() == 5) {
                String code5 = integers.get(4);
                cbBall5.setBackgroundResource(R.drawable.round_normal_circle_ball);
                cbBall5.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getLHCUnCheckColor(code5)));
                cbBall5.setText(code5);
                cbBall5.setVisibility(View.VISIBLE);
            } else {
                cbBall5.setVisibility(View.GONE);
            }
        }
        // This second check test styles the container, the prize colour and the main label. The
        // label's colours are resource ids the model supplies rather than values from
        // LotteryUtils.
        if (data.isCheck()) {
            llParent.setBackgroundResource(R.drawable.buntton_check_bg);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            cbBall.setBackgroundResource(data.getCheckBackground());
            cbBall.setTextColor(ContextCompat.getColor(getContext(), data.getCheckTextColor()));
        } else {
            // A white background and the dark text colour mark the unselected state.
            llParent.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
            cbBall.setBackgroundResource(data.getUnCheckBackground());
            cbBall.setTextColor(ContextCompat.getColor(getContext(), data.getUnCheckTextColor()));
        }
    }
}

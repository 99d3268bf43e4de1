package com.xy0.app.user.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetDetailBean;
import com.velrifen.vbenf.R;

/**
 * @desc 投注明细列表
 */
public class BetDetailTableHolder extends RecyclerAdapter.BaseViewHolder<BetDetailBean.OrderDetailBean> {

    @BindView(R.id.tvRow1)
    TextView tvRow1;
    @BindView(R.id.tvRow2)
    TextView tvRow2;
    @BindView(R.id.tvRow3)
    TextView tvRow3;
    @BindView(R.id.tvRow4)
    TextView tvRow4;
    @BindView(R.id.tableRow)
    TableRow tableRow;
    @BindView(R.id.tableParent)
    TableLayout tableParent;

    private final CharSequence[] titles;
    private final Drawable titleBackground;

    public BetDetailTableHolder(View itemView) {
        super(itemView);
        titles = new CharSequence[]{tvRow1.getText(), tvRow2.getText(), tvRow3.getText(), tvRow4.getText()};
        titleBackground = tableRow.getBackground();
    }

    /**
     * Row 0 is the header row: it gets back the layout's texts and background, which a holder
     * recycled from a data row has lost. Only later positions are filled from data.
     */
    @Override
    public void bindViewHolder(BetDetailBean.OrderDetailBean data, int position) {
        // 第一个item为标题
        if (position > 0) {
            // The white color resource comes from com.just.agentweb.R, not the app's own R.
            tableRow.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRow1.setText(data.getGame_name());
            StringBuilder builder = new StringBuilder("");
            // When the comment list is null or empty, tvRow2 is cleared.
            if (data.getComment() != null && data.getComment().size() > 0) {
                for (BetDetailBean.CommentBean bean : data.getComment()) {
                    // Codes are joined with no separator, e.g. codes "3" and "7" show as "37".
                    builder.append(bean.getCode());
                }
            }
            tvRow2.setText(builder.toString());
            tvRow3.setText(data.getNum());
            // The amount is formatted through the strRMB string resource.
            tvRow4.setText(getContext().getString(R.string.strRMB, data.getAmount()));
        } else {
            tableRow.setBackground(titleBackground);
            tvRow1.setText(titles[0]);
            tvRow2.setText(titles[1]);
            tvRow3.setText(titles[2]);
            tvRow4.setText(titles[3]);
        }
    }
}

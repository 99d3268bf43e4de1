/*
 * Fills one row of the sent red-envelope history: a type label, the creation time, the total
 * amount with a yuan suffix, and a claimed-count status built from expire, count_record and
 * total_number.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.GrantHistoryBean;
import com.velrifen.vbenf.R;

public class SendRedBagItemHolder extends RecyclerAdapter.BaseViewHolder<GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem> {
    @BindView(R.id.tvRedBagType)
    TextView tvRedBagType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.receive_money)
    TextView receive_money;
    @BindView(R.id.tvRedBagStatus)
    TextView tvRedBagStatus;

    public SendRedBagItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem bean, int position) {
        // Only the exact value "normal" gets the plain label. Any other type, null included, gets
        // the luck-envelope label.
        String type = bean.getType();
        if ("normal".equals(type)) {
            tvRedBagType.setText("普通红包");
        } else {
            tvRedBagType.setText("拼手气红包");
        }
        // Seconds times 1000L give milliseconds as a long before formatting.
        String time = DateUtils2.getDateDoubleString(bean.getCreate_time() * 1000L, "yyyy年MM月dd日 HH:mm");
        tvTime.setText(time);
        receive_money.setText( bean.getTotal_amount() + "元");
        int expire = bean.getExpire();
        int count_record = bean.getCount_record();
        int total_number = bean.getTotal_number();
        // A fully claimed envelope shows the all-claimed text whether or not it expired. Otherwise
        // expire 0 shows claimed and expire 1 shows expired; for example, expire 1 with 3 of 5
        // claimed gives 已过期3/5个. Any other expire value sets no text, so a recycled row keeps its
        // old status.
        if (expire == 0) {
            if (count_record == total_number) {
                tvRedBagStatus.setText("已领完" + count_record + "/" + total_number + "个");
            } else {
                tvRedBagStatus.setText("已领取" + count_record + "/" + total_number + "个");
            }
        } else if (expire == 1) {
            if (count_record == total_number) {
                tvRedBagStatus.setText("已领完" + count_record + "/" + total_number + "个");
            } else {
                tvRedBagStatus.setText("已过期" + count_record + "/" + total_number + "个");
            }
        }
    }
}

/*
 * Fills one row of the received red-envelope history: the nickname, the amount with a yuan suffix,
 * the creation time as year-month-day hour:minute, and a round avatar chosen by avatar version.
 * The @BindView fields must be injected before bindViewHolder runs.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.RedBagHistoryBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.velrifen.vbenf.R;

public class ReceiveRedBagItemHolder extends RecyclerAdapter.BaseViewHolder<RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord> {
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.receive_money)
    TextView receiveMoney;
    @BindView(R.id.luck_best)
    TextView luckBest;

    public ReceiveRedBagItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord bean, int position) {
        String money = bean.getAmount();
        String username = bean.getNickname();
        // The 1000L literal keeps the product a long, so a seconds value of 2000000000 becomes
        // 2000000000000 milliseconds instead of overflowing int.
        String time = DateUtils2.getDateDoubleString(bean.getCreate_time() * 1000L, "yyyy年MM月dd日 HH:mm");
        tvTime.setText(time);
        memberName.setText(username);
        receiveMoney.setText(money + "元");
        // ChatHelper maps the avatar version to a local resource id, which is then drawn into
        // headIcon.
        int resource = ChatHelper.getLevelResource(bean.getAvatar_version());
        ImageUtil.loadCircleImage(headIcon,resource);
    }
}

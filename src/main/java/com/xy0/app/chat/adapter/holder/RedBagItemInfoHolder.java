/*
 * Fills one row of a red envelope's claim list: the nickname, the amount with a yuan suffix, the
 * claim time as month-day hour:minute:second, a level-based round avatar and a best-luck badge.
 */
package com.xy0.app.chat.adapter.holder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.WatchRedBagInfoBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.velrifen.vbenf.R;

public class RedBagItemInfoHolder extends RecyclerAdapter.BaseViewHolder<WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem> {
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

    public RedBagItemInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem bean, int position) {
        String money = bean.getAmount();
        String username = bean.getNickname();
        // Seconds become milliseconds as a long before formatting; unlike the history rows, the
        // pattern here has no year.
        long create_time = bean.getCreate_time() * 1000L;
        Log.e("---", "create_time:" + create_time);
        String time = DateUtils2.getDateDoubleString(create_time, "MM-dd HH:mm:ss");
        tvTime.setText(time);
        memberName.setText(username);
        receiveMoney.setText(money + "元");


        int avatarVersion = bean.getAvatar_version();
        // Uses the same avatar mapping as the received-history row, turning the version into a
        // resource id through ChatHelper.
        int id = ChatHelper.getLevelResource(avatarVersion);
        ImageUtil.loadCircleImage(headIcon, id);
        boolean isLuckiest = bean.isLuckiest();
        // Both branches set visibility because rows are reused. Without the GONE branch, a
        // recycled row would keep the badge from an earlier luckiest claim.
        if (isLuckiest){
            luckBest.setVisibility(View.VISIBLE);
        }else {
            luckBest.setVisibility(View.GONE);
        }
    }
}

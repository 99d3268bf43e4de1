/*
 * Binds one entry of the chat function menu. bindViewHolder makes the item visible, sets its icon
 * and title, and picks a grey or empty background from isGray. It then decides the badge: only the
 * entries titled 房间列表 and 私聊列表 read a count from the shared ChatRoomState singleton, and every
 * other entry hides the badge. refreshRedDot shows the count when it is above zero and hides the
 * badge for zero or negative values.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.ChatMenuBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

/**
 *
 * 功能 菜单列表
 */
public class ChatFunctionHolder extends RecyclerAdapter.BaseViewHolder<ChatMenuBean> {

    @BindView(R.id.llItem)
    LinearLayout llItem;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    public ChatFunctionHolder(View itemView) {
        super(itemView);

    }

    private void refreshRedDot(int num) {
        if (num > 0) {
            tvPoint.setVisibility(View.VISIBLE);
            tvPoint.setText(String.valueOf(num));
        } else {
            tvPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViewHolder(ChatMenuBean data, int position) {
        llItem.setVisibility(View.VISIBLE);
        iv.setBackgroundResource(data.getIcon());
        tvName.setText(data.getTitle());
        if (data.isGray())
            llItem.setBackgroundResource(R.color.color33F2F2F2);
        else
            llItem.setBackgroundResource(0);

        // The match is on exact title text, so renaming either menu title drops its badge.
        if ("房间列表".equals(data.getTitle())) {
            int num = ChatRoomState.getInstance().getRoomNum();
            refreshRedDot(num);

        } else if ("私聊列表".equals(data.getTitle())) {


            int num = ChatRoomState.getInstance().getWhisperNum();
            refreshRedDot(num);

        } else {
            tvPoint.setVisibility(View.GONE);
        }
    }
}

/*
 * Binds one row of the room list, which is also used in the room-switch dialog. bindViewHolder
 * shows a lock when room_password equals 1. It compares the row's room number with the current
 * room kept by ChatRoomState: the current room shows tvState, and any other room shows the enter
 * button. Tapping enter emits the row bean on CHECK_CHAT_ROOM.
 */
package com.xy0.app.chat.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.app.chat.bean.ChatRoomNoListBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

/**
 * 切换房间弹窗/ 房间列表
 */
public class ChatRoomListHolder extends RecyclerAdapter.BaseViewHolder<ChatRoomNoListBean.RoomNoListData.RoomNoItem> {
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;//房间名
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvIntoRoom)
    TextView tvIntoRoom;//进入聊天室
    @BindView(R.id.ivLock)
    ImageView ivLock;

    public ChatRoomListHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void bindViewHolder(ChatRoomNoListBean.RoomNoListData.RoomNoItem bean, int position) {
        String roomNo = ChatRoomState.getInstance().getRoomNo();
        //有密码的房间显示锁
        if (bean.getRoom_password()==1) {
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.GONE);
        }
        tvRoomName.setText(bean.getRoom_name());

        // An empty current room number never matches, so every row offers entry. The current room
        // also shows the enter button while isChangePasswd is true.
        if (!TextUtils.isEmpty(roomNo) && roomNo.equals(bean.getRoom_no()) && !ChatRoomState.getInstance().isChangePasswd()) {
            tvState.setVisibility(View.VISIBLE);
            tvIntoRoom.setVisibility(View.GONE);
        } else {
            tvIntoRoom.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        }
        // The listener is set on every bind, so a recycled row always emits its newest bean.
        tvIntoRoom.setOnClickListener(v -> {
            Apollo.emit("CHECK_CHAT_ROOM", bean);
        });
    }
}

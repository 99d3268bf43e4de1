package com.xy0.app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinora.jackknife.widget.CircleImageView;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.DateUtils2;
import com.app.chat.bean.PrimaryChatListBean;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.chatroom.app.R;

import java.util.Collections;

public class ChatRoomPrimaryChatListAdapter extends BaseQuickAdapter<PrimaryChatListBean.ChatListData.ChatListItem, BaseViewHolder> {
    private int level;
    private boolean is_manager;
    private RecyclerView recyclerView;

    public ChatRoomPrimaryChatListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrimaryChatListBean.ChatListData.ChatListItem data) {
        ChatElderBrotherView mPrimaryChatListChatElderBrotherView = helper.getView(R.id.cebv_primary_chat_list);
        // 时间
        String msgTime = DateUtils2.getDateDoubleString((long) data.getLast_message_time()*1000, "HH:mm");
        // Messages from today show HH:mm only; older ones add MM/dd.
        if (!DateUtils2.isToday((long) data.getLast_message_time()*1000)) {
            msgTime = DateUtils2.getDateDoubleString((long) data.getLast_message_time()*1000, "MM/dd HH:mm");
        }
        helper.setText(R.id.tv_primary_chat_list_time, msgTime);
        // 级别
        mPrimaryChatListChatElderBrotherView.setVest("VIP"+(data.getUser_level()-1));

        // The target username is added in parentheses only when it is non-null and non-empty.
        if (data.getTarget_username()!=null && !data.getTarget_username().equals("")) {
            mPrimaryChatListChatElderBrotherView.setName(data.getNickname() + "(" + data.getTarget_username() + ")");
        } else {
            mPrimaryChatListChatElderBrotherView.setName(data.getNickname());
        }
        // With an unlisted content type the message text is left unset, so a recycled row keeps
        // its previous text.
        if ("redEnvelope".equals(data.getContent_type())) {
            helper.setText(R.id.tv_primary_chat_list_message, "[红包]");
        } else if ("imageUrl".equals(data.getContent_type())) {
            helper.setText(R.id.tv_primary_chat_list_message, "[图片]");
        } else if ("text".equals(data.getContent_type())) {
            helper.setText(R.id.tv_primary_chat_list_message, data.getContent());
        } else if (!StringUtil.isEmpty(data.getContent_type()) && data.getContent_type().equals("emoji")) {
            helper.setText(R.id.tv_primary_chat_list_message, "[表情]");
        }
        int unRead = data.getUnread();
        // Above 99 the badge shows "99+", and zero or less hides it. Here setGone(id, true) makes
        // the view visible.
        if (unRead > 0) {
            helper.setText(R.id.tv_primary_chat_list_unread, unRead+"");
            if (unRead >99){
                helper.setText(R.id.tv_primary_chat_list_unread, "99+");
            }
            helper.setGone(R.id.tv_primary_chat_list_unread, true);
        } else {
            helper.setGone(R.id.tv_primary_chat_list_unread, false);
        }

        // The admin label replaces the VIP vest set above, and an admin's avatar is disabled.
        if (data.isIs_admin()){
            mPrimaryChatListChatElderBrotherView.setVest("管理员");
            helper.setEnabled(R.id.iv_primary_chat_list_user_avatar, false);
        }

        // The avatar is a local drawable chosen by avatar_version.
        int level = ChatHelper.getLevelResource(data.getAvatar_version());
        CircleImageView civ = helper.getView(R.id.iv_primary_chat_list_user_avatar);
        civ.setImageResource(level);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces every listBean with newList, then swaps the item at fromPosition with the top one.
     */
    public void onItemMove(int fromPosition, PrimaryChatListBean.ChatListData.ChatListItem listBean, PrimaryChatListBean.ChatListData.ChatListItem newList) {
        Collections.replaceAll(mData,listBean,newList);
        Collections.swap(mData,fromPosition,0);
        notifyItemMoved(fromPosition, 0);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}

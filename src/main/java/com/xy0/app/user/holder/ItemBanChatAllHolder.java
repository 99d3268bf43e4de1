/*
 * Shows one chat member in a list: the nickname in a shortened label, a role tag, and a round
 * avatar drawn from a resource chosen by the member's avatar version.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.chat.bean.UserBean;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.mainapp.client.R;

public class ItemBanChatAllHolder extends RecyclerAdapter.BaseViewHolder<UserBean> {

    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.cebv_member)
    ChatElderBrotherView cebv_member;
    public ItemBanChatAllHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(UserBean data, int position) {
        cebv_member.setName(data.getNickname());
        cebv_member.setEllipsize();
        // Room admins get the fixed admin label in place of their level name; both branches set
        // the tag, so a recycled row never keeps the previous member's tag.
        if (data.isIs_room_admin()){
            cebv_member.setVest("管理员");
        }else {
            cebv_member.setVest(data.getLevel_name());
        }
        // The avatar version is mapped to an int resource id, and that id is what the loader
        // receives.
        int resourceId = ChatHelper.getLevelResource(data.getAvatar_version());
        ImageUtil.loadCircleImage(ivUserIcon,resourceId);
    }
}

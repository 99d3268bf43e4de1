/*
 * Shows one banned user entry with nickname, level name and avatar, loading the avatar from the
 * user's avatar version value.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.chat.bean.BanBean;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.mainapp.client.R;

public class ItemForbiddenHolder extends RecyclerAdapter.BaseViewHolder<BanBean> {

    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_level)
    TextView userLevel;
    public ItemForbiddenHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BanBean data, int position) {
        userName.setText(data.getNickname());
        userLevel.setText(data.getLevel_name());
        // Here the avatar version goes straight to the image loader as its source, unlike the chat
        // member rows, which first map it to a resource id.
        ImageUtil.loadImage(ivUserIcon,data.getAvatar_version());
    }
}

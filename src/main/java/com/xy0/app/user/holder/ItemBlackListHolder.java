/*
 * Shows one banned user in a blacklist row with a check box and an icon; binding writes only the
 * nickname and level name.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.chat.bean.BanBean;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.mainapp.client.R;

public class ItemBlackListHolder extends RecyclerAdapter.BaseViewHolder<BanBean> {
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.ivUserIcon)
    ImageView ivUserIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_level)
    TextView userLevel;

    public ItemBlackListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BanBean data, int position) {
        // The check box and icon are not touched here, so their state comes from the layout or
        // from other code.
        userName.setText(data.getNickname());
        userLevel.setText(data.getLevel_name());
    }
}

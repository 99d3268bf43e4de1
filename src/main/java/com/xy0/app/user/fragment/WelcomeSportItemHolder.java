/*
 * Binds a welcome-list entry into a row, showing its name next to one fixed default game logo.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.lottery.app.R;

class WelcomeSportItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {

    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;

    public WelcomeSportItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean data, int position) {
        // Every item gets the same drawable, whatever its data.
        ImageUtil.loadImage(ivLotteryIcon, R.drawable.ic_default_game_logo);
        tvLotteryName.setText(data.getCname());

   }
}

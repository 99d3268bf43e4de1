/*
 * Binds a welcome-list entry of type ContentWelcomeBean into a row with an icon and a name,
 * showing a fixed icon for three exact names.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.lottery.app.R;

/**
 * Views are injected by WelcomeChessItemHolder_ViewBinding.
 */
class WelcomeChessItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {

    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;

    public WelcomeChessItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean data, int position) {
        tvLotteryName.setText(data.getCname());
        // Clearing the icon first stops a recycled row from keeping the previous item's image when
        // the name matches none of the three.
        ivLotteryIcon.setImageDrawable(null);
        // Matching is exact and case-sensitive. A name outside these three shows no icon here.
        if (data.getCname().equals("开元棋牌")){
            ImageUtil.loadImage(ivLotteryIcon, ChatConstants.KY_CHESS);
        }

        if (data.getCname().equals("乐游棋牌")){
            ImageUtil.loadImage(ivLotteryIcon, ChatConstants.LY_CHESS);
        }

        if (data.getCname().equals("VG棋牌")){
            ImageUtil.loadImage(ivLotteryIcon, ChatConstants.VG_CHESS);
        }
   }
}

/*
 * Shows one electronic-game entry, with its name from cname and an icon picked from ChatConstants
 * by exact name.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.velrifen.vbenf.R;

public class WelcomeElectronItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.ivLotteryIcon) ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName) TextView tvLotteryName;
    public WelcomeElectronItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean data, int position) {
        tvLotteryName.setText(data.getCname());
        // The match is exact and case-sensitive: "MW电子" picks OG_ELECTRON, "AG电子" picks AG_PEOPLE,
        // and any other name loads no icon.
        if(data.getCname().equals("MW电子")){
            ImageUtil.loadImage(ivLotteryIcon,ChatConstants.OG_ELECTRON);
        }
        // The two checks are separate ifs, but a name can equal only one literal, so at most one
        // load runs.
        if(data.getCname().equals("AG电子")){
            ImageUtil.loadImage(ivLotteryIcon,ChatConstants.AG_PEOPLE);
        }
    }
}

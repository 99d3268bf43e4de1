/*
 * Shows a live-casino entry's icon, choosing between two bundled mipmap images by name; the
 * tvLotteryName view is bound but not written here.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.velrifen.vbenf.R;

public class WelcomePeopleItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;

    public WelcomePeopleItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean data, int position) {
        // Only the exact name "OG真人" gets og_people; every other name gets ag_electron.
        if(data.getCname().equals("OG真人")){
            ImageUtil.loadImage(ivLotteryIcon, R.mipmap.og_people);
        }else{
            ImageUtil.loadImage(ivLotteryIcon, R.mipmap.ag_electron);
        }
    }
}

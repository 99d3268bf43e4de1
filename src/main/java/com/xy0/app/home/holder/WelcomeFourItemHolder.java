/*
 * Renders one welcome-screen entry from a ContentWelcomeBean in one of two layouts inside the same
 * item: a small icon with a name, or a single larger picture in ivImg. The bean's image URL
 * chooses the layout, and the lottery id chooses the bundled picture. Whenever a layout is chosen,
 * the visibility of all three views is set, since a recycled holder may arrive showing either.
 */
package com.xy0.app.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.velrifen.vbenf.R;

public class WelcomeFourItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    public WelcomeFourItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindViewHolder(ContentWelcomeBean dataModel, int position) {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing URL takes this
        // branch.
        if (TextUtils.isEmpty(dataModel.getImg())) {
            // Without a remote image, known ids show a bundled full-size image instead of icon and name
            if (dataModel.getLottery_id() == 1) {
                // Each case repeats these three visibility changes with its own drawable; an id
                // outside 1 to 8 matches none and leaves the views as the previous item left them.
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.mw_four_game);
            } else if (dataModel.getLottery_id() == 7) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.ag_four_game);
            } else if (dataModel.getLottery_id() == 2) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.og_four_people);
            } else if (dataModel.getLottery_id() == 8) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.ag_four_people);
            } else if (dataModel.getLottery_id() == 4) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.ky_four_chess);
            } else if (dataModel.getLottery_id() == 5) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.happy_chess);
            } else if (dataModel.getLottery_id() == 6) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivImg, R.mipmap.vg_foue_chess);
            } else if (dataModel.getLottery_id() == 3) {
                ivLotteryIcon.setVisibility(View.GONE);
                tvLotteryName.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                // Id 3 has a picture here but no case in either WelcomeFourChessItemHolder or
                // WelcomeFourPeopleItemHolder.
                ImageUtil.loadImage(ivImg, R.mipmap.bg_sport_game);
            }
        } else {
            // This branch restores icon and name and hides the bundled image from a previous bind.
            ivLotteryIcon.setVisibility(View.VISIBLE);
            tvLotteryName.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.GONE);
            // The remote image goes into ivLotteryIcon, not ivImg, so it is shown at icon size
            // together with the name.
            ImageUtil.loadImage(ivLotteryIcon, dataModel.getImg());
        }
        // A null name leaves the old text in place; for ids 1 to 8 without an image the name view
        // is hidden anyway.
        if (dataModel.getCname()!=null){
            tvLotteryName.setText(dataModel.getCname());
        }
    }
}

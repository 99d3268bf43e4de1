/*
 * Shows one lottery or game entry with its name and icon. With no img value it picks a bundled
 * icon from ChatConstants by lottery_id. Otherwise it asks SqlUtil for the stored icon for that id
 * and loads it when the listener reports a non-empty value.
 */
package com.xy0.app.user.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.home.model.ContentWelcomeBean;
import com.app.util.SqlUtil;
import com.velrifen.vbenf.R;

public class WelcomeLotteryItemHolder extends RecyclerAdapter.BaseViewHolder<ContentWelcomeBean> {
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;

    public WelcomeLotteryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ContentWelcomeBean data, int position) {
        // With no img, the icon comes from a fixed table keyed by lottery_id 1 to 9. Any other id
        // loads nothing and clears the current image.
        if (TextUtils.isEmpty(data.getImg())) {
            if (data.getLottery_id() == 1) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.OG_ELECTRON);
            } else if (data.getLottery_id() == 7) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.AG_PEOPLE);
            } else if (data.getLottery_id() == 9) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.BG_PEOPLE);
            } else if (data.getLottery_id() == 2) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.OG_PEOPLE);
            } else if (data.getLottery_id() == 8) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.AG_ELECTRON);
            } else if (data.getLottery_id() == 4) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.KY_CHESS);
            } else if (data.getLottery_id() == 5) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.LY_CHESS);
            } else if (data.getLottery_id() == 6) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.VG_CHESS);
            } else if (data.getLottery_id() == 3) {
                ImageUtil.loadImage(ivLotteryIcon, ChatConstants.GAME_SPORT_ICON);
            } else {
                // Clearing matters because holders are reused: without it, a row with an unknown
                // id would show the previous row's icon.
                ivLotteryIcon.setImageDrawable(null);
            }
        } else {
            // The img field only decides which path runs and is not loaded itself; the icon comes
            // from SqlUtil, keyed by lottery_id.
            try {
                // An empty or null icon from the lookup leaves the current image in place. Any
                // exception thrown while starting the lookup is caught and ignored, so the row
                // still gets its name.
                SqlUtil.getLotteryIcon(data.getLottery_id(), new SqlUtil.LotteryIconListener() {
                    @Override
                    public void onLotteryIconFindListener(String icon) {
                        if (!TextUtils.isEmpty(icon)) {
                            ImageUtil.loadImage(ivLotteryIcon, icon);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
        // The name is set only when cname is non-null, and this runs whichever icon path was
        // taken.
        if (data.getCname() != null) {
            tvLotteryName.setText(data.getCname());
        }
    }
}

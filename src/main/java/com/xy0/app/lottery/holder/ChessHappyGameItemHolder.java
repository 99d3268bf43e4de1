/*
 * Shows a game's picture in a list row. The address joins four parts: the base URL stored in
 * shared preferences under "third_mobile_image_cdn", the path "/m/static/game/5/", the item's game
 * code and ".png". When no base URL is stored, the drawable ic_default_game_logo is loaded
 * instead.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.ChessHappyGameBean;
import com.velrifen.vbenf.R;

public class ChessHappyGameItemHolder extends RecyclerAdapter.BaseViewHolder<ChessHappyGameBean> {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;

    public ChessHappyGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ChessHappyGameBean data, int position) {
        // The base URL is read on every bind, so a newly saved value applies from the next rebind.
        String url = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");

        if (url != null){
            // Example: base "B" and game code "abc" request "B/m/static/game/5/abc.png".
            ImageUtil.loadImage(ivImage, url + "/m/static/game/5/" + data.getGame_code() + ".png");

        }else {
            ImageUtil.loadImage(ivImage,R.drawable.ic_default_game_logo);
        }

    }
}

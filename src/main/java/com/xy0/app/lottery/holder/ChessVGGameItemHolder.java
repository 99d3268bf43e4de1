/*
 * Shows a game's picture in a list row. The address joins four parts: the base URL stored in
 * shared preferences under "third_mobile_image_cdn", the path "/m/static/game/6/", the item's game
 * code and ".png". When no base URL is stored, the bundled moren_logo image is loaded instead.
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
import com.xy0.app.lottery.model.ChessVGGameBean;
import com.velrifen.vbenf.R;

/**
 * VG
 */
public class ChessVGGameItemHolder extends RecyclerAdapter.BaseViewHolder<ChessVGGameBean> {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;

    public ChessVGGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ChessVGGameBean data, int position) {
        // The base URL is read on every bind, so a newly saved value applies from the next rebind.
        String url = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");

        if (url != null){
            // Example: base "B" and game code "abc" request "B/m/static/game/6/abc.png".
            ImageUtil.loadImage(ivImage, url + "/m/static/game/6/" + data.getGame_code() + ".png");
        }else {
            ImageUtil.loadImage(ivImage,R.mipmap.moren_logo);
        }

    }
}

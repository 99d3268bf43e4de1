/*
 * Row holder that shows a game's name and icon. The icon URL is built from a CDN base stored in
 * SPUtils and the entry's image name, with a bundled drawable as the fallback.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.GameBean;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.utils.TextUtils;

public class AGameItemHolder extends RecyclerAdapter.BaseViewHolder<GameBean> {
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.gameName)
    TextView gameName;

    public AGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(GameBean data, int position) {
        gameName.setText(data.getGame_name());

        // Read again on every bind, so a changed stored base applies to rows bound afterwards.
        String imageCdn = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");


        // Falls back to the bundled default logo when no CDN base is stored or TextUtils.isEmpty reports
        // the image name.
        if (imageCdn != null && !TextUtils.isEmpty(data.getImage_name())) {
            // For example, base "X" and image name "a.png" give "X/m/static/game/7/a.png"; the
            // base is used as stored, with no slash trimming.
            String url = imageCdn + "/m/static/game/7/" + data.getImage_name();

            ImageUtil.loadImage(ivGameIcon ,url);
        } else {
            ImageUtil.loadImage(ivGameIcon, R.drawable.ic_default_game_logo);
        }
    }
}

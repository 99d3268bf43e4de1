/*
 * Shows one game tile, with its name and an icon. The icon URL is built from a CDN base stored in
 * SharedPreferences and the game code; without a stored base, a bundled default image is used.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lottery.app.R;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.MWGameBean;

public class MWGameItemHolder extends RecyclerAdapter.BaseViewHolder<MWGameBean> {


    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    public MWGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MWGameBean data, int position) {
        tvGameName.setText(data.getGame_name());
        String url = SPUtils.getString(AppContext.getContext(), "third_mobile_image_cdn");
        // Only null selects the default image. With base "X" and code "abc", the path becomes
        // "X/m/static/game/1/abc.png".
        if (url != null) {
            ImageUtil.loadImage(ivGameIcon,url+ "/m/static/game/1/"+data.getGame_code()+".png");
        } else {
            ImageUtil.loadImage(ivGameIcon, R.mipmap.moren_logo);
        }
    }
}

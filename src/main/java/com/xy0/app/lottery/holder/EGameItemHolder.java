/*
 * Binds one game entry: its icon, its name, a rules button, and a state label plus background
 * driven by the game's state value. The rules button opens an in-app web page through ARouter,
 * passing the game's rule URL and a fixed title.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.EGameBean;
import com.velrifen.vbenf.R;

public class EGameItemHolder extends RecyclerAdapter.BaseViewHolder<EGameBean.EGameItem> {
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;

    public EGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final EGameBean.EGameItem data, int position) {
        ImageUtil.loadImage(ivImage, data.getGameIcon());
        tvName.setText(data.getGameName());

        // A new listener replaces the previous one on each bind, so after view recycling the
        // button opens the rules page of the item now shown.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/child/WebViewActivity")
                        .withString("url", data.getGameRuleUrl())
                        .withString("title", "玩法介绍")
                        .navigation();
            }
        });

        // State 0 hides the label and uses a white background; any other value shows the label
        // over card_shadow. Both views are set on every bind, so recycled rows carry no stale
        // look.
        tvState.setVisibility(data.getGameState() == 0 ? View.GONE : View.VISIBLE);

        llParent.setBackgroundResource(data.getGameState() == 0 ? com.just.agentweb.R.color.white : R.color.card_shadow);
    }
}

/*
 * Fills an empty-state list row from an EmptyBean, setting the icon, tip text and button label,
 * and makes the button open a game screen through ARouter. The three view fields are set by
 * ElectronItemEmptyHolder_ViewBinding. They must be set before bindViewHolder runs, or the first
 * setter call throws NullPointerException.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

public class ElectronItemEmptyHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public ElectronItemEmptyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final EmptyBean data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        tvEmptyBtn.setText(data.btnStr);
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reads the game id and type from the bean captured when the row was
                // bound. Binding again replaces this listener, so a recycled row routes with its
                // newest data.
                ARouter.getInstance().build("/child/ChessGame2Activity")
                        .withInt("game_id", data.getGameId())
                        .withString("game_type", data.getGameType())
                        .navigation();
            }
        });
    }
}

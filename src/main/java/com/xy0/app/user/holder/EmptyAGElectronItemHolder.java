/*
 * Fills an empty-order row from an EmptyOrderState with icon, tip and button label. The button is
 * routed through ARouter to the /child/NewEGameActivity path.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyOrderState;
import com.velrifen.vbenf.R;

/**
 * Marked deprecated, so code that uses it gets compiler warnings. Binding still works like the
 * other empty holders.
 */
@Deprecated
public class EmptyAGElectronItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyOrderState> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public EmptyAGElectronItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final EmptyOrderState data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        tvEmptyBtn.setText(data.btnStr);
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chose extra is always 7, and nothing from the bound state is passed to the
                // route.
                ARouter.getInstance().build("/child/NewEGameActivity")
                        .withInt("chose", 7)
                        .navigation();

            }
        });
    }
}

/*
 * Puts an EmptyBean's statusTip into the single tvState view; statusTip is read as a field and
 * position is ignored, so every such row shows only that tip.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

public class CommonEmptyBeanHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {


    @BindView(R.id.tvState)
    TextView tvState;

    public CommonEmptyBeanHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(EmptyBean data, int position) {
        tvState.setText(data.statusTip);
    }
}

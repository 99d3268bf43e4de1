/*
 * Fills an empty-state row with the tip text and the button caption, taken from the bound
 * EmptyBean's statusTip and btnStr fields. It only sets text and attaches no click handling.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

/**
 * 空状态提示Holder
 */
public class EmptyBeanHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvAction)
    TextView tvAction;

    public EmptyBeanHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(EmptyBean data, int position) {
        tvState.setText(data.statusTip);
        tvAction.setText(data.btnStr);
    }
}

/*
 * Shows a plain String item in the tvName TextView of one row; the adapter supplies the view and
 * calls bindViewHolder for each position.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.lottery.app.R;

public class AfterNoPeriodsHolder extends RecyclerAdapter.BaseViewHolder<String> {

    @BindView(R.id.tvName)
    TextView tvName;

    public AfterNoPeriodsHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(String bean, int position) {
        tvName.setText(bean);
    }
}

/*
 * Shows a KeyValueItem's val text in tvName for one popup row; no other field of the item is
 * displayed.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.KeyValueBean;
import com.lottery.app.R;

public class UserChangePopupHolder extends RecyclerAdapter.BaseViewHolder<KeyValueBean.KeyValueItem> {


    @BindView(R.id.tvName)
    TextView tvName;

    public UserChangePopupHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(KeyValueBean.KeyValueItem bean, int position) {
        tvName.setText(bean.getVal());
    }
}

/*
 * Binds one string into a right-menu popup row, setting its text and color and hiding the divider
 * under the last row.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class RightMenuPopupHolder extends RecyclerAdapter.BaseViewHolder<String> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.divider)
    View divider;

    public RightMenuPopupHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        // Compares against getItemCount() - 1 so that only the final item loses its divider; a
        // one-item list shows no divider.
        divider.setVisibility(position == getItemCount() -1 ? View.GONE : View.VISIBLE);

        if (position == 6 || position == 7) {
            tvName.setTextColor(0xffd22018);
        } else {
            tvName.setTextColor(0xff333333);
        }
        tvName.setText(data);
    }
}

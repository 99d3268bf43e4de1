/*
 * Shows a maintenance status row: the icon resource and status string from MaintenanceStatus, with
 * no click handling.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.MaintenanceStatus;
import com.velrifen.vbenf.R;

public class EmptyAGGameItemHolder extends RecyclerAdapter.BaseViewHolder<MaintenanceStatus> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.ivText)
    TextView ivText;

    public EmptyAGGameItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final MaintenanceStatus data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        // ivText is a TextView despite its prefix, and statusString is passed straight to setText.
        ivText.setText(data.statusString);
    }
}

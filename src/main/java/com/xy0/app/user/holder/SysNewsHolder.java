/*
 * Fills one system message row with a read marker, a title and a time. The delete button does not
 * remove anything itself. It emits an Apollo event carrying the row position, and whatever handles
 * the event acts on it.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ReceiveBoxListBean;
import com.velrifen.vbenf.R;

public class SysNewsHolder extends RecyclerAdapter.BaseViewHolder<ReceiveBoxListBean.ReceiveBoxItem> {

    @BindView(R.id.ivRead)
    ImageView ivRead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.newsDelete)
    Button newsDelete;

    public SysNewsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ReceiveBoxListBean.ReceiveBoxItem data, int position) {
        // Only has_read equal to 1 counts as read and gets the gray dot. Any other value, such as
        // 0, gets the red dot.
        ivRead.setBackgroundResource(data.getHas_read() == 1 ? R.drawable.bg_gray_circle : R.drawable.bg_red_circle);
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreate_time());
        newsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value passed to this bind call, kept by the anonymous listener.
                // The index sent is the one the row had when it was last bound.
                Apollo.emit("SysNewsActivity.delete", position);
            }
        });
    }
}

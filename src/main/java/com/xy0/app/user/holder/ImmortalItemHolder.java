/*
 * Shows one item as a single image, loaded from the item's icon through the shared image utility
 * each time the row is bound.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ImmortalItem;
import com.mainapp.client.R;

public class ImmortalItemHolder extends RecyclerAdapter.BaseViewHolder<ImmortalItem> {
    @BindView(R.id.recycleImg)
    ImageView recycleImg;

    public ImmortalItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ImmortalItem data, int position) {
        // Loading on every bind replaces whatever image a recycled row showed before.
        ImageUtil.loadImage(recycleImg, data.getIcon());
    }
}

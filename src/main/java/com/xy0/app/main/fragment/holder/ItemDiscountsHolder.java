/*
 * Shows one offer as an image: the view is looked up once in the constructor, and each bind loads
 * the item's m_main_img into it.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xy.libcommon.util.ActivityStackManager;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.OfferBean;
import com.velrifen.vbenf.R;

/**
 * 优惠活动列表的一行：活动主图
 */
public class ItemDiscountsHolder extends RecyclerAdapter.BaseViewHolder<OfferBean.OfferItem> {
    private final ImageView ivDiscounts;

    public ItemDiscountsHolder(@NonNull View itemView) {
        super(itemView);
        ivDiscounts = itemView.findViewById(R.id.ivDiscounts);
    }

    @Override
    public void bindViewHolder(OfferBean.OfferItem data, int position) {
        // The third argument comes from ActivityStackManager on every bind; position is unused, so
        // rows differ only by their data.
        ImageUtil.loadImage(ivDiscounts, data.getM_main_img(), ActivityStackManager.getInstance().getAdIconPlace());
    }
}

/*
 * Shows a row of images for one KSPanelButtonModel, one image view per code string. Each image
 * comes from LotteryUtils' checked or unchecked image table, chosen by the model's check flag.
 */
package com.xy0.app.lottery.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.util.LotteryUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.lottery.client.R;

public class PanelButtonKSHolder extends RecyclerAdapter.BaseViewHolder<KSPanelButtonModel> {
    @BindView(R.id.llKsButton)
    LinearLayout llKsButton;

    public PanelButtonKSHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(KSPanelButtonModel data, int position) {
        // Clearing first matters if the holder is reused for another item: otherwise the old
        // images would stay and the new ones would be appended after them.
        llKsButton.removeAllViews();
        for (String code : data.getCode()) {
            // A non-numeric code throws NumberFormatException here.
            int c = Integer.parseInt(code);
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.ks_ball_image, null);
            // Only codes 1 to 6 pick an image, e.g. "3" uses index 2; any other value still adds
            // an image view, just with no image set.
            if (c - 1 < 6 && c - 1 > -1) {
                imageView.setImageResource(data.isCheck() ? LotteryUtils.ksCheckIamge[c - 1] : LotteryUtils.ksIamge[c - 1]);
            }
            llKsButton.addView(imageView);
        }
    }
}

/*
 * Banner image loader that draws each banner entry into an ImageView through Glide.
 */
package com.xy0.app.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.libcommon.util.ActivityStackManager;
import com.youth.banner.loader.ImageLoader;

public class GlideBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(imageView.getContext())
                    .load(path.toString())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ActivityStackManager.getInstance().getAdIconPlace())
                    .dontTransform()
                    .error(ActivityStackManager.getInstance().getAdIconPlace())
                    .into(imageView);
        }
    }

}

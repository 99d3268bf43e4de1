package com.app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xy.libcommon.util.ActivityStackManager

/**
 * Loads chat images scaled down to fit a box a third of the screen wide, keeping their shape.
 */
class ChatImageLoader {
    companion object {
        fun loadImageOverride(context: Context, imageView: ImageView, url: String?) {
            val size = context.resources.displayMetrics.widthPixels / 3
            val options = RequestOptions().override(size, size).fitCenter()
                .placeholder(ActivityStackManager.getInstance().iconDefault)
                .error(ActivityStackManager.getInstance().iconError)
            Glide.with(context).load(url).apply(options).into(imageView)
        }
    }
}

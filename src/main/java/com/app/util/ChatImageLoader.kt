package com.app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the picture of a chat image message into its bubble.
 */
class ChatImageLoader {
    companion object {
        /** Loads url at a bubble's size (at most 200dp wide), the loading picture until it comes. */
        fun loadImageOverride(context: Context, imageView: ImageView, url: String?) {
            val size = (200 * context.resources.displayMetrics.density).toInt()
            Glide.with(context)
                .load(url)
                .apply(RequestOptions().override(size, size).fitCenter()
                    .placeholder(com.velrifen.vbenf.R.mipmap.icon_emoji_loading))
                .into(imageView)
        }
    }
}

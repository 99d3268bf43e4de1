@file:JvmName("DataBindingComponentKt")

package com.xy0.app.main.utils.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xy0.app.widget.ItemView
import com.xy0.app.widget.NormalTitle

/*
 * Setters that the generated binding classes call for the layouts' custom attributes.
 */

/** Loads a url, file or resource; [placeholder] also shows on error. */
fun ImageView.loadImg(url: Any?, placeholder: Drawable? = null) {
    Glide.with(this).load(url).apply(RequestOptions().placeholder(placeholder).error(placeholder)).into(this)
}

/** Rounds the corners by [corner] px; 0 crops the image to a circle. */
fun loadImgCorner(v: ImageView, url: Any?, placeholder: Drawable?, corner: Int) {
    val options = RequestOptions().placeholder(placeholder).error(placeholder)
        .transform(if (corner > 0) RoundedCorners(corner) else CircleCrop())
    Glide.with(v).load(url).apply(options).into(v)
}

/** Visible when [visible] is true, otherwise GONE. */
fun setGone(v: View, visible: Boolean) {
    v.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setBackgroundRes(v: View, res: Int) {
    v.setBackgroundResource(res)
}

fun setImageRes(v: ImageView, res: Int) {
    if (res == -1) v.setImageDrawable(null) else v.setImageResource(res)
}

fun setEnableBind(v: View, enabled: Boolean) {
    v.isEnabled = enabled
}

fun setName(v: ItemView, name: String?) {
    v.setTitle(name)
}

fun setTitle(v: NormalTitle, title: String?) {
    v.setTitle(title)
}

private const val PREVENT_INTERVAL = 500L

/** Clicks closer than [PREVENT_INTERVAL] ms to the last handled one are dropped. */
fun setPreventClickListener(v: View, listener: View.OnClickListener?) {
    if (listener == null) {
        v.setOnClickListener(null)
        return
    }
    var last = 0L
    v.setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= PREVENT_INTERVAL) {
            last = now
            listener.onClick(it)
        }
    }
}

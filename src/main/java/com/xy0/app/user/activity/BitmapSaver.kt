/*
 * Passes each bitmap it receives to ImageUtil.saveBitmapToSDCard, along with fixed name and
 * message strings.
 */
package com.xy0.app.user.activity

import android.graphics.Bitmap

import com.xy.libcommon.util.ImageUtil

import io.reactivex.functions.Consumer

internal object BitmapSaver : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        ImageUtil.saveBitmapToSDCard(bitmap, "xyqr", "二维码已保存到: ")
    }
}

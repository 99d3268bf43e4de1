/*
 * Turns an image source string into a Bitmap for an RxJava Single. A data:image string is decoded
 * with ImageUtil.base64ToBitmap, and anything else is fetched by HTTP GET and decoded from the
 * response stream. An empty source, a non-200 response, an undecodable body or a thrown exception
 * each ends in onError with a message for the user.
 */
package com.xy0.app.user.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.xy.libcommon.util.ImageUtil
import com.xy.libcommon.util.StringUtil

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.net.HttpURLConnection
import java.net.URL

internal class BitmapDownloader(private val picUrl: String) : SingleOnSubscribe<Bitmap> {

    override fun subscribe(emitter: SingleEmitter<Bitmap>) {
        val bm: Bitmap?
        if (!StringUtil.isEmpty(picUrl)) {
            if (picUrl.startsWith("data:image")) {
                bm = ImageUtil.base64ToBitmap(this.picUrl)
                if (bm != null) {
                    emitter.onSuccess(bm)
                } else {
                    emitter.onError(Throwable("保存失败: 下载图片失败"))
                }
            } else {
                try {
                    val iconUrl = URL(this.picUrl)
                    val conn = iconUrl.openConnection() as HttpURLConnection
                    conn.requestMethod = "GET"
                    conn.connectTimeout = 15000
                    // Only status 200 is decoded; any other code, or a body BitmapFactory cannot
                    // decode, gives null and so an error.
                    bm = if (conn.responseCode == 200) {
                        val inputStream = conn.inputStream
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream!!.close()
                        bitmap
                    } else
                        null
                    if (bm != null) {
                        emitter.onSuccess(bm)
                    } else {
                        emitter.onError(Throwable("保存失败: 下载图片失败"))
                    }
                } catch (e: Exception) {
                    // Exceptions from URL parsing, the connection or the cast to HttpURLConnection
                    // are reported with their message appended.
                    emitter.onError(Throwable("保存失败" + e.message))
                    e.printStackTrace()
                }

            }
        } else {
            emitter.onError(Throwable("保存失败: 下载图片失败"))
        }

    }
}

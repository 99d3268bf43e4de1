// Stand-in for Drake's LogCat library (com.drake.logcat, not on Maven Central): log lines and
// pretty-printed JSON to android.util.Log.
package com.drake.logcat

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

object LogCat {

    var defaultTag = "日志"

    fun e(msg: Any?, tag: String = defaultTag, occurred: Throwable? = null) {
        Log.e(tag, msg.toString(), occurred)
    }

    /** Logs [json] indented; [url] (if any) goes first. Text that isn't JSON is logged as it is. */
    fun json(json: String?, tag: String = defaultTag, url: String? = null) {
        val text = json?.trim().orEmpty()
        val pretty = try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: Exception) {
            text
        }
        Log.i(tag, if (url.isNullOrEmpty()) pretty else "$url\n$pretty")
    }
}

/*
 * A Kalle Converter turns an HTTP reply into a SimpleResponse. A 2xx body is parsed as a JSON
 * envelope, and its code is compared as a string with successCode. On a match the body goes to
 * succeed, decrypted first when the encrypt header is "true". Otherwise msg goes to failed, the
 * response code becomes the business code and handleError runs its side effects. 4xx and 5xx
 * replies throw, and other statuses return with both sides null.
 */
package com.xy0.app.main.utils

import com.drake.logcat.LogCat
import com.drake.net.error.RequestParamsException
import com.drake.net.error.ServerResponseException
import com.drake.tooltip.toast
import com.tencent.bugly.crashreport.CrashReport
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy.libcommon.request.retrofitimpl.ResponseObserver
import com.xy.libcommon.util.ActivityStackManager
import com.xy.libcommon.util.CryptoUtil
import com.xy0.app.App
import com.xy0.app.BuildConfig
import com.yanzhenjie.kalle.Response
import com.yanzhenjie.kalle.simple.Converter
import com.yanzhenjie.kalle.simple.SimpleResponse
import java.lang.reflect.Type
import org.json.JSONObject

class ResponseConverter(val successCode: String = "0", val codeName: String = "code",
                        val msgName: String = "msg") : Converter {

    override fun <S, F> convert(
            succeed: Type, failed: Type, response: Response, fromCache: Boolean
    ): SimpleResponse<S, F> {
        val headers = response.headers()
        var path = headers.getFirst("path")
        var source = response.body().string()
        var code = response.code()
        var s: S? = null
        var f: F? = null
        if (code in 200..299) {
            val jsonObject: JSONObject = try {
                JSONObject(source)
            } catch (e: Exception) {
                // Fallback for text before the JSON: parsing restarts at the first "{". With no
                // brace, indexOf gives -1, substring throws and the exception leaves convert.
                val index = source.indexOf("{")
                source = source.substring(index, source.length)
                JSONObject(source)
            }

            // getString throws if the field is absent and stringifies a numeric code, so the
            // default "0" matches 0.
            val result: String = jsonObject.getString(codeName)

            if (result == successCode) {

                //响应头标明数据已加密时，解密data字段
                if (headers.getFirst("encrypt") == "true") {
                    //这里需要把data中再增加一个处理，才拼接上外层
                    val json = JSONObject(source)
                    val data = json.optString("data")
                    //data不为空时再执行解密
                    if (data.isNotEmpty()) {
                        val dataStr = try {
                            CryptoUtil.dataDecrypt(CryptoUtil.getKeyPassword(), data)
                        } catch (e: Exception) {
                            data
                        }
                        // Splices by cutting at the last colon, so data must be the envelope's
                        // final key, and the decrypted text is inserted raw: {"code":0,"data":"x"}
                        // becomes {"code":0,"data":<decrypted>}.
                        val newSource = source.substringBeforeLast(":")
                        source = "$newSource:$dataStr}"
                    }
                }

                if (BuildConfig.DEBUG) {
                    if (path?.removePrefix("/") == "default/getConfig") {
                        LogCat.json(source, "JSON", path)
                    }
                }
                // A String target receives the whole envelope text, not only data; any other type
                // has Gson parse the full envelope.
                s = if (succeed === String::class.java) source as S? else convert(succeed, source)
            } else {
                //业务返回码不是成功码时，取错误信息
                val msg: String = jsonObject.getString(msgName)
                f = msg as F
                // The reply code is replaced by the business code; a non-numeric code throws
                // NumberFormatException here.
                code = result.toInt()
                handleError(code, msg)
            }
        } else if (code in 400..499) { // 客户端错误
            throw RequestParamsException(code)
        } else if (code >= 500) {
            throw ServerResponseException(code)
        }

        return SimpleResponse.newBuilder<S, F>()
                .code(code)
                .headers(headers)
                .fromCache(fromCache)
                .succeed(s)
                .failed(f)
                .build()
    }

    /**
     * 转JavaBean
     *
     * @param succeed type
     * @param body    内容
     * @return JavaBean
     */
    fun <S> convert(succeed: Type, body: String): S? {
        // Passing the reflective Type keeps generic arguments, such as a list element type, during
        // parsing.
        val gson = GsonProvider.newGson()
        return gson.fromJson<S>(body, succeed)
    }

    fun handleError(code: Int, msg: String) {
        // Only these codes have side effects: 7001 logs out, and 7032 blanks the stored ApiToken.
        // 7006 shows msg, clears the token and finishes non-main activities, and SERVICE_ERROR or
        // 404 is reported to Bugly; any other code is ignored.
        when (code) {
            7001 -> App.instance.logout()
            7032 -> {
                getPreferences().putString("ApiToken", "")
            }
            7006 -> {
                toast(msg)
                App.instance.setLoginDataBeanDotClearToken()
                ActivityStackManager.getInstance().finishNotMain()
            }
            ResponseObserver.SERVICE_ERROR, 404 -> CrashReport.postCatchedException(
                    Throwable("code=$code;msg=$msg"))
        }
    }
}

/*
 * Rewrites each outgoing request into the server's c/a form with token, session and user-agent
 * headers. First it fetches and caches an API token when none is stored or the stored one is more
 * than 24 hours old. Url requests keep plain params; body requests have their params flattened
 * into JSON, AES-encrypted and sent as one datas field. Outside debug builds, a non-2xx response
 * triggers a retry against the next stored CDN host.
 */
package com.xy0.app.main.utils

import android.webkit.WebSettings
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.observer.net
import com.drake.net.syncPost
import com.google.gson.Gson
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.CryptoUtil
import com.xy.libcommon.util.DateUtils2
import com.xy0.app.AppConfig
import com.yanzhenjie.kalle.BodyRequest
import com.yanzhenjie.kalle.Request
import com.yanzhenjie.kalle.RequestMethod
import com.yanzhenjie.kalle.Response
import com.yanzhenjie.kalle.Url
import com.yanzhenjie.kalle.UrlRequest
import com.yanzhenjie.kalle.connect.Interceptor
import com.yanzhenjie.kalle.connect.http.Chain
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import org.json.JSONObject

class ProjectInterceptor : Interceptor {

    /**
     * count indexes the next CDN host to try, and retry records that the host was switched;
     * handleResponse changes both only inside synchronized(this).
     */
    var count = 0
    var retry = false

    override fun intercept(chain: Chain): Response {
        val request = chain.request()

        // Requests to getAppToken pass through unchanged apart from an encrypt header, so the
        // token fetch below is not itself rewritten.
        if (request.url().toString().contains("getAppToken")) {
            val response = chain.proceed(request)
            response.headers().add("encrypt", "true")
            return response
        }

        // For the path /user/login, split gives ["", "user", "login"], so paths[1] and paths[2]
        // become c and a; at least two segments are required, or the index throws.
        val paths = request.url().path.split("/")
        val params = request.copyParams()
        var token: String
        val sid: String
        val tokenTime = getPreferences().getLong("TokenTime", 0L)
        token = getPreferences().getString("ApiToken", "")
        sid = getPreferences().getString("SessionId", "")
        val exceed = DateUtils2.isExceed24Hours(tokenTime)
        // A token saved more than 24 hours ago, or an empty one, is renewed synchronously. A JSON
        // {key: password} is encrypted with the public key and posted as datas, and the returned
        // token and current time are stored.
        if (exceed || token.isEmpty()) {
            val map = hashMapOf<String, String>()
            val keyPassword = CryptoUtil.getKeyPassword()
            map["key"] = keyPassword
            val tokenData = Gson().toJson(map)
            val data = CryptoUtil.encryptByPublic(tokenData)
            syncPost<TokenModel>("/?c=default&a=getAppToken") { param("datas", data) }.net {
                token = it.data.token
                getPreferences().putLong("TokenTime", System.currentTimeMillis())
                getPreferences().putString("ApiToken", token)
            }
        }
        var newRequest: Request = request
        val userAgent = WebSettings.getDefaultUserAgent(NetConfig.app) + " " + AppContext.getSystemNum()
        val method = request.method()
        val c = paths[1]
        val a = paths[2]
        // Url requests are rebuilt against the current NetConfig.host, which handleResponse may
        // have switched. They keep the original params and gain c, a and fixed is_wap and
        // entryption flags.
        if (request is SimpleUrlRequest) {
            val builder = UrlRequest.newBuilder(NetConfig.host, method)
            builder.setParams(params)
            builder.param("c", c)
            builder.param("a", a)
            builder.param("is_wap", "4")
            builder.param("entryption", "no")
            builder.addHeader("apiToken", token)
            builder.addHeader("sid", sid)
            builder.addHeader("is-wap", "4")
            builder.setHeader("User-Agent", userAgent)
            newRequest = builder.build()
        } else if (request is SimpleBodyRequest) {
            // Only the first value of each parameter is kept; for example tags=[a,b] becomes
            // tags=a before JSON encoding and AES encryption.
            val newParams = hashMapOf<Any, Any>()
            for (key in params.entries) {
                newParams[key.key] = key.value[0]
            }
            if (AppConfig.DEBUG) LogCat.e(newParams.toString(), "params", null)
            val data = CryptoUtil.encryptAes(JSONObject(newParams).toString())
            val url = Url.newBuilder(NetConfig.host)
                .addQuery("c", c)
                .addQuery("a", a)
                .build()
            val builder = BodyRequest.newBuilder(url, method)
            builder.param("datas", data)
            builder.setHeader("User-Agent", userAgent)
            builder.addHeader("is-wap", "4")
            builder.addHeader("apiToken", token)
            builder.addHeader("sid", sid)
            newRequest = builder.build()
        }
        var response = chain.proceed(newRequest)
        val headers = response.headers()
        headers.add("path", "/$c/$a")
        if (method == RequestMethod.POST) {
            headers.add("encrypt", "true")
        }
        // CDN failover runs only when AppConfig.DEBUG is false.
        if (!AppConfig.DEBUG)
            response = handleResponse(response, chain)
        return response
    }

    /**
     * 服务请求失败时是否更换域名
     */
    private fun handleResponse(response: Response, chain: Chain): Response {
        var resp = response
        // On a non-2xx code the next host from cdn_api becomes current and the whole interception
        // reruns. With three CDN hosts, count walks 0, 1, 2, and a fourth failure returns the
        // failed response.
        if (resp.code() !in 200..299) {
            val cdnSet = getPreferences().getStringSet("cdn_api")
            val size = cdnSet.size
            val next = synchronized(this) {
                if (count < size) {
                    retry = true
                    NetConfig.host = cdnSet.toList()[count]
                    count++
                    true
                } else false
            }
            if (next) {
                resp.close()
                // The failed response is closed first; the nested intercept rebuilds the request
                // for the new host and may fail over again.
                resp = intercept(chain)
            }
        } else {
            // A success resets the CDN index. If a switch happened, it saves the working host
            // under "host", which initEngine reads on the next start.
            synchronized(this) {
                if (retry) {
                    retry = false
                    getPreferences().putString("host", NetConfig.host)
                }
                count = 0
            }
        }
        return resp
    }
}

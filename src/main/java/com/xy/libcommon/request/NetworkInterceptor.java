/*
 * OkHttp interceptor that times each call and logs its method, URL, response code and elapsed
 * milliseconds at verbose level, returning the response unchanged.
 */
package com.xy.libcommon.request;

import com.xy.libcommon.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络层拦截：记录每次真正发出的请求与响应码
 */
public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // If proceed throws, nothing is logged and the exception propagates.
        Response response = chain.proceed(request);
        Logger.v(request.method() + " " + request.url() + " -> " + response.code() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}

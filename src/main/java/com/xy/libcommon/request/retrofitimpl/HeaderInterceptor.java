/*
 * OkHttp interceptor that rebuilds each outgoing request: it adds every entry of the
 * caller-supplied header map, swaps the request's User-Agent for the WebView default agent
 * followed by a system number from AppContext, and passes the rebuilt request down the chain.
 */
package com.xy.libcommon.request.retrofitimpl;

import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor{

    private Map<String,String> header;
    private final String userId;


    public HeaderInterceptor(Map<String,String> header,String userId){
        this.header = header;
        this.userId=userId;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException{
        Request request = chain.request();
        // Dropping the incoming User-Agent here means the request's own value never reaches the
        // server.
        Request.Builder builder = chain.request().newBuilder().removeHeader("User-Agent");
        for(String key : header.keySet()){
            // addHeader appends rather than replaces, so a key already on the request keeps its
            // earlier value alongside this one.
            builder.addHeader(key,header.get(key));
        }
        String url = request.url().toString();
        Logger.v("url-------------" + url);
        Gson gson = new Gson();
        String headerJson = gson.toJson(header);
        String userAgent = WebSettings.getDefaultUserAgent(AppContext.getContext());
        // A space separates the WebView agent from the system number.
        userAgent = userAgent + " " + AppContext.getSystemNum();
        builder.addHeader("User-Agent",userAgent);
        return chain.proceed(builder.build());
    }
}

/*
 * Builds Retrofit instances for the request layer. One OkHttpClient with a disk cache, 10-second
 * timeouts, dispatcher limits, a network interceptor and an SSL factory is created lazily and
 * shared. Each getRetrofit call derives a new client from it carrying a HeaderInterceptor with the
 * stored token and session id, and wraps that in a new Retrofit with a lenient Gson converter and
 * an RxJava2 call adapter; the base URL comes from the argument or RequestManager.
 */
package com.xy.libcommon.request.retrofitimpl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xy.libcommon.request.NetworkInterceptor;
import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.DeviceUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.SslUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.AppContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient{
    private static RetrofitClient client;
    private static OkHttpClient okHttpClientInstance;

    public static synchronized RetrofitClient getInstance(){
        if(client == null){
            client = new RetrofitClient();
        }
        return client;
    }

    /**
     * Both arguments are null, so this uses RequestManager's base URL.
     */
    public Retrofit getRetrofit(){
        return getRetrofit(null, null);
    }

    public OkHttpClient getOkHttpClient(){
        return createOkHttpClient();
    }

    /**
     * Throws NullPointerException when neither the argument nor RequestManager supplies a base
     * URL.
     */
    public Retrofit getRetrofit(String baseUrl, ProgressListener l){
        if(StringUtil.isEmpty(baseUrl)){
            baseUrl = RequestManager.getInstance().getBaseUrl();
        }
        if(StringUtil.isEmpty(baseUrl)){
            throw new NullPointerException("使用retrofit网络请求时没有设置主域名");
        }
        OkHttpClient okHttpClient = createOkHttpClient();
        // Token and session id are read through SPUtils on every call, so a newly stored value
        // applies to the next Retrofit built, not to ones already created.
        String apiToken = SPUtils.getString(AppContext.getContext(), "ApiToken", "");
        String sessionId = SPUtils.getString(AppContext.getContext(), "SessionId", "");
        String clientId = DeviceUtil.getDeviceId(AppContext.getContext());
        Map<String,String> hearderMap = new HashMap<>();
        // is-wap is always put, so the map is never empty and the interceptor is always added.
        hearderMap.put("is-wap", "4");
        if(!StringUtil.isEmpty(apiToken)){
            hearderMap.put("apiToken",apiToken);
        }
        if(!StringUtil.isEmpty(sessionId)){
            hearderMap.put("sid",sessionId);
        }
        if(!hearderMap.isEmpty()){
            // newBuilder shares the cached client's connection pool, cache and dispatcher while
            // adding the interceptor only to this derived client.
            okHttpClient = okHttpClient.newBuilder().addInterceptor(new HeaderInterceptor(hearderMap,clientId)).build();
        }
        Logger.v("header==" + hearderMap.keySet().toString());
        Retrofit.Builder retrofitBuilder;
        // Retrofit requires a base URL ending in '/', so host/api becomes host/api/ and relative
        // @Url values resolve under it.
        if("/".equals(baseUrl.substring(baseUrl.length() - 1))){
            retrofitBuilder = createRetrofitBuilder(baseUrl, okHttpClient);
        }else{
            retrofitBuilder = createRetrofitBuilder(baseUrl + "/", okHttpClient);
        }
        return retrofitBuilder.build();
    }

    private Retrofit.Builder createRetrofitBuilder(String baseUrl, OkHttpClient okHttpClient){
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient);
    }

    public Retrofit getRetrofit(String baseUrl){
        return getRetrofit(baseUrl, null);
    }

    /**
     * 懒加载创建共享的 OkHttpClient（缓存、超时、SSL 配置）
     */
    private static OkHttpClient createOkHttpClient(){
        if(okHttpClientInstance == null){
            synchronized(RetrofitClient.class){
                if(okHttpClientInstance == null){
                    OkHttpClient.Builder okBuilder = new OkHttpClient().newBuilder();
                    File cacheFile = AppContext.getCachePath();
                    // Disk cache capped at 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB) in
                    // AppContext's cache directory.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
                    int timeOut = 10;
                    okBuilder.connectTimeout(timeOut, TimeUnit.SECONDS).readTimeout(timeOut, TimeUnit.SECONDS).writeTimeout(timeOut, TimeUnit.SECONDS).addNetworkInterceptor(new NetworkInterceptor()).cache(cache);
                    Dispatcher dispatcher = new Dispatcher();
                    // At most 15 requests run at once overall and 10 per host; the rest wait in
                    // the dispatcher's queue.
                    dispatcher.setMaxRequests(15);
                    dispatcher.setMaxRequestsPerHost(10);
                    okBuilder.dispatcher(dispatcher);
                    SslUtil.SslParams sslParams = SslUtil.getSslSocketFactory(null, null, null);
                    okBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
                    okHttpClientInstance = okBuilder.build();
                }
            }
        }
        return okHttpClientInstance;
    }
}

/*
 * Process-wide singleton holding the base URL that RetrofitClient falls back to, and a count of
 * in-flight requests that the observers raise and lower; create returns a new RetrofitRequest on
 * each call.
 */
package com.xy.libcommon.request;

import com.xy.libcommon.request.retrofitimpl.RetrofitRequest;

public class RequestManager{
    private String baseUrl;
    private static RequestManager instance;
    private int requestCount = 0;

    public static synchronized RequestManager getInstance(){
        if(instance == null){
            instance = new RequestManager();
        }
        return instance;
    }

    public RequestApi create(){
        return new RetrofitRequest();
    }


    public String getBaseUrl(){
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
    }

    public int getRequestCount(){
        return requestCount;
    }

    public void setRequestCount(int requestCount){
        this.requestCount = requestCount;
    }
}

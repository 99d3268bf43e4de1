/*
 * Request methods that deliver their result to an IResponseCallback; setAs supplies the lifecycle
 * owner each subscription is bound to, and returns the same object for chaining.
 */
package com.xy.libcommon.request;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import okhttp3.RequestBody;

public interface RequestApi{
    <T> void post(String url, Map<String,Object> params, IResponseCallback<T> callback);
    <T> void post(Map<String,Object> params, IResponseCallback<T> callback);
    <T> void post(String url, IResponseCallback<T> callback);
    <T> void postFormData(String url, Map<String, RequestBody> formData, IResponseCallback<T> callback);
    <T> void get(String url, IResponseCallback<T> callback);
    RequestApi setAs(LifecycleOwner lifecycleOwner);
}

/*
 * Receives the parsed result, or an error number and message.
 */
package com.xy.libcommon.request;

public interface IResponseCallback<T>{
    void onSuccess(T t);
    void onError(int errorNo, String errorInfo);
    Class<T> getTClass();
}

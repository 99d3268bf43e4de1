/*
 * Base request callback. getTClass reports the type argument named by the concrete subclass: User
 * for a subclass of ResponseCallBack<User>, and the raw List for List<User>. Errors are only
 * logged unless onError is overridden.
 */
package com.xy.libcommon.request;

import com.xy.libcommon.util.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调：返回的 json 按子类声明的泛型类型解析
 */
public abstract class ResponseCallBack<T> implements IResponseCallback<T> {

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onError(int errorNo, String errorInfo) {
        Logger.e("errorNo=" + errorNo + ",errorInfo=" + errorInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getTClass() {
        // Reads the direct superclass's type argument, so it needs a subclass that names the type,
        // such as an anonymous new ResponseCallBack<User>() {}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<T>) type;
    }
}

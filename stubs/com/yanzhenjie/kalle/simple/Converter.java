// Stand-in for Kalle (com.yanzhenjie.kalle): turns a response into the caller's success or failure
// value.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

public interface Converter {

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;

    /** Without a configured converter: the body text is the success value of a 2xx reply, else the failure. */
    Converter DEFAULT = new Converter() {
        @Override
        @SuppressWarnings("unchecked")
        public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) {
            String body = response.body().string();
            boolean ok = response.code() >= 200 && response.code() < 300;
            return SimpleResponse.<S, F>newBuilder().code(response.code()).headers(response.headers())
                    .fromCache(fromCache).succeed(ok ? (S) body : null).failed(ok ? null : (F) body).build();
        }
    };
}

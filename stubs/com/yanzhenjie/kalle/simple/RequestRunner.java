// Stand-in for Kalle (com.yanzhenjie.kalle): runs a request through the interceptors and the
// converter, on the calling thread.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.http.RealChain;

final class RequestRunner {

    private RequestRunner() {
    }

    static <S, F> SimpleResponse<S, F> perform(Request request, Class<S> succeed, Class<F> failed) throws Exception {
        KalleConfig config = Kalle.getConfig();
        Response response = new RealChain(config, 0, request).proceed(request);
        return config.getConverter().convert(succeed, failed, response, false);
    }
}

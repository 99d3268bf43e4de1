// Stand-in for Kalle (com.yanzhenjie.kalle): a form-body request whose reply goes through the
// converter.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

public class SimpleBodyRequest extends BodyRequest {

    private SimpleBodyRequest(Api api) {
        super(api);
    }

    public static Api newApi(Url url, RequestMethod method) {
        return new Api(url, method);
    }

    public static class Api extends Request.Api<Api> {
        Api(Url url, RequestMethod method) {
            super(url, method);
        }

        /** Sends the request on this thread and converts the reply. */
        public <S, F> SimpleResponse<S, F> perform(Class<S> succeed, Class<F> failed) throws Exception {
            return RequestRunner.perform(new SimpleBodyRequest(this), succeed, failed);
        }
    }
}

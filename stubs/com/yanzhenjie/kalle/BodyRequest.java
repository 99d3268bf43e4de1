// Stand-in for Kalle (com.yanzhenjie.kalle): a request whose parameters go in a form body.
package com.yanzhenjie.kalle;

public class BodyRequest extends Request {

    protected BodyRequest(Api<?> api) {
        super(api.url, api.method, api.headers, api.params, api.tag);
    }

    public static Builder newBuilder(Url url, RequestMethod method) {
        return new Builder(url, method);
    }

    public static Builder newBuilder(String url, RequestMethod method) {
        return new Builder(Url.newBuilder(url).build(), method);
    }

    /**
     * Always a url-encoded form here; Kalle can also send a set body.
     */
    @Override
    public boolean sendsBody() {
        return true;
    }

    public static class Builder extends Request.Api<Builder> {
        Builder(Url url, RequestMethod method) {
            super(url, method);
        }

        public BodyRequest build() {
            return new BodyRequest(this);
        }
    }
}

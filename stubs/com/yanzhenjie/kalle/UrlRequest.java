// Stand-in for Kalle (com.yanzhenjie.kalle): a request whose parameters go in the URL's query.
package com.yanzhenjie.kalle;

public class UrlRequest extends Request {

    protected UrlRequest(Api<?> api) {
        super(api.url, api.method, api.headers, api.params, api.tag);
    }

    public static Builder newBuilder(String url, RequestMethod method) {
        return new Builder(Url.newBuilder(url).build(), method);
    }

    @Override
    public boolean sendsBody() {
        return false;
    }

    public static class Builder extends Request.Api<Builder> {
        Builder(Url url, RequestMethod method) {
            super(url, method);
        }

        public UrlRequest build() {
            return new UrlRequest(this);
        }
    }
}

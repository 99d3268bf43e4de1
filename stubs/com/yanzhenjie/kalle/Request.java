// Stand-in for Kalle (com.yanzhenjie.kalle): a request, its URL, method, headers and parameters.
package com.yanzhenjie.kalle;

public abstract class Request {

    private final Url url;
    private final RequestMethod method;
    private final Headers headers;
    private final Params params;
    private final Object tag;

    protected Request(Url url, RequestMethod method, Headers headers, Params params, Object tag) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.params = params;
        this.tag = tag;
    }

    public Url url() {
        return url;
    }

    public RequestMethod method() {
        return method;
    }

    public Headers headers() {
        return headers;
    }

    public Object tag() {
        return tag;
    }

    /** The parameters sent with this request (a copy: changing it leaves the request alone). */
    public Params copyParams() {
        return new Params(params);
    }

    /** Where the parameters go: the query for a UrlRequest, the form body for a BodyRequest. */
    public abstract boolean sendsBody();

    /** Builders for both kinds of request. */
    @SuppressWarnings("unchecked")
    public abstract static class Api<T extends Api<T>> {
        protected Url url;
        protected final RequestMethod method;
        protected final Headers headers = new Headers();
        protected Params params = new Params();
        protected Object tag;

        protected Api(Url url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }

        public T param(String key, Object value) {
            params.add(key, value);
            return (T) this;
        }

        public T setParams(Params params) {
            this.params = new Params(params);
            return (T) this;
        }

        public T addHeader(String key, String value) {
            headers.add(key, value);
            return (T) this;
        }

        public T setHeader(String key, String value) {
            headers.set(key, value);
            return (T) this;
        }

        public T tag(Object tag) {
            this.tag = tag;
            return (T) this;
        }
    }
}

// Stand-in for Kalle (com.yanzhenjie.kalle): a URL with its query parameters.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

public class Url {

    private final String base;
    private final Params query;

    private Url(Builder builder) {
        this.base = builder.base;
        this.query = new Params(builder.query);
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    /** The path part, e.g. "/user/login" for "http://host/user/login?x=1". */
    public String getPath() {
        String path = URI.create(base).getPath();
        return path == null ? "" : path;
    }

    public Params copyQuery() {
        return new Params(query);
    }

    /** A copy of this URL with the given parameters added to its query. */
    public Url withQuery(Params extra) {
        Builder builder = new Builder(toString());
        for (java.util.Map.Entry<String, java.util.List<Object>> e : extra.entrySet()) {
            for (Object v : e.getValue()) builder.addQuery(e.getKey(), v);
        }
        return builder.build();
    }

    @Override
    public String toString() {
        String q = query.toEncoded();
        return q.isEmpty() ? base : base + "?" + q;
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final String base;
        private final Params query = new Params();

        private Builder(String url) {
            int i = url.indexOf('?');
            if (i < 0) {
                base = url;
                return;
            }
            base = url.substring(0, i);
            for (String pair : url.substring(i + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                try {
                    String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    query.add(k, v);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public Builder addQuery(String key, Object value) {
            query.add(key, value);
            return this;
        }

        public Url build() {
            return new Url(this);
        }
    }
}

// Stand-in for Kalle (com.yanzhenjie.kalle): an HTTP response, its status, headers and body.
package com.yanzhenjie.kalle;

public class Response implements java.io.Closeable {

    private final int code;
    private final Headers headers;
    private final ResponseBody body;

    public Response(int code, Headers headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    public ResponseBody body() {
        return body;
    }

    /** The body was read whole when the response came, so there is nothing left to release. */
    @Override
    public void close() {
    }
}

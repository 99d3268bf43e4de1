// Stand-in for Kalle (com.yanzhenjie.kalle): an HTTP response, its status, headers and body.
package com.yanzhenjie.kalle;

public class Response {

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
}

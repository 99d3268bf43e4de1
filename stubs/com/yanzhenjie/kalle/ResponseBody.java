// Stand-in for Kalle (com.yanzhenjie.kalle): a response body, read whole when the response came.
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;

public class ResponseBody {

    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    public String string() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] byteArray() {
        return bytes;
    }
}

// Stand-in for Kalle (com.yanzhenjie.kalle): the rest of the interceptor chain.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

public interface Chain {
    Request request();

    Response proceed(Request request) throws IOException;
}

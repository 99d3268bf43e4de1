// Stand-in for Kalle (com.yanzhenjie.kalle): runs the configured interceptors in order, then sends
// the request over HttpURLConnection.
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class RealChain implements Chain {

    private final KalleConfig config;
    private final int index;
    private final Request request;

    public RealChain(KalleConfig config, int index, Request request) {
        this.config = config;
        this.index = index;
        this.request = request;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response proceed(Request request) throws IOException {
        List<Interceptor> interceptors = config.getInterceptors();
        if (index < interceptors.size()) {
            return interceptors.get(index).intercept(new RealChain(config, index + 1, request));
        }
        return connect(request);
    }

    private Response connect(Request request) throws IOException {
        if (config.getNetwork() != null && !config.getNetwork().isAvailable()) {
            throw new IOException("The network is not available");
        }
        boolean body = request.sendsBody();
        String url = body ? request.url().toString() : request.url().withQuery(request.copyParams()).toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.getTimeout());
        connection.setReadTimeout(config.getTimeout());
        connection.setRequestMethod(request.method().name());
        for (Map.Entry<String, List<String>> e : request.headers().entrySet()) {
            for (String v : e.getValue()) connection.addRequestProperty(e.getKey(), v);
        }
        try {
            if (body) {
                // Only url-encoded form text is written here; Kalle can also send files as a
                // multipart body.
                byte[] form = request.copyParams().toEncoded().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            }
            int code = connection.getResponseCode();
            Headers headers = new Headers();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() == null) continue;
                for (String v : e.getValue()) headers.add(e.getKey(), v);
            }
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) bytes.write(buffer, 0, n);
                }
            }
            return new Response(code, headers, new ResponseBody(bytes.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}

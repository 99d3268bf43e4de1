package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.xy.libcommon.util.CryptoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 *
 * One request as the app sends it: c and a in the query (or as the path "/c/a"), other query
 * parameters, the form part "datas" (RSA for default/getAppToken, else AES under the key password
 * the token was issued for) and the apiToken / sid headers.
 */
public class Req {
    final String method;
    final String c, a;
    final Map<String, String> params = new HashMap<>();
    final String token, sid;
    final State state;
    String key;
    private String datas;

    Req(HttpExchange ex, State state) throws IOException {
        this.state = state;
        method = ex.getRequestMethod();
        parseForm(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String[] seg = path.split("/");
        String qc = params.get("c"), qa = params.get("a");
        if ((qc == null || qa == null) && seg.length >= 3) {
            qc = seg[1];
            qa = seg[2];
        }
        c = qc == null ? "" : qc;
        a = qa == null ? "" : qa;
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(text, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (!text.isEmpty()) {
            parseForm(text);
        }
        datas = params.remove("datas");
        if (datas != null) {
            // base64 has no spaces: a '+' that reached us unencoded was decoded to ' '
            datas = datas.replace(' ', '+');
        }
        String t = ex.getRequestHeaders().getFirst("apiToken");
        token = t == null ? "" : t;
        String s = ex.getRequestHeaders().getFirst("sid");
        sid = s == null || s.isEmpty() ? params.getOrDefault("sid", "") : s;
    }

    boolean isPost() {
        return "POST".equals(method);
    }

    boolean isTokenRequest() {
        return "default".equals(c) && "getAppToken".equals(a);
    }

    /** The token must be one this server issued; its key password opens "datas". */
    void requireToken() throws Main.Fail {
        key = state.tokens.get(token);
        if (key == null) {
            throw new Main.Fail(7032, "apiToken已失效，请重试");
        }
        if (datas != null && !datas.isEmpty()) {
            merge(CryptoUtil.dataDecrypt(key, datas));
        }
    }

    /** For default/getAppToken: the RSA-encrypted {"key": key password}. */
    String tokenKey() throws Main.Fail {
        String json = datas == null ? null : CryptoUtil.decryptByPrivate(datas);
        if (json == null) {
            throw new Main.Fail(7032, "无效的请求密钥");
        }
        merge(json);
        key = params.get("key");
        if (key == null || key.isEmpty()) {
            throw new Main.Fail(7032, "无效的请求密钥");
        }
        return key;
    }

    private void merge(String json) throws Main.Fail {
        if (json == null) {
            throw new Main.Fail(7032, "请求数据无法解密");
        }
        JsonElement e = JsonParser.parseString(json);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                JsonElement v = en.getValue();
                params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private void parseForm(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String k = part.substring(name + 6, part.indexOf('"', name + 6));
            String v = part.substring(head + 4);
            if (v.endsWith("\r\n")) {
                v = v.substring(0, v.length() - 2);
            }
            params.put(k, v);
        }
    }

    // ---- reading parameters ----

    String str(String name) {
        return params.getOrDefault(name, "");
    }

    String need(String name, String msg) throws Main.Fail {
        String v = str(name).trim();
        if (v.isEmpty()) {
            throw new Main.Fail(1, msg);
        }
        return v;
    }

    int num(String name, int def) {
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double money(String name) throws Main.Fail {
        try {
            double v = Double.parseDouble(str(name));
            if (v <= 0 || Double.isNaN(v)) {
                throw new NumberFormatException();
            }
            return v;
        } catch (NumberFormatException e) {
            throw new Main.Fail(1, "金额不正确");
        }
    }

    /** The logged-in account of the sid; 7001 (the app logs out) when there is none. */
    State.Account user() throws Main.Fail {
        State.Account u = state.sessions.get(sid);
        if (u == null) {
            throw new Main.Fail(7001, "请先登录");
        }
        return u;
    }

    State.Account userOrNull() {
        return state.sessions.get(sid);
    }
}

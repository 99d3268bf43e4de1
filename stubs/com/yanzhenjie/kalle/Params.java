// Stand-in for Kalle (com.yanzhenjie.kalle): request parameters, each name with its values.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Params extends LinkedHashMap<String, List<Object>> {

    public Params() {
    }

    public Params(Map<String, List<Object>> source) {
        for (Map.Entry<String, List<Object>> e : source.entrySet()) put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    public void add(String key, Object value) {
        List<Object> values = get(key);
        if (values == null) put(key, values = new ArrayList<>());
        values.add(value == null ? "" : value);
    }

    /** application/x-www-form-urlencoded text of every value. */
    public String toEncoded() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<Object>> e : entrySet()) {
            for (Object v : e.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(Url.encode(e.getKey())).append('=').append(Url.encode(String.valueOf(v)));
            }
        }
        return sb.toString();
    }
}

// Stand-in for Kalle (com.yanzhenjie.kalle): request and response headers, names kept as given.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Headers extends LinkedHashMap<String, List<String>> {

    public void add(String key, String value) {
        List<String> values = get(key);
        if (values == null) put(key, values = new ArrayList<>());
        values.add(value);
    }

    public void set(String key, String value) {
        remove(key);
        add(key, value);
    }

    public String getFirst(String key) {
        for (java.util.Map.Entry<String, List<String>> e : entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(key) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collection;

/**
 * Stand-in for the app's back end (see Main).
 * Builds reply JSON: o("k", v, "k2", v2) and a(v...). */
final class J {
    private J() {
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], Main.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            a.add(Main.GSON.toJsonTree(v));
        }
        return a;
    }

    static JsonArray list(Collection<?> items) {
        return a(items.toArray());
    }

    /** A page of a list: page, curPage, current_page (game records) or p (from 1) and rows per page from the request. */
    static <T> java.util.List<T> page(java.util.List<T> all, Req r) {
        int size = size(r);
        int page = Math.max(1, r.num("page", r.num("curPage", r.num("current_page", r.num("p", 1)))));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Rows per page: pageSize, limit, size or ps (chat lists), 20 when none is sent. */
    static int size(Req r) {
        return Math.max(1, r.num("pageSize", r.num("limit", r.num("size", r.num("ps", 20)))));
    }

    static int pages(int count, Req r) {
        int size = size(r);
        return Math.max(1, (count + size - 1) / size);
    }
}

/*
 * Builds request parameters: small maps, query strings made from a map's toString, and multipart
 * bodies.
 */
package com.xy.libcommon.util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {
    /**
     * 请求封装参数1：c=Video&a=comment
     */
    public static Map<String, Object> getCA(String c, String a) {
        Map<String, Object> rMap = new HashMap<>();
        rMap.put("c", c);
        rMap.put("a", a);
        return rMap;
    }

    /**
     * 请求封装参数2：token=xxx
     */
    public static Map<String, Object> putMap(String key, String value) {
        Map<String, Object> rMap = new HashMap<>();
        rMap.put(key, value);

        return rMap;
    }

    /**
     * With a HashMap, {c=Video, a=comment} becomes "c=Video, a=comment" after the braces are
     * removed, then "?c=Video&a=comment", though key order follows hash order. Values are not
     * URL-encoded, and a ", " inside a value also turns into "&".
     */
    public static String getAction(Map<String, Object> map) {
        // A null or empty map gives null, not "?".
        if (map == null || map.isEmpty()) {
            return null;
        }

        String str = map.toString();
        str = str.substring(1, str.length() - 1);

        str = str.replaceAll(", ", "&");

        return "?" + str;
    }

    public static Map<String, Object> getPostMap(String datas) {
        Map<String, Object> rMap = new HashMap<>();
        rMap.put("datas", datas);

        return rMap;
    }

    /**
     * Wraps the single "datas" entry as a multipart/form-data body; a null value is sent as an
     * empty string.
     */
    public static Map<String, RequestBody> getPostDatas(String datas) {
        Map<String, RequestBody> rMap = new HashMap<>();
        Map<String, Object> postMap = RequestParams.getPostMap(datas);

        for (String key : postMap.keySet()) {
            RequestBody requestBody = RequestBody.create(MediaType
                    .parse("multipart/form-data"), String.valueOf(postMap.get(key)==null?"":postMap.get(key)));
            rMap.put(key, requestBody);
        }

        return rMap;
    }

    /**
     * Same conversion as getAction but starts with "&", for appending to a query that already
     * exists.
     */
    public static String getPublicAction(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        String str = map.toString();
        str = str.substring(1, str.length() - 1);

        str = str.replaceAll(", ", "&");

        return "&" + str;
    }
}

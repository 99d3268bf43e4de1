/*
 * Static, stateless helpers for strings: null-tolerant emptiness and equality tests, splitting
 * into characters or comma parts, joining values, and regex tests for Chinese text, a
 * digit-account format, a leading letter, letters-and-digits and image file endings. Each test
 * returns false for null rather than throwing.
 */
package com.xy.libcommon.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String str) {
        // trim strips every char up to U+0020, so a string of only spaces and tabs counts as
        // empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean equals(String a, String b) {
        // Two nulls are equal; a null against any string is not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 按字符拆成列表："123" -> [1, 2, 3]
     */
    public static List<String> charToList(String str) {
        List<String> list = new ArrayList<>();
        if (str == null) {
            return list;
        }
        // A comma anywhere switches to comma splitting, so "a,b" gives [a, b]; String.split drops
        // trailing empty parts, so "1,2,," gives [1, 2].
        if (str.indexOf(',') >= 0) {
            list.addAll(java.util.Arrays.asList(str.split(",")));
            return list;
        }
        for (int i = 0; i < str.length(); i++) {
            list.add(String.valueOf(str.charAt(i)));
        }
        return list;
    }

    public static String builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text null.
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * 全部为中文字符
     */
    public static boolean isChinese(String str) {
        return str != null && Pattern.matches("^[\\u4e00-\\u9fa5]+$", str);
    }

    /**
     * QQ号：5-11位数字，不以0开头
     */
    public static boolean checkQQNumber(String qq) {
        return qq != null && Pattern.matches("^[1-9][0-9]{4,10}$", qq);
    }

    /**
     * 以字母开头
     */
    public static boolean checkFirstLetter(String str) {
        return str != null && Pattern.matches("^[a-zA-Z].*", str);
    }

    /**
     * 只含字母和数字
     */
    public static boolean isNumberAndChar(String str) {
        return str != null && Pattern.matches("^[a-zA-Z0-9]+$", str);
    }

    public static boolean isImageSuffix(String str) {
        if (str == null) {
            return false;
        }
        String s = str.toLowerCase();
        return s.endsWith(".png") || s.endsWith(".jpg") || s.endsWith(".jpeg") || s.endsWith(".gif")
                || s.endsWith(".bmp") || s.endsWith(".webp");
    }
}

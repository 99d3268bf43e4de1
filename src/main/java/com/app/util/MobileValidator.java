/*
 * Checks a string against one anchored pattern. A null input returns false rather than throwing.
 */
package com.app.util;

import java.util.regex.Pattern;

/**
 * 手机号：11位，1开头，第二位3-9
 */
public class MobileValidator {

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}

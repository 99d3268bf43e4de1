/*
 * Formats numbers: fixed-decimal rounding through BigDecimal, parsing strings with thousands
 * commas, trimming trailing zeros, adding thousands separators, scaling to 万 or 亿 and spelling
 * 0–99 in Chinese numerals. Empty strings give 0 or "0"; a string that does not parse gives 0, or
 * comes back unchanged from the string formatters.
 */
package com.xy.libcommon.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额、小数位和中文数字的格式化
 */
public class NumberUtil {
    private static final String[] CH_NUM = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private static String scale(double value, int digits, RoundingMode mode) {
        // Double.toString gives the shortest decimal form, so 2.675 rounds to 2.68, not the 2.67
        // that new BigDecimal(2.675) would give from its binary value; toPlainString avoids
        // exponent notation.
        return new BigDecimal(Double.toString(value)).setScale(digits, mode).toPlainString();
    }

    public static String get1Decimal(double value) {
        return scale(value, 1, RoundingMode.HALF_UP);
    }

    public static String get2Decimal(double value) {
        return get2Decimal(value, true);
    }

    /**
     * round 为 false 时直接舍去第三位以后的小数
     */
    public static String get2Decimal(double value, boolean round) {
        // 1.239 gives "1.24" when rounding and "1.23" without; DOWN cuts toward zero, so -1.239
        // gives "-1.23".
        return scale(value, 2, round ? RoundingMode.HALF_UP : RoundingMode.DOWN);
    }

    public static String get3Decimal(double value) {
        return scale(value, 3, RoundingMode.HALF_UP);
    }

    /**
     * 字符串转数字，千位分隔符会被去掉，不是数字时为 0
     */
    public static double getNumber(String value) {
        if (StringUtil.isEmpty(value)) {
            return 0;
        }
        try {
            // "1,234.5" parses to 1234.5.
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 去掉小数末尾的 0："12.50" -> "12.5"，"12.00" -> "12"
     */
    public static String getNo0Decimal(String value) {
        if (StringUtil.isEmpty(value)) {
            return "0";
        }
        try {
            // toPlainString keeps "100" from showing as 1E+2 once its zeros are stripped.
            return new BigDecimal(value.replace(",", "").trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String getNo0Decimal(double value) {
        return getReplace0Decimal(value);
    }

    public static String getReplace0Decimal(double value) {
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * 加千位分隔符，保留原有的小数位："1234567.5" -> "1,234,567.5"
     */
    public static String getMoneyStr(String value) {
        if (StringUtil.isEmpty(value)) {
            return "0";
        }
        try {
            BigDecimal number = new BigDecimal(value.replace(",", "").trim());
            DecimalFormat format = new DecimalFormat("#,##0");
            // The fraction digits follow the input's own scale, so nothing is rounded: "1234.50"
            // keeps two, "1234" none, and a negative scale is held at 0.
            format.setMinimumFractionDigits(Math.max(number.scale(), 0));
            format.setMaximumFractionDigits(Math.max(number.scale(), 0));
            return format.format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 以万、亿为单位："123456" -> "12.35万"，一万以下原样
     */
    public static String numberToChineseUnit(double value) {
        double abs = Math.abs(value);
        if (abs >= 100000000) {
            // Divides, rounds to two decimals in the unit, then strips zeros: 123456 gives
            // 12.3456, then 12.35万; 150000000 gives 1.5亿.
            return getReplace0Decimal(new BigDecimal(Double.toString(value / 100000000)).setScale(2, RoundingMode.HALF_UP).doubleValue()) + "亿";
        } else if (abs >= 10000) {
            return getReplace0Decimal(new BigDecimal(Double.toString(value / 10000)).setScale(2, RoundingMode.HALF_UP).doubleValue()) + "万";
        }
        return getReplace0Decimal(value);
    }

    public static String numberToChineseUnit(String value) {
        return numberToChineseUnit(getNumber(value));
    }

    /**
     * 数字转中文：1 -> 一，10 -> 十，12 -> 十二，25 -> 二十五
     */
    public static String toCH(int number) {
        if (number < 10) {
            // Negative numbers are clamped to 零.
            return CH_NUM[Math.max(number, 0)];
        }
        if (number < 100) {
            int tens = number / 10;
            int ones = number % 10;
            // A tens digit of one drops its 一: 12 gives 十二, 20 gives 二十, 35 gives 三十五.
            return (tens == 1 ? "" : CH_NUM[tens]) + "十" + (ones == 0 ? "" : CH_NUM[ones]);
        }
        // 100 and above stay as Arabic digits.
        return String.valueOf(number);
    }
}

/*
 * Builds display strings: it masks the middle of a card number, measures text width in pixels with
 * a Paint, and wraps text in a SpannableString whose first match of a substring gets a colour, a
 * dp size or both. smallHintText applies such a size to an EditText hint only. Every span method
 * finds the part with indexOf, so only the first occurrence is styled, and a null or absent part
 * leaves the text unstyled. The colour-and-size overload starts from the colour-only result and
 * adds a size span over the same range.
 */
package com.xy.libcommon.util;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * 卡号打码与文字局部着色、局部字号
 */
public class CardNumberUtil {

    /**
     * 保留前 front 位和后 end 位，中间用 mask 代替
     */
    public static String getXCardNumber(String cardNum, int front, int end, String mask) {
        // Nothing would be hidden, so the input comes back as is: with front 4 and end 4, any card
        // of 8 or fewer characters is returned unchanged, and so is null.
        if (cardNum == null || cardNum.length() <= front + end) {
            return cardNum;
        }
        StringBuilder sb = new StringBuilder(cardNum.substring(0, front));
        // Appends one mask per hidden character: "6222021234567890" with front 4, end 4 and mask
        // "*" gives "6222********7890".
        for (int i = front; i < cardNum.length() - end; i++) {
            sb.append(mask);
        }
        return sb.append(cardNum.substring(cardNum.length() - end)).toString();
    }

    public static int getTextWidth(Paint paint, String text) {
        // Rounds the float width up, so the pixel count is never below the measured width; null
        // text measures 0.
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    /**
     * text 中第一次出现的 part 着色
     */
    public static SpannableString renderTextView(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * text 中第一次出现的 part 着色并设为 sizeDp 字号
     */
    public static SpannableString renderTextView(String text, String part, int color, int sizeDp) {
        SpannableString span = renderTextView(text, part, color);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            // The true flag makes sizeDp a dp value, so the size scales with screen density.
            span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString renderTextSize(String text, String part, int sizeDp) {
        SpannableString span = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 提示文字用较小字号，不影响输入文字的字号
     */
    public static void smallHintText(String hint, EditText editText, int sizeDp) {
        SpannableString span = new SpannableString(hint);
        // The size lives on the hint text itself, not on the view's text size, so typed text keeps
        // the EditText's own size.
        span.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(span);
    }
}

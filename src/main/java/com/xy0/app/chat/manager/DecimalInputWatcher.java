/*
 * Trims the field after each change and applies one rule per pass. Each edit of s calls
 * afterTextChanged again, so the next pass checks the remaining rules.
 */
package com.xy0.app.chat.manager;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a money field to at most maxInteger digits before the point (-1: no limit) and
 * maxDecimal digits after it. Extra digits typed are removed again.
 */
public class DecimalInputWatcher implements TextWatcher {
    private final int maxInteger;
    private final int maxDecimal;

    public DecimalInputWatcher(int maxInteger, int maxDecimal) {
        this.maxInteger = maxInteger;
        this.maxDecimal = maxDecimal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int point = text.indexOf('.');
        if (point == 0) {
            // ".5" becomes "0.5"
            s.insert(0, "0");
            return;
        }
        if (point < 0) {
            if (maxInteger >= 0 && text.length() > maxInteger) {
                // With no point, digits past maxInteger are cut: maxInteger 3 turns "12345" into
                // "123".
                s.delete(maxInteger, text.length());
            }
            return;
        }
        if (maxDecimal == 0) {
            // When no decimals are allowed, the point and everything after it are removed.
            s.delete(point, text.length());
            return;
        }
        if (text.length() - point - 1 > maxDecimal) {
            // With maxDecimal 2, "12.345" has 3 decimals and becomes "12.34".
            s.delete(point + maxDecimal + 1, text.length());
            return;
        }
        if (maxInteger >= 0 && point > maxInteger) {
            // The digits just before the point are removed, so with maxInteger 3 "1234.5" becomes
            // "123.5".
            s.delete(maxInteger, point);
        }
    }
}

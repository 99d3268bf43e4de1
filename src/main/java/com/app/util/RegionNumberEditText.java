/*
 * Provides a number-only EditText that caps the typed value at a configured maximum. setRegion
 * stores the bounds and switches the input type to numeric. setTextWatcher then attaches the
 * listener that checks each change. Without setTextWatcher no check runs, and each call adds
 * another watcher.
 */
package com.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ToastUtil;

@SuppressLint("AppCompatCustomView")
public class RegionNumberEditText extends EditText {

    /**
     * A value of -1 in either bound turns the check off. Both fields start at 0 until setRegion
     * runs.
     */
    private int maxNumber;
    private int minNumber;

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RegionNumberEditText(Context context) {
        super(context);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The maximum comes first. For example, setRegion(500, 10) allows 10..500.
     */
    public void setRegion(int maxNum, int minNum) {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        maxNumber = maxNum;
        minNumber = minNum;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 0 && minNumber != -1 && maxNumber != -1) {
                    try {
                        // Empty text, non-digits or values beyond int range throw
                        // NumberFormatException, which is only logged.
                        int num = Integer.parseInt(s.toString());
                        if (num > maxNumber) {
                            // Typing "5001" with a maximum of 500 replaces the text with "500" and
                            // shows a warning. The setText call re-enters this watcher, but 500 is
                            // within range, so no further reset happens.
                            setText(String.valueOf(maxNumber));
                            ToastUtil.showWarning("提现金额不能超过" + maxNumber+"元");
                        } else if (num < minNumber) {
                            String  s2 = String.valueOf(minNumber);
                        }
                    } catch (NumberFormatException e) {
                        Logger.error("ontextchanged==" + e.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}

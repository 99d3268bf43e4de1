/*
 * Text button with an optional left icon that recomputes its left padding on every measure so that
 * the icon and text sit centred as a group. After the normal measure it measures the text width,
 * adds the icon's intrinsic width and the gap, and turns the leftover width into left padding.
 */
package com.xy0.app.chat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.xy0.app.main.utils.ConvertUtilsKt;

public class ChatMenuButton extends AppCompatTextView {

    /**
     * Twice the gap between icon and text; half is used as the drawable padding.
     */
    private int mIconTextSpanX2 = ConvertUtilsKt.px(10);
    private Drawable mLeftDrawable;

    public ChatMenuButton(Context context) {
        super(context);
    }

    public ChatMenuButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        String txt = getText().toString();
        TextPaint paint = getPaint();
        float txtWidth = paint.measureText(txt);

        mLeftDrawable = getCompoundDrawables()[0];
        int iconWidth = 0;
        if (mLeftDrawable != null) {
            iconWidth = mLeftDrawable.getIntrinsicWidth();
        }

        // Left padding that centers the icon and text together
        int n = (int) ((width - mIconTextSpanX2 - txtWidth - iconWidth) / 2.0f);
        // For width 200, mIconTextSpanX2 20, text 80 and icon 40, n = (200 - 20 - 80 - 40) / 2 =
        // 30, and the icon-to-text gap is 10.
        setCompoundDrawablePadding(mIconTextSpanX2 / 2);

        int pad = ConvertUtilsKt.px(5);
        // Top and bottom padding are fixed at px(5), and the right padding keeps its current
        // value.
        setPadding(n, pad, getPaddingRight(), pad);
    }
}

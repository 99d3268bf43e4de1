/*
 * A text field with a clear icon on its right: focus changes and text changes both call
 * manageClearButton, which sets or removes the icon while keeping the other three compound
 * drawables, and onTouchEvent treats a finger lifted over the icon as a tap that either empties
 * the box or goes to the listener instead.
 */
package com.xy.libcommon.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 输入框：有焦点且有内容时在右侧显示清除图标，点图标清空
 */
public class EditTextWithIcon extends AppCompatEditText {
    private Drawable clearIcon;
    private OnIconClickListener onIconClick;

    /** Told when the clear icon is tapped, in place of emptying the box. */
    public interface OnIconClickListener {
        void onIconClick(EditTextWithIcon view);
    }

    public EditTextWithIcon(Context context) {
        this(context, null);
    }

    public EditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // The icon is sized from the font: 40 px text gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        // A later setOnFocusChangeListener call replaces this one, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> manageClearButton());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                manageClearButton();
            }
        });
    }

    /** Shows the clear icon while the box has focus and text, hides it otherwise. */
    public void manageClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Index 2 is the right slot; slots 0, 1 and 3 are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    public void removeClearButton() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }

    public void setOnIconClick(OnIconClickListener onIconClick) {
        this.onIconClick = onIconClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Only the lift is checked, so down and move events still reach the base class; with width
        // 600, right padding 20 and a 48 px icon, a lift at x 532 or more hits the icon.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (onIconClick != null) {
                onIconClick.onIconClick(this);
            } else {
                setText("");
            }
            // Returning true consumes the lift, so the base class does not handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

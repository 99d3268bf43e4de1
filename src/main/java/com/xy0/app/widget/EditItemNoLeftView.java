/*
 * A form row that pairs a name label with an EditTextWithIcon value field, styled from the
 * EditItemView attributes. init copies each attribute into fields, recycles the array, inflates
 * edit_item_no_left_view and then applies those values to the two child views. After construction,
 * the getters and setters work directly on those children. Focus listeners are attached to the
 * value field instead of the row.
 */
package com.xy0.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;

public class EditItemNoLeftView extends FrameLayout {

    TextView itemViewName;
    EditTextWithIcon itemViewValue;
    View marginDividerView;

    private String itemName;
    private String itemHint;
    private int desSize;
    private int nameSize;
    private int nameColor;
    private int valueColor;
    private int gravity;
    private boolean marginDivider;

    public EditItemNoLeftView(Context context) {
        super(context);
        init(null, 0);
    }

    public EditItemNoLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EditItemNoLeftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.EditItemView, defStyle, 0);

        //需要把所有自定义属性的值赋给成员属性
        itemName = a.getString(R.styleable.EditItemView_eiv_name);
        itemHint = a.getString(R.styleable.EditItemView_eiv_hint);
        // Defaults to left and vertically centred, and is applied only to the value field.
        gravity = a.getInt(R.styleable.EditItemView_android_gravity, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        valueColor = a.getColor(R.styleable.EditItemView_eiv_valueColor, ContextCompat.getColor(getContext(), R.color.black));
        nameColor = a.getColor(R.styleable.EditItemView_eiv_nameColor, ContextCompat.getColor(getContext(), R.color.black));
        // Sizes are read as plain integers and applied later in sp, so the default 16 becomes
        // 16sp.
        nameSize = a.getInt(R.styleable.EditItemView_eiv_nameSize, 16);
        desSize = a.getInt(R.styleable.EditItemView_eiv_desSize, 14);
        // Kept local: it is only applied to the value field, not stored.
        int inputType = a.getInt(R.styleable.EditItemView_android_inputType, InputType.TYPE_CLASS_TEXT);
        marginDivider = a.getBoolean(R.styleable.EditItemView_eiv_marginDivider, false);
        a.recycle();

        // Inflate the layout for this view
        View.inflate(getContext(), R.layout.edit_item_no_left_view, this);
        itemViewName = findViewById(R.id.itemView_name);
        itemViewValue = findViewById(R.id.itemView_des);
        marginDividerView = findViewById(R.id.marginDivider);

        // Values too long for the field end in an ellipsis.
        itemViewValue.setEllipsize(TextUtils.TruncateAt.END);

        itemViewName.setText(itemName);
        itemViewValue.setHint(itemHint);
        itemViewName.setTextColor(nameColor);
        itemViewValue.setTextColor(valueColor);
        itemViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        itemViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, desSize);
        itemViewValue.setInputType(inputType);
        itemViewValue.setGravity(gravity);

        // The divider stays GONE unless eiv_marginDivider is true.
        marginDividerView.setVisibility(marginDivider ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        itemViewName.setText(title);
    }

    public void setItemValue(String des) {
        itemViewValue.setText(des);
    }

    public String getName() {
        return itemViewName.getText().toString();
    }

    /**
     * Returns "" when StringUtil.isEmpty reports the field empty, otherwise the text as typed.
     */
    public String getItemValue() {
        return StringUtil.isEmpty(itemViewValue.getText().toString()) ? "" : itemViewValue.getText().toString();
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat.
     */
    public void setValueColor(int color) {
        itemViewValue.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Focus events come from the value field, because the listener is passed to it instead of to
     * the row.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        itemViewValue.setOnFocusChangeListener(l);
    }

    /**
     * Lets callers reach the field itself, e.g. to add text watchers or change input settings.
     */
    public EditTextWithIcon getItemViewValue() {
        return itemViewValue;
    }
}

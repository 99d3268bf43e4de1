/*
 * Compound row view that inflates item_view into this FrameLayout and sets up an icon, a name, a
 * value text, an enter indicator and three divider variants from XML attributes. All setup happens
 * once in init, which reads the attributes, recycles them, inflates the layout, and then applies
 * visibility, text, colors, sizes, gravity and optional name/value weights. The public setters
 * afterwards change single child views.
 */
package com.xy0.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.StringUtil;
import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;

public class ItemView extends FrameLayout {

    ImageView itemViewIcon;
    TextView itemViewName;
    TextView itemViewDes;
    TextView itemViewEnter;

    View dividerView;
    View leftMarginDividerView;
    View marginDividerView;

    private String name;
    private String des;
    private String hint;
    private int iconDrawable;
    private boolean isEnter;
    private boolean divider;
    private boolean leftMarginDivider;
    private boolean marginDivider;
    private int valueColor;
    private int nameColor;
    private int nameSize;
    private int desSize;

    public ItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.ItemView, defStyle, 0);

        name = a.getString(R.styleable.ItemView_iv_name);
        des = a.getString(R.styleable.ItemView_iv_des);
        hint = a.getString(R.styleable.ItemView_iv_hint);
        String nameValueWeight = a.getString(R.styleable.ItemView_iv_nameValueWeight);
        // Without this attribute, iconDrawable stays 0 and the icon is hidden further down.
        if (a.hasValue(R.styleable.ItemView_iv_icon)) {
            iconDrawable = a.getResourceId(R.styleable.ItemView_iv_icon, 0);
        }
        float nameWidth = a.getDimension(R.styleable.ItemView_iv_nameWidth, 0);

        valueColor = a.getColor(
                R.styleable.ItemView_iv_valueColor,
                ContextCompat.getColor(getContext(), R.color.black));

        nameColor = a.getColor(
                R.styleable.ItemView_iv_nameColor,
                ContextCompat.getColor(getContext(), R.color.black));

        // Read as plain integers and applied as sp units, so the default 16 means 16sp.
        nameSize = a.getInt(R.styleable.ItemView_iv_nameSize, 16);
        desSize = a.getInt(R.styleable.ItemView_iv_desSize, 14);

        // The enter indicator is shown by default, and the gravity read below defaults to END,
        // which aligns the value text to the far side.
        isEnter = a.getBoolean(R.styleable.ItemView_iv_isEnter, true);
        divider = a.getBoolean(R.styleable.ItemView_iv_divider, false);
        leftMarginDivider = a.getBoolean(R.styleable.ItemView_iv_leftMarginDivider, false);
        marginDivider = a.getBoolean(R.styleable.ItemView_iv_marginDivider, false);

        int gravity = a.getInt(R.styleable.ItemView_android_gravity, Gravity.END);

        // Recycled after every value has been read; the TypedArray must not be used after this.
        a.recycle();

        // Inflated with this view as the root, so the findViewById calls below find the row's
        // children.
        View.inflate(getContext(), R.layout.item_view, this);
        itemViewIcon = findViewById(R.id.itemView_icon);
        itemViewName = findViewById(R.id.itemView_name);
        itemViewDes = findViewById(R.id.itemView_des);
        itemViewEnter = findViewById(R.id.itemView_enter);
        dividerView = findViewById(R.id.divider);
        leftMarginDividerView = findViewById(R.id.leftMarginDivider);
        marginDividerView = findViewById(R.id.marginDivider);

        if (iconDrawable != 0) {
            itemViewIcon.setVisibility(VISIBLE);
            itemViewIcon.setImageResource(iconDrawable);
        } else {
            // GONE frees the icon's space, while the enter indicator uses INVISIBLE and keeps its
            // space.
            itemViewIcon.setVisibility(GONE);
        }

        itemViewName.setText(name);
        itemViewDes.setText(des);
        itemViewDes.setHint(hint);
        itemViewEnter.setVisibility(isEnter ? VISIBLE : INVISIBLE);
        dividerView.setVisibility(divider ? VISIBLE : GONE);
        leftMarginDividerView.setVisibility(leftMarginDivider ? VISIBLE : GONE);
        marginDividerView.setVisibility(marginDivider ? VISIBLE : GONE);

        itemViewName.setTextColor(nameColor);
        itemViewDes.setTextColor(valueColor);

        itemViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        itemViewDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, desSize);

        itemViewDes.setGravity(gravity);

        // The default of 0 leaves the width from the layout file unchanged.
        if (nameWidth > 0) {
            itemViewName.setWidth((int) nameWidth);
        }

        // weight is given as "name:value"
        if(!StringUtil.isEmpty(nameValueWeight)){
            // For example, "1:2" sets both widths to 0 and gives the name one third and the value
            // two thirds of the leftover width. Both parts must parse as integers, and both
            // TextViews must have a LinearLayout parent for the casts below.
            String[] weight = nameValueWeight.split(":");
            int nameWeight = Integer.parseInt(weight[0]);
            int valueWeight = Integer.parseInt(weight[1]);
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) itemViewName.getLayoutParams();
            nameParams.width = 0;
            nameParams.weight = nameWeight;
            itemViewName.setLayoutParams(nameParams);

            LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) itemViewDes.getLayoutParams();
            valueParams.width = 0;
            valueParams.weight = valueWeight;
            itemViewDes.setLayoutParams(valueParams);
        }
    }

    public void setTitle(String text) {
        itemViewName.setText(text);
    }

    public void setDes(String text) {
        itemViewDes.setText(text);
    }

    public String getName() {
        return itemViewName.getText().toString();
    }

    public String getDes() {
        // Returns an empty string instead of null when there is no text.
        return itemViewDes.getText() == null ? "" : itemViewDes.getText().toString();
    }

    public void showEnter() {
        itemViewEnter.setVisibility(VISIBLE);
    }

    public void hideEnter() {
        // Uses INVISIBLE, the same as init, so the space stays reserved.
        itemViewEnter.setVisibility(INVISIBLE);
    }

    public void setValueColor(int color) {
        // Takes a color resource id and resolves it here, whereas the iv_valueColor attribute
        // already holds a color value.
        itemViewDes.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setIcon(int icon) {
        // Makes the icon visible even if init hid it because no icon attribute was set.
        itemViewIcon.setVisibility(VISIBLE);
        itemViewIcon.setImageResource(icon);
    }

    public void setHint(String hint) {
        itemViewDes.setHint(hint);
    }

    public void setOnItemValue(@Nullable View.OnClickListener l) {
        // Only the value text receives this click listener, not the whole row.
        itemViewDes.setOnClickListener(l);
    }
}

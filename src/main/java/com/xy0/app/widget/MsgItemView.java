/*
 * Builds a settings-style row from XML attributes: an optional icon, a name, a description and a
 * trailing enter marker, all inflated from one layout into this FrameLayout. Each constructor
 * calls init, which reads the attributes once, inflates the child views and applies text, colors,
 * sizes and visibility. The public methods then change those child views directly, so they depend
 * on init having run first.
 */
package com.xy0.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;

public class MsgItemView extends FrameLayout {

    public MsgItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public MsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MsgItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private String titleName;

    private String titleDes;

    private int iconDrawable;

    @ColorInt
    private int nameColor;

    @ColorInt
    private int valueColor;

    private int nameSize;

    private int desSize;

    private boolean isEnter;


    /**
     * Runs once per constructor. The TypedArray is read in full and recycled before inflating, and
     * the four child view fields are only set after the findViewById calls below.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.MsgItemView, defStyle, 0);

        titleName = a.getString(R.styleable.MsgItemView_miv_name);
        titleDes = a.getString(R.styleable.MsgItemView_miv_des);
        // Without the icon attribute, iconDrawable keeps its default of 0, which the check after
        // inflation treats as no icon.
        if (a.hasValue(R.styleable.MsgItemView_miv_icon)) {
            iconDrawable = a.getResourceId(R.styleable.MsgItemView_miv_icon, 0);
        }
        valueColor = a.getColor(R.styleable.MsgItemView_miv_valueColor, ContextCompat.getColor(getContext(),R.color.text_5e5e5e));
        nameColor = a.getColor(R.styleable.MsgItemView_miv_nameColor, ContextCompat.getColor(getContext(),R.color.text_303030));
        // Sizes are read as plain integers and applied later as sp, so the default of 16 gives a
        // 16sp name and 14 gives a 14sp description.
        nameSize = a.getInt(R.styleable.MsgItemView_miv_nameSize, 16);
        desSize = a.getInt(R.styleable.MsgItemView_miv_desSize, 14);
        isEnter = a.getBoolean(R.styleable.MsgItemView_miv_isEnter, true);

        a.recycle();

        View.inflate(getContext(), R.layout.msg_item_view, this);
        itemViewIcon = findViewById(R.id.itemView_icon);
        itemViewName = findViewById(R.id.itemView_name);
        itemViewDes = findViewById(R.id.itemView_des);
        itemViewEnter = findViewById(R.id.itemView_enter);

        // A missing icon is made INVISIBLE rather than GONE, so the icon keeps its slot in the
        // layout.
        if (iconDrawable != 0) {
            itemViewIcon.setVisibility(VISIBLE);
            itemViewIcon.setImageResource(iconDrawable);
        } else {
            itemViewIcon.setVisibility(INVISIBLE);
        }

        itemViewName.setText(titleName);
        itemViewDes.setText(titleDes);
        itemViewEnter.setVisibility(isEnter ? VISIBLE : INVISIBLE);

        itemViewName.setTextColor(nameColor);
        itemViewDes.setTextColor(valueColor);

        itemViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        itemViewDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, desSize);
    }

    ImageView itemViewIcon;
    TextView itemViewName;
    TextView itemViewDes;
    TextView itemViewEnter;

    public void setTitle(String title) {
        itemViewName.setText(title);
    }

    public void setDes(String des) {
        itemViewDes.setText(des);
    }

    public String getName() {
        return itemViewName.getText().toString();
    }

    /**
     * Never returns null; a null text becomes an empty string.
     */
    public String getDes() {
        return itemViewDes.getText() == null ? "" : itemViewDes.getText().toString();
    }

    public void showEnter() {
        itemViewEnter.setVisibility(VISIBLE);
    }

    /**
     * Uses GONE, so the marker also gives up its space, unlike the INVISIBLE that init sets when
     * miv_isEnter is false.
     */
    public void hideEnter() {
        itemViewEnter.setVisibility(GONE);
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through ContextCompat against
     * this view's context.
     */
    public void setValueColor(int value) {
        itemViewDes.setTextColor(ContextCompat.getColor(getContext(), value));
    }


    /**
     * Only swaps the image and leaves visibility alone, so an icon that init made invisible
     * because no miv_icon was given stays invisible.
     */
    public void setIcon(int resId) {
        itemViewIcon.setImageResource(resId);
    }
}

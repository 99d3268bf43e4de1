/*
 * Lays out a horizontal row of three text views: a vest label, a name and a date. The constructor
 * reads two boolean style attributes and builds the children. The children are attached only in
 * onFinishInflate, in an order the reverse flag decides, and that method also sets their first
 * visibility from the cached strings. The setters update the cached strings and the views
 * afterwards, and setVest also recolours the label's background.
 */
package com.xy0.app.chat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.libcommon.util.StringUtil;
import com.xy0.app.StyleableAttrs;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.chatapp.main.R;

public class ChatElderBrotherView extends LinearLayout {

    TextView mVestView;
    TextView mNameView;
    TextView mDateView;
    /**
     * Read from style attribute index 0; when true, onFinishInflate adds the children as date,
     * name, vest instead of vest, name, date.
     */
    boolean mReverse;
    /**
     * Read from style attribute index 1; when true, the date view stays visible in onFinishInflate
     * even if mDate is empty.
     */
    private boolean mShowDate;

    /**
     * Cached texts that onFinishInflate checks with TextUtils.isEmpty to choose each child's first
     * visibility.
     */
    private String mVest = "";
    private String mName = "";
    private String mDate = "";

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The attributes are read by position, so indices 0 and 1 must match the order of the
        // ChatElderBrotherView styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ChatElderBrotherView);
        mReverse = a.getBoolean(0, false);
        mShowDate = a.getBoolean(1, false);
        a.recycle();

        initViews(context);
    }

    /**
     * Creates and styles the three children without adding them to this layout; they are attached
     * only in onFinishInflate.
     */
    private void initViews(Context context) {
        int pad = ConvertUtilsKt.px(2);
        mVestView = new TextView(context);
        mVestView.setPadding(pad, pad, pad, pad);
        mVestView.setText(mVest);
        mVestView.setTextSize(12);
        mVestView.setTextColor(Color.WHITE);
        mNameView = new TextView(context);
        mNameView.setText(mName);
        mNameView.setSingleLine();
        mNameView.setTextColor(Color.BLACK);

        mDateView = new TextView(context);
        mDateView.setText(mDate);
        mDateView.setTextSize(12);
        mDateView.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Reads the label text back from mVestView, so it must run after setText; exactly two specific
     * texts get the red background and every other text gets orange.
     */
    private void updateVestStyle() {
        if (mVestView.getText().toString().equals("管理员") || "庄家".equals(mVestView.getText().toString())) {
            mVestView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vest_red));
        } else {
            mVestView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_vest_orange));
        }

    }

    /**
     * An empty or null vest hides the label and leaves its old text and background unchanged.
     */
    public void setVest(String vest) {
        this.mVest = vest;
        if (!StringUtil.isEmpty(mVest)) {
            mVestView.setVisibility(View.VISIBLE);
            mVestView.setText(mVest);
            updateVestStyle();
        } else {
            mVestView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setVest, this shows the name even when the string is empty.
     */
    public void setName(String name) {
        this.mName = name;
        mNameView.setVisibility(VISIBLE);
        mNameView.setText(mName);
    }

    /**
     * Caps the name at px(100) and ends longer names with an ellipsis.
     */
    public void setEllipsize() {
        mNameView.setMaxWidth(ConvertUtilsKt.px(100));
        mNameView.setEllipsize(TextUtils.TruncateAt.END);
        mNameView.setSingleLine(true);
    }

    public void setDate(String date) {
        this.mDate = date;
        mDateView.setVisibility(VISIBLE);
        mDateView.setText(mDate);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public ChatElderBrotherView(Context context) {
        this(context, null);
    }

    public ChatElderBrotherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatElderBrotherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Children are added here rather than in the constructor, so they appear only when the view is
     * inflated from layout XML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int span = ConvertUtilsKt.px(2);
        // One LayoutParams instance is shared by all three children, each getting the same px(2)
        // margin.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(span, span, span, span);
        setPadding(span, span, span, span);

        if (mReverse) {
            addView(mDateView, lp);
            addView(mNameView, lp);
            addView(mVestView, lp);
        } else {
            addView(mVestView, lp);
            addView(mNameView, lp);
            addView(mDateView, lp);
        }

        if (TextUtils.isEmpty(mVest)) {
            mVestView.setVisibility(View.GONE);
        } else {
            mVestView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mName)) {
            mNameView.setVisibility(View.GONE);
        } else {
            mNameView.setVisibility(View.VISIBLE);
        }

        // The date is hidden only when it is empty and the show-date attribute is false.
        if (TextUtils.isEmpty(mDate) && !mShowDate) {
            mDateView.setVisibility(View.GONE);
        } else {
            mDateView.setVisibility(View.VISIBLE);
        }
    }
}

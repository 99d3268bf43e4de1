/*
 * A title bar with a back label, a title and a date-range menu label, styled from the
 * DateMenuTitle attributes by init, which every constructor runs before any setter can touch the
 * child views. The menu label's text also records the current choice: getCurrentPos turns it into
 * an index. A click on the menu opens a ChooseDateFragment dialog that receives that index, this
 * view and the caller's time-select listener. setMenuText changes the label, and so changes the
 * index the next dialog receives.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy0.app.StyleableAttrs;
import com.xy0.app.user.fragment.ChooseDateFragment;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

public class DateMenuTitle extends FrameLayout {

    private TextView tvTitle;
    private TextView tvBack;
    private TextView tvMenu;
    private String title;
    private String back;
    private boolean noBack;
    private Drawable backIcon;
    /**
     * Rebuilt on every menu click, so it refers only to the most recently shown dialog.
     */
    ChooseDateFragment mChooseDateFragment;

    public DateMenuTitle(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public DateMenuTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DateMenuTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Attributes are copied into fields and the TypedArray is recycled before inflating, so title,
     * back, noBack and backIcon are ready when the child views are filled in.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.DateMenuTitle, defStyle, 0);
        title = a.getString(R.styleable.DateMenuTitle_dmt_title);
        back = a.getString(R.styleable.DateMenuTitle_dmt_back);
        noBack = a.getBoolean(R.styleable.DateMenuTitle_dmt_noBack, false);
        // Without this guard backIcon stays null, which lets the fallback below supply the default
        // arrow.
        if (a.hasValue(R.styleable.DateMenuTitle_dmt_backIcon)) {
            backIcon = a.getDrawable(
                    R.styleable.DateMenuTitle_dmt_backIcon);
        }
        a.recycle();

        // Covers both a missing attribute and one that resolved to no drawable.
        if (backIcon == null) {
            backIcon = ContextCompat.getDrawable(getContext(), R.mipmap.back_white);
        }

        // Inflate the layout for this view
        View.inflate(getContext(), R.layout.title_custom_menu_layout, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvBack = findViewById(R.id.tvBack);
        tvMenu = findViewById(R.id.tvMenu);
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);
        // The label starts at "今天", so getCurrentPos returns 0 until setMenuText changes it.
        tvMenu.setText("今天");

        // GONE rather than INVISIBLE, so a hidden back label takes no space.
        tvBack.setVisibility(noBack ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvBack.setText(back);
        tvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, null, null, null);
        // The padding value is in pixels.
        tvBack.setCompoundDrawablePadding(10);
    }

    public void setMenuText(String menuText) {
        tvMenu.setText(menuText);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBack(String back) {
        tvBack.setText(back);
    }

    /**
     * Maps the label text back to an option index: "今天" 0, "近3天" 1, "近7天" 2, "自定义" 3. Any other
     * text also returns 0, the same as "今天".
     */
    public int getCurrentPos() {
        if (tvMenu.getText().toString().equals("今天")) {
            return 0;
        } else if (tvMenu.getText().toString().equals("近3天")) {
            return 1;
        } else if (tvMenu.getText().toString().equals("近7天")) {
            return 2;
        } else if (tvMenu.getText().toString().equals("自定义")) {
            return 3;
        }
        return 0;
    }

    public void setOnBackListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    /**
     * Each click builds a fresh dialog and passes current_pos so it opens on the option the label
     * shows.
     */
    public void setOnDateMenuListener(final TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                mChooseDateFragment = new ChooseDateFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("current_pos", getCurrentPos());
                mChooseDateFragment.setArguments(bundle);
                DateMenuTitle.this.mChooseDateFragment.setDateMenuTitle(DateMenuTitle.this);
                DateMenuTitle.this.mChooseDateFragment.setOnTimeSelectListener(onTimeSelectListener);
                // Requires the view's context to be an AppCompatActivity, because it is cast
                // directly to reach the support fragment manager.
                AppCompatActivity activity = (AppCompatActivity) getContext();
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    // The dialog is shown under this class's simple name as its fragment tag.
                    DateMenuTitle.this.mChooseDateFragment.show(manager, DateMenuTitle.class.getSimpleName());
                }
            }
        });
    }
}

/*
 * A title bar with a back label, a title and a date-range menu label, configured from the
 * DateMenuTitle styled attributes in init, which each constructor runs first. The menu label's
 * text stands for the selected option: getCurrentPos maps it to an index. A menu click opens a
 * ChooseDateFragmentV2 dialog that is given that index, this view and the caller's time-select
 * listener. setMenuText is the way to change the label and therefore the index passed to the next
 * dialog.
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

import com.xy0.app.StyleableAttrs;
import com.xy0.app.user.fragment.ChooseDateFragmentV2;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

public class DateMenuTitleV2 extends FrameLayout {

    private TextView tvTitle;
    private TextView tvBack;
    private TextView tvMenu;
    private String title;
    private String back;
    private boolean noBack;
    private Drawable backIcon;
    /**
     * Replaced on each menu click, so only the latest dialog is referenced.
     */
    private ChooseDateFragmentV2 mChooseDateFragment;

    public DateMenuTitleV2(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public DateMenuTitleV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DateMenuTitleV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Reads and recycles the attributes before inflating, so every field is set by the time the
     * child views are populated.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.DateMenuTitle, defStyle, 0);
        title = a.getString(R.styleable.DateMenuTitle_dmt_title);
        back = a.getString(R.styleable.DateMenuTitle_dmt_back);
        noBack = a.getBoolean(R.styleable.DateMenuTitle_dmt_noBack, false);
        // Leaves backIcon null when the attribute is absent so the default arrow below is used.
        if (a.hasValue(R.styleable.DateMenuTitle_dmt_backIcon)) {
            backIcon = a.getDrawable(
                    R.styleable.DateMenuTitle_dmt_backIcon);
        }
        a.recycle();

        // Falls back to the white back arrow whenever no icon was resolved.
        if (backIcon == null) {
            backIcon = ContextCompat.getDrawable(getContext(), R.mipmap.back_white);
        }

        // Inflate the layout for this view
        View.inflate(getContext(), R.layout.title_custom_menu_layout, this);
        tvTitle = findViewById(R.id.tvTitle);
        tvBack = findViewById(R.id.tvBack);
        tvMenu = findViewById(R.id.tvMenu);
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);
        // The initial label text gives index 0 from getCurrentPos.
        tvMenu.setText("今天");

        // GONE removes the back label from layout entirely when noBack is true.
        tvBack.setVisibility(noBack ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvBack.setText(back);
        tvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, null, null, null);
        // Padding between the icon and the text, in pixels.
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
     * Maps label text to an option index: "今天" 0, "昨天" 1, "近3天" 2, "近7天" 3. Any other text falls
     * through to 0.
     */
    public int getCurrentPos() {
        if (tvMenu.getText().toString().equals("今天")) {
            return 0;
        } else if (tvMenu.getText().toString().equals("昨天")) {
            return 1;
        } else if (tvMenu.getText().toString().equals("近3天")) {
            return 2;
        } else if (tvMenu.getText().toString().equals("近7天")) {
            return 3;
        }
        return 0;
    }

    public void setOnBackListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    /**
     * Every click creates a new dialog and hands it current_pos, so it opens on the option the
     * label currently shows.
     */
    public void setOnDateMenuListener(final TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDateFragment = new ChooseDateFragmentV2();
                Bundle bundle = new Bundle();
                bundle.putInt("current_pos", getCurrentPos());
                mChooseDateFragment.setArguments(bundle);
                DateMenuTitleV2.this.mChooseDateFragment.setDateMenuTitle(DateMenuTitleV2.this);
                DateMenuTitleV2.this.mChooseDateFragment.setOnTimeSelectListener(onTimeSelectListener);
                // The context must be an AppCompatActivity, since it is cast directly to get the
                // support fragment manager.
                AppCompatActivity activity = (AppCompatActivity) getContext();
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    // Shown with this class's simple name as the fragment tag.
                    DateMenuTitleV2.this.mChooseDateFragment.show(manager, DateMenuTitleV2.class.getSimpleName());
                }
            }
        });
    }
}

/*
 * Title bar with a back button, a title that opens a game list, an other-games label and a
 * date-range menu, configured from dmpt_* XML attributes. Tapping the date menu opens a
 * ChooseDateFragment dialog that is seeded with the index of the range shown in the menu text and
 * receives the caller's OnTimeSelectListener. The menu text doubles as the current selection:
 * getCurrentPos maps the four known labels to 0 to 3. dayListener turns preset range buttons into
 * start and end dates, or opens a TimePickerView for a custom range.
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

import com.xy.libcommon.util.DateUtils2;
import com.xy0.app.StyleableAttrs;
import com.xy0.app.user.fragment.ChooseDateFragment;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

public class DateMenuPopTitle extends FrameLayout {

    private Drawable backIcon;
    private String title;
    private TextView tvTitle;
    private TextView tvBack;
    private TextView tvMenu;

    private ChooseDateFragment mChooseDateFragment;
    private int mCurrentPos;

    private String back;
    private boolean noBack;
    private boolean noDownIcon;

    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private boolean noGameMenu;
    private TextView tvGameMenu;

    /**
     * Dispatches preset range taps by view id: the menu takes the tapped text, and the three
     * presets pass getNearbyDate(0), (2) or (6) as the start with getNearbyDate(0) as the end; the
     * custom choice opens a year-month-day picker that reports to the same listener.
     */
    View.OnClickListener dayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires every view this listener is attached to to be a TextView.
            TextView textView = (TextView) v;
            tvMenu.setText(textView.getText());
            switch (v.getId()) {
                case R.id.tvToday:
                    if (onTimeSelectListener != null) {
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(0), DateUtils2.getNearbyDate(0));
                    }
                    break;
                case R.id.tvThreeDay:
                    if (onTimeSelectListener != null) {
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(2), DateUtils2.getNearbyDate(0));
                    }
                    break;
                case R.id.tvSevenDay:
                    if (onTimeSelectListener != null) {
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(6), DateUtils2.getNearbyDate(0));
                    }
                    break;
                case R.id.tvCustom:
                    TimePickerView pickerView = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                    pickerView.setOnTimeSelectListener(onTimeSelectListener);
                    pickerView.show();
                    break;
            }
        }
    };

    public DateMenuPopTitle(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public DateMenuPopTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DateMenuPopTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Changing this text also changes what getCurrentPos returns.
     */
    public void setMenuText(String menuText) {
        tvMenu.setText(menuText);
    }

    /**
     * Runs from every constructor; attributes are read and the array recycled before inflation,
     * and a missing backIcon falls back to the white back mipmap.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Retrieve attributes from XML and apply them to this view.
        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.DateMenuPopTitle, defStyle, 0);
        title = array.getString(R.styleable.DateMenuPopTitle_dmpt_title);
        back = array.getString(R.styleable.DateMenuPopTitle_dmpt_back);
        noBack = array.getBoolean(R.styleable.DateMenuPopTitle_dmpt_noBack, false);
        noDownIcon = array.getBoolean(R.styleable.DateMenuPopTitle_dmpt_noDownIcon, false);
        noGameMenu = array.getBoolean(R.styleable.DateMenuPopTitle_dmpt_noGameMenu, false);
        // Checking hasValue first keeps backIcon null when the attribute is absent, so the default
        // below applies.
        if (array.hasValue(R.styleable.DateMenuPopTitle_dmpt_backIcon)) {
            backIcon = array.getDrawable(R.styleable.DateMenuPopTitle_dmpt_backIcon);
        }

        array.recycle();

        if (backIcon == null) {
            backIcon = ContextCompat.getDrawable(getContext(), R.mipmap.back_white);
        }

        // The child views exist only after this inflate, so every setter depends on construction
        // having finished.
        View.inflate(getContext(), R.layout.title_custom_game__menu_layout, this);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // dmpt_noDownIcon removes only the title's arrow; the game and date menus always get one.
        if (!noDownIcon) {
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);
        }
        tvBack = (TextView) findViewById(R.id.tvBack);

        tvGameMenu = (TextView) findViewById(R.id.tvGameMenu);
        tvGameMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);

        tvMenu = (TextView) findViewById(R.id.tvMenu);
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);

        tvBack.setVisibility(noBack ? GONE : VISIBLE);
        tvGameMenu.setVisibility(noGameMenu ? GONE : VISIBLE);
        tvTitle.setText(title);
        tvBack.setText(back);

        tvGameMenu.setText("其他游戏");
        // Starting on the "today" label makes getCurrentPos report 0 until the selection changes.
        tvMenu.setText("今天");

        tvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, null, null, null);
        tvBack.setCompoundDrawablePadding(10);

        tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               showDateChooser();
            }
        });

        // A title tap only notifies mOnGameItemListener; changeUpIcon and changeDownIcon swap the
        // title's arrow.
        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGameItemListener != null) {
                    mOnGameItemListener.onShow(view);
                }
            }
        });
    }

    private OnGameItemListener mOnGameItemListener;

    public void changeUpIcon() {
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.up_white_icon, 0);
    }

    public void changeDownIcon() {
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);
    }

    /**
     * Compares against the exact label strings; any other text, such as one set through setMenu,
     * falls back to 0.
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

    /**
     * Builds a new fragment on each tap and passes it the position, this view and the time
     * listener.
     */
    private void showDateChooser() {
        mChooseDateFragment = new ChooseDateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_pos", getCurrentPos());
        mChooseDateFragment.setArguments(bundle);
        mChooseDateFragment.setDateMenuPopTitle(DateMenuPopTitle.this);
        mChooseDateFragment.setOnTimeSelectListener(onTimeSelectListener);

        // The cast requires the view's context to be an AppCompatActivity; any other context
        // throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            mChooseDateFragment.show(fragmentManager, DateMenuPopTitle.class.getSimpleName());
        }
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
    }

    public void setMenu(String str) {
        tvMenu.setText(str);
    }

    public void setBack(String back) {
        tvBack.setText(back);
    }

    public void setOnBackListener(OnClickListener onClickListener) {
        tvBack.setOnClickListener(onClickListener);
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public void setOnGameItemListener(OnGameItemListener l) {
        mOnGameItemListener = l;
    }

    public interface OnGameItemListener {
        void onShow(View v);
    }

    private OnGameSelectListener onGameSelectListener;

    public interface OnGameSelectListener {
        void onGameSelect(int keyId, String gameName);
    }

}

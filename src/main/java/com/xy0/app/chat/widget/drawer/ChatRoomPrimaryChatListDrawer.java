/*
 * A title bar with a back button, a title and a dropdown menu label that opens a ChooseFragment
 * for choosing which messages to list. The menu label text also serves as the selection state.
 * getCurrentPos maps the label back to an index, and that index is handed to each new
 * ChooseFragment as current_pos, so setMenuText changes which option the next fragment sees as
 * current. The back icon, back text, title and hide-back flag come from the DateMenuTitle
 * styleable attributes read during construction.
 */
package com.xy0.app.chat.widget.drawer;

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
import com.xy0.app.chat.fragment.ChooseFragment;
import com.chatapp.client.R;

public class ChatRoomPrimaryChatListDrawer extends FrameLayout {

    private TextView tvTitle;
    private TextView tvBack;
    private TextView tvMenu;
    private String title;
    private String back;
    private Drawable backIcon;
    private boolean noBack;
    /**
     * A fresh instance replaces this one on every menu tap, so only the last one shown is kept.
     */
    private ChooseFragment mChooseFragment;

    public ChatRoomPrimaryChatListDrawer(@NonNull Context context) {
        super(context);
        init(null, 0);
    }

    public ChatRoomPrimaryChatListDrawer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChatRoomPrimaryChatListDrawer(@NonNull Context context, @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Attributes are read by index: 0 is the back icon, 1 the back text, 2 the hide-back flag
        // (default false) and 3 the title. The array is recycled right after reading.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.DateMenuTitle, defStyle, 0);
        title = a.getString(3);
        back = a.getString(1);
        noBack = a.getBoolean(2, false);
        if (a.hasValue(0)) {
            backIcon = a.getDrawable(0);
        }
        a.recycle();

        // With no icon attribute, or one that resolved to null, the default white back arrow is
        // used.
        if (backIcon == null) {
            backIcon = ContextCompat.getDrawable(getContext(), R.mipmap.back_white);
        }

        // The layout is inflated directly into this FrameLayout, so the lookups below find views
        // inside it.
        inflate(getContext(), R.layout.title_custom_menu_layout, this);

        tvTitle = findViewById(R.id.tvTitle);
        tvBack = findViewById(R.id.tvBack);
        tvMenu = findViewById(R.id.tvMenu);

        // The menu starts on the first option, with a down arrow at its end.
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.down_white_icon, 0);
        tvMenu.setText("全部信息");

        // When noBack is true the back view is removed from layout (GONE), not just hidden.
        tvBack.setVisibility(noBack ? View.GONE : View.VISIBLE);

        tvTitle.setText(title);
        tvBack.setText(back);
        tvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, null, null, null);
        tvBack.setCompoundDrawablePadding(10);
    }

    public void setMenuText(String menuText) {
        tvMenu.setText(menuText);
    }

    public void setMenuVisibility(int visible) {
        tvMenu.setVisibility(visible);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBack(String back) {
        tvBack.setText(back);
    }

    /**
     * 全部信息 maps to 0, 未读信息 to 1 and 取消 to 2. Any other text, such as a label set through
     * setMenuText, falls back to 0.
     */
    public int getCurrentPos() {
        if (tvMenu.getText().toString().equals("全部信息")) {
            return 0;
        } else if (tvMenu.getText().toString().equals("未读信息")) {
            return 1;
        } else if (tvMenu.getText().toString().equals("取消")) {
            return 2;
        }
        return 0;
    }

    public void setOnBackListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setOnDateMenuListener(ChooseFragment.MsgSelectListener onMsgSelectTypeListener) {
        tvMenu.setOnClickListener(view -> {
            mChooseFragment = new ChooseFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the current selection, a reference to this bar and the
            // caller's listener.
            bundle.putInt("current_pos", getCurrentPos());
            mChooseFragment.setArguments(bundle);
            mChooseFragment.setDateMenuTitle(this);
            mChooseFragment.setMsgSelectTypeListener(onMsgSelectTypeListener);

            // The view's context must itself be an AppCompatActivity, or this cast throws
            // ClassCastException.
            AppCompatActivity activity = (AppCompatActivity)getContext();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                mChooseFragment.show(fragmentManager, ChatRoomPrimaryChatListDrawer.class.getSimpleName());
            }
        });
    }
}

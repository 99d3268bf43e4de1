/*
 * Provides a title bar with a back button, a title and an optional menu button, configured from
 * XML attributes and inflated from one layout into this FrameLayout. Every constructor calls init,
 * which reads the attributes, fills defaults, inflates the layout and only then applies text,
 * drawables and visibility to the three TextViews. The setters and listener hooks afterwards act
 * on those same views, so they need init to have run.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;

public class NormalTitle extends FrameLayout {
    private String title;
    private String back;
    private String menu;
    private boolean noBack;
    private Drawable backIcon;
    private Drawable menuIcon;
    private Drawable menuBg;

    private TextView tvTitle,tvBack,tvMenu;

    public NormalTitle(@NonNull Context context) {
        super(context);
        init(null,0);
    }

    public NormalTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs,0);
    }

    public NormalTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,defStyleAttr);
    }

    /**
     * Attributes are copied into fields and the TypedArray is recycled before any view exists,
     * because the views are only found after the inflate call below.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs.NormalTitle,defStyleAttr,0);


        title = ta.getString(R.styleable.NormalTitle_nt_title);
        back = ta.getString(R.styleable.NormalTitle_nt_back);
        menu = ta.getString(R.styleable.NormalTitle_nt_menu);
        // Defaults to false, so the back button is shown unless nt_noBack is set to true.
        noBack = ta.getBoolean(R.styleable.NormalTitle_nt_noBack,false);
        if (ta.hasValue(R.styleable.NormalTitle_nt_backIcon)){
            backIcon = ta.getDrawable(R.styleable.NormalTitle_nt_backIcon);
        }
        if (ta.hasValue(R.styleable.NormalTitle_nt_menuIcon)){
            menuIcon = ta.getDrawable(R.styleable.NormalTitle_nt_menuIcon);
        }
        if (ta.hasValue(R.styleable.NormalTitle_nt_menuBg)){
            menuBg = ta.getDrawable(R.styleable.NormalTitle_nt_menuBg);
        }

        ta.recycle();
        // When no nt_backIcon is given, the back_white mipmap is used instead, so tvBack gets a
        // start drawable even without the attribute.
        if (backIcon == null){
            backIcon = ContextCompat.getDrawable(getContext(),R.mipmap.back_white);
        }

        View.inflate(getContext(), R.layout.title_normal_layout,this);
        tvTitle = findViewById(R.id.tvTitle);
        tvBack = findViewById(R.id.tvBack);
        tvMenu = findViewById(R.id.tvMenu);

        tvBack.setVisibility(noBack?GONE:VISIBLE);
        tvTitle.setText(title);
        tvBack.setText(back);
        tvMenu.setText(menu);
        if (menuIcon != null){
            // The icon is placed on the start side at its intrinsic size. The padding of 10 is in
            // raw pixels, not dp.
            tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(menuIcon, null, null, null);
            tvMenu.setCompoundDrawablePadding(10);
        }
        if (menuBg != null){
            tvMenu.setBackground(menuBg);
            // With a background, the menu gets 8dp horizontal and 6dp vertical padding plus a 10dp
            // right margin. The cast requires tvMenu's layout params to be ConstraintLayout
            // params, and setting the params again is what applies the margin.
            tvMenu.setPadding(ScreenUtil.dp2px(8),ScreenUtil.dp2px(6),ScreenUtil.dp2px(8),ScreenUtil.dp2px(6));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvMenu.getLayoutParams();
            params.rightMargin = ScreenUtil.dp2px(10);
            tvMenu.setLayoutParams(params);
        }

        tvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, null, null, null);
        tvBack.setCompoundDrawablePadding(10);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE, and overrides whatever nt_noBack chose in init.
     */
    public void setBackVisibility(int visibility){
        tvBack.setVisibility(visibility);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setBack(String back){
        tvBack.setText(back);
    }

    public void setMenu(String menu){
        tvMenu.setText(menu);
    }

    public void setOnBackListener(OnClickListener onBackListener){
        tvBack.setOnClickListener(onBackListener);
    }

    public void setOnMenuListener(OnClickListener onMenuListener){
        tvMenu.setOnClickListener(onMenuListener);
    }

    /**
     * Exposes the title view itself, so callers can style it beyond the text that setTitle sets.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void showMenu(boolean show){
        tvMenu.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Replaces the start drawable with the given resource (0 for the other sides means none) and
     * makes the menu visible, even if showMenu(false) hid it.
     */
    public void showMenu(int res){
        tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(res,0, 0, 0);
        tvMenu.setCompoundDrawablePadding(10);
        tvMenu.setVisibility(VISIBLE);
    }
}

package com.xy0.app;

import com.velrifen.vbenf.R;

/**
 * The attribute sets that the custom views read by index (res/values/attrs_views.xml declares each
 * in its index order).
 */
public final class StyleableAttrs {
    public static final int[] ItemView = R.styleable.ItemView;
    public static final int[] EditItemView = R.styleable.EditItemView;
    public static final int[] MsgItemView = R.styleable.MsgItemView;
    public static final int[] DateMenuTitle = R.styleable.DateMenuTitle;
    public static final int[] DateMenuPopTitle = R.styleable.DateMenuPopTitle;
    public static final int[] NormalTitle = R.styleable.NormalTitle;
    public static final int[] BottomNavigationTab = R.styleable.BottomNavigationTab;
    public static final int[] LotteryView = R.styleable.LotteryView;
    public static final int[] ChatElderBrotherView = R.styleable.ChatElderBrotherView;

    private StyleableAttrs() {
    }
}

/*
 * Tab screen contract that hands out its ViewPager, IndicatorView and host Activity.
 */
package com.xy0.app.chat.view;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import app.ui.loading.LoadingView;

import com.xy0.app.chat.widget.IndicatorView;

public interface ChatTabView extends LoadingView {

    ViewPager getFragmentChatVp();

    IndicatorView getFragmentChatGroup();

    Activity getActivity();
}

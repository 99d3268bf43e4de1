/*
 * Loading view that hands out its RecyclerView, Activity and FragmentManager to whoever drives the
 * chat list.
 */
package com.xy0.app.chat.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.loading.LoadingView;

public interface ChatListHostView extends LoadingView {

    RecyclerView getRV();

    Activity getActivity();

    FragmentManager getManager();

}

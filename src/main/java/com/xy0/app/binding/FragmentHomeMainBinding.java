/*
 * Declares the typed view holder for the home main fragment layout, exposing its content frame,
 * state layout, floating advert container, advert image and close image as public final fields.
 * Two bindable slots hold an advert data item and the HomeMainFragment. The abstract setM and setV
 * leave marking changes and rebinding to the implementing subclass. Every inflate overload and
 * bind ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_main.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.app.R;
import com.drake.statelayout.StateLayout;
import com.app.main.model.HomeFloatAdvertModel;
import com.xy0.app.main.theme.HomeMainFragment;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView ivAdvert;
    @NonNull
    public final ImageView ivCloseAdvert;
    @NonNull
    public final LinearLayout llFloatAdvert;
    @NonNull
    public final StateLayout state;
    /**
     * Written only through the subclass setters. getM and getV return what was last set, or null
     * before that.
     */
    @Bindable
    protected HomeFloatAdvertModel.Data mM;
    @Bindable
    protected HomeMainFragment mV;

    /**
     * Stores views the caller has already located. Each field is assigned once and never changes.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout content
            , android.widget.ImageView ivAdvert
            , android.widget.ImageView ivCloseAdvert
            , android.widget.LinearLayout llFloatAdvert
            , com.drake.statelayout.StateLayout state
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivAdvert = ivAdvert;
        this.ivCloseAdvert = ivCloseAdvert;
        this.llFloatAdvert = llFloatAdvert;
        this.state = state;
    }

    @Nullable
    public HomeFloatAdvertModel.Data getM() {
        return mM;
    }

    public abstract void setM(@Nullable HomeFloatAdvertModel.Data advertItem);

    @Nullable
    public HomeMainFragment getV() {
        return mV;
    }

    public abstract void setV(@Nullable HomeMainFragment fragment);

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached, for the caller
        // to attach to a container.
        return inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
    }

    public static FragmentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_home_main.
        return (FragmentHomeMainBinding) bind(component, view, R.layout.fragment_home_main);
    }

}

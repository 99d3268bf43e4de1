/*
 * Declares the typed view holder for R.layout.item_theme4_sport_game, whose only exposed view is
 * the ImageView field item. There are no bindable variables, so callers get an instance from an
 * inflate overload or bind and then work on item directly.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.app.R;

public abstract class ItemTheme4SportGameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView item;

    /**
     * Keeps the ImageView handed in by the implementing subclass, and the field never changes
     * afterward.
     */
    protected ItemTheme4SportGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    @NonNull
    public static ItemTheme4SportGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTheme4SportGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_theme4_sport_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTheme4SportGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTheme4SportGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return inflateInternal(inflater, R.layout.item_theme4_sport_game, null, false, component);
    }

    public static ItemTheme4SportGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheme4SportGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemTheme4SportGameBinding) bind(component, view, R.layout.item_theme4_sport_game);
    }

}

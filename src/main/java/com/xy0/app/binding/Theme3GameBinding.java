package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.product.app.R;

/**
 * Typed handle for fragment_theme3_game. It exposes only the RecyclerView and takes no variables,
 * so there is no setter and nothing to rebind.
 */
public abstract class Theme3GameBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTheme3Game;

    protected Theme3GameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTheme3Game) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTheme3Game = rvTheme3Game;
    }

    @NonNull
    public static Theme3GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static Theme3GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme3_game, root, attachToRoot, component);
    }

    @NonNull
    public static Theme3GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static Theme3GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme3_game, null, false, component);
    }

    /**
     * The view must be the root of fragment_theme3_game, because the lookup is keyed by that
     * layout id.
     */
    public static Theme3GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static Theme3GameBinding bind(@NonNull View view, @Nullable Object component) {
        return (Theme3GameBinding)bind(component, view, R.layout.fragment_theme3_game);
    }
}

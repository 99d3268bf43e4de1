/*
 * Declares the typed view holder for a game entry row, giving public final access to its root
 * ConstraintLayout, logo image and two text views. One bindable slot holds a
 * GamePlatformModel.OtherGame item. setM is abstract, so the subclass decides how a new item is
 * marked dirty and written to the views. Instances come from the inflate overloads or bind, each
 * ending in inflateInternal or ViewDataBinding.bind with R.layout.item_home_other_game.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.client.app.R;
import com.app.main.model.GamePlatformModel;

public abstract class ItemHomeOtherGameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final ImageView ivGameLogo;
    @NonNull
    public final TextView tvGameDec;
    @NonNull
    public final TextView tvGameName;
    /**
     * getM returns this as last set through the subclass setter, or null before any setM.
     */
    @Bindable
    protected GamePlatformModel.OtherGame mM;

    /**
     * Each view reference is assigned once and stays fixed for the life of the binding.
     */
    protected ItemHomeOtherGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout item
            , android.widget.ImageView ivGameLogo
            , android.widget.TextView tvGameDec
            , android.widget.TextView tvGameName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivGameLogo = ivGameLogo;
        this.tvGameDec = tvGameDec;
        this.tvGameName = tvGameName;
    }

    @Nullable
    public GamePlatformModel.OtherGame getM() {
        return mM;
    }

    public abstract void setM(@Nullable GamePlatformModel.OtherGame otherGame);

    @NonNull
    public static ItemHomeOtherGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeOtherGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_home_other_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeOtherGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return inflateInternal(inflater, R.layout.item_home_other_game, null, false, component);
    }

    public static ItemHomeOtherGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeOtherGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.item_home_other_game.
        return (ItemHomeOtherGameBinding) bind(component, view, R.layout.item_home_other_game);
    }

}

/*
 * Binding type for the fragment_home_theme2 layout. It holds final public fields for the layout's
 * views plus two bindable variables, an AppNameModel and a HomeTheme2Fragment. A concrete subclass
 * supplies the views through the protected constructor and implements setM and setV; this type
 * only stores and exposes them. The static inflate and bind methods create or attach a binding for
 * that layout id and cast the result. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.application.client.R;

public abstract class FragmentHomeTheme2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.Button btnAddFavorite;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final android.widget.ImageView icMsg;
    @NonNull
    public final com.xy0.app.widget.IndicatorView indicatorFavorite;
    @NonNull
    public final android.widget.ImageView ivNotice;
    @NonNull
    public final android.widget.LinearLayout llFavoriteSetting;
    @NonNull
    public final android.widget.LinearLayout llHomeFavoriteIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llMsg;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final com.drake.brv.PageRefreshLayout page;
    @NonNull
    public final android.widget.RelativeLayout rlEmptyFavorite;
    @NonNull
    public final android.widget.RelativeLayout rlFavorite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeGame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeQuickMenu;
    @NonNull
    public final android.widget.TextView tvFavoriteSetting;
    @NonNull
    public final android.widget.TextView tvHotGame;
    @NonNull
    public final com.xy0.app.widget.AutoScrollTextView tvNotice;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUnread;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpFavorite;
    // variables
    @Bindable
    protected com.xy0.app.main.theme.brand.AppNameModel mM;
    @Bindable
    protected com.xy0.app.main.theme.HomeTheme2Fragment mV;

    /**
     * Receives views that the caller has already resolved and cast, in the same order as the
     * fields. Each view is stored once and can never be reassigned, because the fields are final.
     */
    protected FragmentHomeTheme2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , android.widget.Button btnAddFavorite
            , FloatingActionButton fabAdd
            , android.widget.ImageView icMsg
            , com.xy0.app.widget.IndicatorView indicatorFavorite
            , android.widget.ImageView ivNotice
            , android.widget.LinearLayout llFavoriteSetting
            , android.widget.LinearLayout llHomeFavoriteIcon
            , androidx.constraintlayout.widget.ConstraintLayout llMsg
            , android.widget.LinearLayout llNotice
            , com.drake.brv.PageRefreshLayout page
            , android.widget.RelativeLayout rlEmptyFavorite
            , android.widget.RelativeLayout rlFavorite
            , androidx.recyclerview.widget.RecyclerView rvHomeGame
            , androidx.recyclerview.widget.RecyclerView rvHomeQuickMenu
            , android.widget.TextView tvFavoriteSetting
            , android.widget.TextView tvHotGame
            , com.xy0.app.widget.AutoScrollTextView tvNotice
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvTitle
            , android.widget.TextView tvUnread
            , androidx.viewpager.widget.ViewPager vpFavorite
    ) {
        // The superclass records the root view and sizes its table of observed objects from the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnAddFavorite = btnAddFavorite;
        this.fabAdd = fabAdd;
        this.icMsg = icMsg;
        this.indicatorFavorite = indicatorFavorite;
        this.ivNotice = ivNotice;
        this.llFavoriteSetting = llFavoriteSetting;
        this.llHomeFavoriteIcon = llHomeFavoriteIcon;
        this.llMsg = llMsg;
        this.llNotice = llNotice;
        this.page = page;
        this.rlEmptyFavorite = rlEmptyFavorite;
        this.rlFavorite = rlFavorite;
        this.rvHomeGame = rvHomeGame;
        this.rvHomeQuickMenu = rvHomeQuickMenu;
        this.tvFavoriteSetting = tvFavoriteSetting;
        this.tvHotGame = tvHotGame;
        this.tvNotice = tvNotice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
        this.vpFavorite = vpFavorite;
    }

    /**
     * Returns mV as it stands, which is null until a subclass assigns it.
     */
    @Nullable
    public com.xy0.app.main.theme.HomeTheme2Fragment getV() {
        return mV;
    }

    /**
     * Returns mM as it stands, which is null until a subclass assigns it.
     */
    @Nullable
    public com.xy0.app.main.theme.brand.AppNameModel getM() {
        return mM;
    }

    /**
     * Inflates with the default component. When attachToRoot is false and root is not null, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.fragment_home_theme2 resolving to a subclass of this type.
        return (FragmentHomeTheme2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeTheme2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTheme2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root that has no parent layout parameters,
        // so the caller must add it to a view tree.
        return (FragmentHomeTheme2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme2, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from fragment_home_theme2 instead of inflating a new
     * one.
     */
    public static FragmentHomeTheme2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTheme2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeTheme2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_theme2);
    }

    /**
     * setM and setV are abstract, so a concrete subclass decides how each change is tracked and
     * rebound.
     */
    public abstract void setM(@Nullable com.xy0.app.main.theme.brand.AppNameModel Model);

    public abstract void setV(@Nullable com.xy0.app.main.theme.HomeTheme2Fragment Fragment);
}

/*
 * Declares the handles for the fragment_home_theme4 layout, including a banner, a notice strip,
 * the quick-menu and game-category lists, a paging refresh container and a game pager. It also
 * declares three bindable variables: M (HomeViewModel), V (HomeTheme4Fragment) and HomeModel
 * (AppNameModel). The view fields are final and are filled once by a concrete subclass through the
 * protected constructor. The getters expose the current mM, mV and mHomeModel, while the setters
 * are abstract, so the subclass decides how a change reaches the views. Instances come from the
 * inflate overloads or from bind on an already inflated view.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.app.main.model.HomeViewModel;
import com.xy0.app.main.theme.HomeTheme4Fragment;
import com.xy0.app.main.theme.brand.AppNameModel;
import com.xy0.app.widget.AutoScrollTextView;
import com.youth.banner.Banner;
import com.velrifen.vbenf.R;

public abstract class FragmentHomeTheme4Binding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final ConstraintLayout llFourTop;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final PageRefreshLayout page;
    @NonNull
    public final RecyclerView rvGameCategory;
    @NonNull
    public final RecyclerView rvHomeQuickMenu;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final AutoScrollTextView tvNotice;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWelcome;
    @NonNull
    public final NoScrollViewPager vpGame;
    @Bindable
    protected HomeViewModel mM;
    @Bindable
    protected HomeTheme4Fragment mV;
    /**
     * Kept separate from mM: mM holds a HomeViewModel, while this field holds the AppNameModel
     * passed to setHomeModel.
     */
    @Bindable
    protected AppNameModel mHomeModel;

    /**
     * The argument order must match the subclass's call. Sixteen view handles follow the three
     * ViewDataBinding arguments, and each is stored in the field with the same name.
     */
    protected FragmentHomeTheme4Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, FloatingActionButton fabAdd, ImageView ivNotice, ImageView ivUser, ConstraintLayout llFourTop, LinearLayout llHeader, LinearLayout llNotice, PageRefreshLayout page, RecyclerView rvGameCategory, RecyclerView rvHomeQuickMenu, TextView tvLevel, AutoScrollTextView tvNotice, TextView tvSubtitle, TextView tvTitle, TextView tvWelcome, NoScrollViewPager vpGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.fabAdd = fabAdd;
        this.ivNotice = ivNotice;
        this.ivUser = ivUser;
        this.llFourTop = llFourTop;
        this.llHeader = llHeader;
        this.llNotice = llNotice;
        this.page = page;
        this.rvGameCategory = rvGameCategory;
        this.rvHomeQuickMenu = rvHomeQuickMenu;
        this.tvLevel = tvLevel;
        this.tvNotice = tvNotice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWelcome = tvWelcome;
        this.vpGame = vpGame;
    }

    @Nullable
    public HomeViewModel getM() {
        return mM;
    }

    /**
     * Returns nothing, so callers read the value back through getM, which only sees it once the
     * subclass has assigned mM.
     */
    public abstract void setM(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeTheme4Fragment getV() {
        return mV;
    }

    public abstract void setV(@Nullable HomeTheme4Fragment fragment);

    @Nullable
    public AppNameModel getHomeModel() {
        return mHomeModel;
    }

    /**
     * Abstract like the other two setters, so this class contains no logic tying the three
     * variables to one another.
     */
    public abstract void setHomeModel(@Nullable AppNameModel homeModel);

    @NonNull
    public static FragmentHomeTheme4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTheme4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeTheme4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTheme4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached view tree: there is no parent and nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme4, null, false, component);
    }

    public static FragmentHomeTheme4Binding bind(@NonNull View view) {
        // Wraps views that were already inflated from fragment_home_theme4, so no inflation
        // happens here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTheme4Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeTheme4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_home_theme4);
    }
}

/*
 * Gives typed access to the real-person game screen's back icon, paging refresh layout, list and
 * subtitle, and holds the activity they are bound to. The inflate and bind overloads all resolve
 * through the same screen layout and yield the concrete subclass, which assigns the view fields
 * through the constructor. After inflating, the activity is passed to setV, and the implementation
 * wires it to the back icon and subtitle on the next rebind.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.xy0.app.user.activity.RealPersonGameActivity;
import com.product.app.R;

public abstract class RealPersonGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final PageRefreshLayout page;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Activity last passed to setV. It is null before that, and the subclass reads it each time it
     * rebinds.
     */
    @Bindable
    protected RealPersonGameActivity mV;

    /**
     * Called only by the subclass, with views already found in the inflated tree.
     */
    protected RealPersonGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, PageRefreshLayout page, RecyclerView rv, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.page = page;
        this.rv = rv;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * A null activity is still passed on to the click wiring at the next rebind.
     */
    public abstract void setV(@Nullable RealPersonGameActivity activity);

    @Nullable
    public RealPersonGameActivity getV() {
        return mV;
    }

    @NonNull
    public static RealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot follows LayoutInflater, so
        // the screen is added to root when it is true.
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
    public static RealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_person_game, root, attachToRoot, component);
    }

    @NonNull
    public static RealPersonGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the screen is not attached and gets no parent layout
        // parameters.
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
    public static RealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_person_game, null, false, component);
    }

    public static RealPersonGameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this screen layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static RealPersonGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (RealPersonGameBinding)bind(component, view, R.layout.activity_real_person_game);
    }
}

/*
 * Typed holder for the two views of activity_main, a BottomNavigationView and a NoScrollViewPager.
 * It declares no bindable variables, so its only job is to spare callers from looking these views
 * up themselves. A concrete subclass fills both final fields through the protected constructor,
 * and instances come from the inflate overloads or from bind.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.velrifen.vbenf.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bnv;
    @NonNull
    public final NoScrollViewPager vpContent;

    /**
     * Both views are assigned here exactly once and the fields are final, so pointing at different
     * views requires a new binding object.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bnv, NoScrollViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnv = bnv;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attached inflate path ends here and the detached one below. Both name
        // R.layout.activity_main, so the returned object always matches this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view tree is not added to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Attaches to a view tree that was inflated without this class, using the default binding
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}

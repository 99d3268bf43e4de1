/*
 * Binding type for the activity_image layout. Its static methods either inflate that layout or
 * attach to a view already inflated from it, and return the binding cast to this type. The
 * overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated overloads that take it explicitly.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.client.R;

public abstract class ActivityImageBinding extends ViewDataBinding {

    protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root nothing is attached, whatever attachToRoot says. With a root and false,
        // root only supplies the layout parameters.
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image, null, false, bindingComponent);
    }

    /**
     * The view must come from activity_image, because ViewDataBinding.bind selects the binding by
     * that layout id.
     */
    public static ActivityImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image);
    }
}

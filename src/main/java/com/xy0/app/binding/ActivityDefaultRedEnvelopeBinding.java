/*
 * Declares the typed view holder for the red envelope screen layout. Public final fields give
 * direct access to its image and text views, and two bindable slots hold a
 * DefaultRedEnvelopeActivity and a RedPacketViewModel. Callers create it through the static
 * inflate or bind methods, each ending in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_default_red_envelope. They then supply the two objects through setV and setM.
 * Those setters are abstract, so the implementing subclass decides how a new value is marked dirty
 * and written into the views.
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

import com.client.app.R;
import com.xy0.app.chat.DefaultRedEnvelopeActivity;
import com.app.chat.bean.RedPacketViewModel;

public abstract class ActivityDefaultRedEnvelopeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final ImageView ivRedLeftIcon;
    @NonNull
    public final ImageView ivRedRightIcon;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass setters write this field and request a rebind, so assigning it directly
     * would change nothing on screen until some later pass runs.
     */
    @Bindable
    protected DefaultRedEnvelopeActivity mV;
    @Bindable
    protected RedPacketViewModel mM;

    /**
     * Receives the views already located in the inflated layout and assigns each once.
     * _localFieldCount tells the base class how many observed objects this binding may track.
     */
    protected ActivityDefaultRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBackground
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivOpen
            , android.widget.ImageView ivRedLeftIcon
            , android.widget.ImageView ivRedRightIcon
            , android.widget.TextView tvDetails
            , android.widget.TextView tvPoint
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.ivRedLeftIcon = ivRedLeftIcon;
        this.ivRedRightIcon = ivRedRightIcon;
        this.tvDetails = tvDetails;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public DefaultRedEnvelopeActivity getV() {
        return mV;
    }

    public abstract void setV(@Nullable DefaultRedEnvelopeActivity activity);

    @Nullable
    public RedPacketViewModel getM() {
        return mM;
    }

    public abstract void setM(@Nullable RedPacketViewModel viewModel);

    @NonNull
    public static ActivityDefaultRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component held by DataBindingUtil as the default, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_default_red_envelope, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDefaultRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDefaultRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose own layout
        // parameters are not resolved against any parent.
        return inflateInternal(inflater, R.layout.activity_default_red_envelope, null, false, component);
    }

    public static ActivityDefaultRedEnvelopeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDefaultRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_default_red_envelope.
        return (ActivityDefaultRedEnvelopeBinding) bind(component, view, R.layout.activity_default_red_envelope);
    }

}

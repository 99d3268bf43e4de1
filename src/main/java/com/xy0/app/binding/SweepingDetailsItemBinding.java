/*
 * Gives typed access to the views of a sweeping-details row (two images and six text views) and
 * holds the Record that row presents. Inflation and binding both go through the
 * item_sweeping_details layout and produce the concrete subclass, which hands the view fields to
 * the constructor in a fixed order. getM returns the Record held in mM, or null if none has been
 * stored.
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

import com.xy0.app.chat.bean.RedGameDetailsModel;
import com.product.app.R;

/**
 * Typed handle for item_sweeping_details, with one row per Record. setM supplies the record
 * the row shows.
 */
public abstract class SweepingDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoseOrWin;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final TextView receiveNumber;
    @NonNull
    public final TextView tvAvoidDeath;
    @NonNull
    public final TextView tvBang;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWinAmounts;
    /**
     * Read by the subclass when it rebinds; being protected, it can be written only from this
     * class, its subclasses or this package.
     */
    @Bindable
    protected RedGameDetailsModel.Data.Record mM;

    /**
     * The subclass passes the views it located in the inflated row; the local field count tells
     * the base class how many observable fields to track.
     */
    protected SweepingDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoseOrWin, ImageView ivUserIcon, TextView receiveNumber, TextView tvAvoidDeath, TextView tvBang, TextView tvNickName, TextView tvTime, TextView tvWinAmounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoseOrWin = ivLoseOrWin;
        this.ivUserIcon = ivUserIcon;
        this.receiveNumber = receiveNumber;
        this.tvAvoidDeath = tvAvoidDeath;
        this.tvBang = tvBang;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
        this.tvWinAmounts = tvWinAmounts;
    }

    /**
     * Abstract here; the concrete subclass decides how the record reaches the views.
     */
    public abstract void setM(@Nullable RedGameDetailsModel.Data.Record sweepingDetail);

    @Nullable
    public RedGameDetailsModel.Data.Record getM() {
        return mM;
    }

    @NonNull
    public static SweepingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the row is added to root,
        // otherwise root only supplies layout parameters.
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
    public static SweepingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sweeping_details, root, attachToRoot, component);
    }

    @NonNull
    public static SweepingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and gets no parent layout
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
    public static SweepingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sweeping_details, null, false, component);
    }

    public static SweepingDetailsItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from item_sweeping_details; the deprecated overload
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static SweepingDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SweepingDetailsItemBinding)bind(component, view, R.layout.item_sweeping_details);
    }
}

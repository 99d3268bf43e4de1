/*
 * Binding type for the item_niuniu_details layout. It exposes nine of the layout's views as final
 * public fields and one bindable variable, a RedGameDetailsModel.Data.Record held in mM. The
 * protected constructor takes the views a concrete subclass has resolved. The static inflate and
 * bind methods build or attach a binding for that layout id and cast the result to this type. setM
 * is abstract and left to a subclass.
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

import com.application.client.R;

public abstract class ItemNiuniuDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivLoseOrWin;
    @NonNull
    public final android.widget.ImageView ivUserIcon;
    @NonNull
    public final android.widget.TextView tvBetAmounts;
    @NonNull
    public final android.widget.TextView tvBetMultiple;
    @NonNull
    public final android.widget.TextView tvIsBookmaker;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvNiuNiu;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvWinAmounts;
    // variables
    @Bindable
    protected com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record mM;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view arguments arrive already cast
     * and are stored in declaration order.
     */
    protected ItemNiuniuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLoseOrWin
            , android.widget.ImageView ivUserIcon
            , android.widget.TextView tvBetAmounts
            , android.widget.TextView tvBetMultiple
            , android.widget.TextView tvIsBookmaker
            , android.widget.TextView tvNickName
            , android.widget.TextView tvNiuNiu
            , android.widget.TextView tvTime
            , android.widget.TextView tvWinAmounts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoseOrWin = ivLoseOrWin;
        this.ivUserIcon = ivUserIcon;
        this.tvBetAmounts = tvBetAmounts;
        this.tvBetMultiple = tvBetMultiple;
        this.tvIsBookmaker = tvIsBookmaker;
        this.tvNickName = tvNickName;
        this.tvNiuNiu = tvNiuNiu;
        this.tvTime = tvTime;
        this.tvWinAmounts = tvWinAmounts;
    }

    /**
     * Returns the stored record, which is null until a subclass assigns mM.
     */
    @Nullable
    public com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record getM() {
        return mM;
    }

    @NonNull
    public static ItemNiuniuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. If root is null, nothing is attached, whatever
        // attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNiuniuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNiuniuDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_niuniu_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNiuniuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNiuniuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: the caller gets a root with no parent and must add it to a view tree.
        return (ItemNiuniuDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_niuniu_details, null, false, bindingComponent);
    }

    public static ItemNiuniuDetailsBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from item_niuniu_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNiuniuDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind matches the view against the given layout id, and the cast assumes
        // that layout resolves to this type.
        return (ItemNiuniuDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_niuniu_details);
    }

    public abstract void setM(@Nullable com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record Model);
}

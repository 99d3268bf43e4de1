/*
 * Holds typed references to the five views of the dealer transfer item layout and declares no
 * bindable variables. The static inflate and bind methods pass activity_transfer_dealer_item to
 * ViewDataBinding and cast the result. The concrete subclass only maps the views into these
 * fields, so the caller fills them directly through the public references.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.velrifen.vbenf.R;

/**
 * There are no variables, so all content must be set on the exposed views by the caller.
 */
public abstract class TransferDealerItemBinding extends ViewDataBinding {

    @NonNull

    public final RelativeLayout bottomOne;

    @NonNull

    public final Button btnDealer;

    @NonNull

    public final ChatElderBrotherView cebvMember;

    @NonNull

    public final LinearLayout item;

    @NonNull

    public final ImageView ivUserIcon;

    /**
     * The order of the view parameters must match the subclass, which passes the mapped slots in
     * this order.
     */
    protected TransferDealerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomOne
        , Button btnDealer
        , ChatElderBrotherView cebvMember
        , LinearLayout item
        , ImageView ivUserIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOne = bottomOne;
        this.btnDealer = btnDealer;
        this.cebvMember = cebvMember;
        this.item = item;
        this.ivUserIcon = ivUserIcon;
    }

    @NonNull
    public static TransferDealerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static TransferDealerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding that inflateInternal creates, and the cast relies on
        // it.
        return (TransferDealerItemBinding)inflateInternal(inflater, R.layout.activity_transfer_dealer_item, root, attachToRoot, component);
    }

    @NonNull
    public static TransferDealerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static TransferDealerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view, so the caller attaches the root itself.
        return (TransferDealerItemBinding)inflateInternal(inflater, R.layout.activity_transfer_dealer_item, null, false, component);
    }

    public static TransferDealerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferDealerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout.
        return (TransferDealerItemBinding)bind(component, view, R.layout.activity_transfer_dealer_item);
    }
}

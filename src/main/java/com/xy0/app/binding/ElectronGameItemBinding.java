/*
 * Exposes the card, image and name views of the electron game item layout, together with one
 * bindable game item, M. The static inflate and bind methods pass item_electron_game to
 * ViewDataBinding's inflateInternal or bind and cast the result. A concrete subclass implements
 * setM and fills the views from M. Callers inflate or bind first, then set M.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.lottery.model.ChessGameListModel;
import com.velrifen.vbenf.R;

/**
 * View fields are fixed at construction and are never null after it.
 */
public abstract class ElectronGameItemBinding extends ViewDataBinding {

    @NonNull

    public final CardView item;

    @NonNull

    public final ImageView ivImg;

    @NonNull

    public final TextView tvName;

    /**
     * Game item last passed to setM; it may be null, in which case any binding logic must tolerate
     * missing values.
     */
    @Bindable
    protected ChessGameListModel.ChessGameListData.GameItem mM;

    /**
     * The subclass supplies the card, image and text views in this parameter order.
     */
    protected ElectronGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView item
        , ImageView ivImg
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    /**
     * Implemented by the subclass, which stores the value and triggers the rebind.
     */
    public abstract void setM(@Nullable ChessGameListModel.ChessGameListData.GameItem m);

    @Nullable
    public ChessGameListModel.ChessGameListData.GameItem getM() {
        return mM;
    }

    @NonNull
    public static ElectronGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated path using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ElectronGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot and root arguments follow LayoutInflater rules.
        return (ElectronGameItemBinding)inflateInternal(inflater, R.layout.item_electron_game, root, attachToRoot, component);
    }

    @NonNull
    public static ElectronGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ElectronGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return (ElectronGameItemBinding)inflateInternal(inflater, R.layout.item_electron_game, null, false, component);
    }

    public static ElectronGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElectronGameItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base class associates with the view and this layout id.
        return (ElectronGameItemBinding)bind(component, view, R.layout.item_electron_game);
    }
}

/*
 * Holds the card view of the theme chess game item layout and one bindable content item, M. The
 * static inflate and bind methods pass item_theme4_chess_game to ViewDataBinding and cast the
 * result. A concrete subclass implements setM and decides how M reaches the card.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.velrifen.vbenf.R;

/**
 * The card is the only view exposed, so any child view of the item must be reached through it.
 */
public abstract class ChessGameItemBinding2 extends ViewDataBinding {

    @NonNull

    public final CardView item;

    /**
     * Content item last passed to setM; it is null until set.
     */
    @Bindable
    protected ConfigModel.Data.Mobile.Home.Content mM;

    protected ChessGameItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView item
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    /**
     * Implementations store the value and schedule a rebind; the getter returns the stored value.
     */
    public abstract void setM(@Nullable ConfigModel.Data.Mobile.Home.Content m);

    @Nullable
    public ConfigModel.Data.Mobile.Home.Content getM() {
        return mM;
    }

    @NonNull
    public static ChessGameItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ChessGameItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding inflateInternal returns, and the cast to this
        // type depends on it.
        return (ChessGameItemBinding2)inflateInternal(inflater, R.layout.item_theme4_chess_game, root, attachToRoot, component);
    }

    @NonNull
    public static ChessGameItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ChessGameItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return (ChessGameItemBinding2)inflateInternal(inflater, R.layout.item_theme4_chess_game, null, false, component);
    }

    public static ChessGameItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChessGameItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item view; the id lets the base class match the view to this
        // layout.
        return (ChessGameItemBinding2)bind(component, view, R.layout.item_theme4_chess_game);
    }
}

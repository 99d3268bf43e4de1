/*
 * Gives typed access to the views of the chat game record row and holds the record the row shows.
 * The static inflate overloads create the view tree and the bind overloads wrap an existing one;
 * all of them resolve through the same layout resource and end in the concrete subclass, which
 * fills the public view fields through the constructor. Callers then pass a ChatGameRecordList to
 * setM, and the implementation copies its text into the TextViews on the next rebind. getM returns
 * whatever was last set, or null before that.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.chat.bean.ChatGameRecordModel;
import com.product.app.R;

public abstract class ChatGameRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final TextView tvGameDate;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameNumber;
    @NonNull
    public final TextView tvGameOpen;
    @NonNull
    public final TextView tvGameProfit;
    @NonNull
    public final TextView tvGamePumping;
    @NonNull
    public final TextView tvGameWinLose;
    /**
     * Last record passed to setM. It is null until one is set, and the subclass reads it each time
     * it rebinds.
     */
    @Bindable
    protected ChatGameRecordModel.ChatGameRecordList mM;

    /**
     * Called only by the subclass, which passes views it has already located in the inflated tree;
     * the local field count tells the base class how many observable fields it tracks.
     */
    protected ChatGameRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RelativeLayout item, TextView tvGameDate, TextView tvGameName, TextView tvGameNumber, TextView tvGameOpen, TextView tvGameProfit, TextView tvGamePumping, TextView tvGameWinLose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.item = item;
        this.tvGameDate = tvGameDate;
        this.tvGameName = tvGameName;
        this.tvGameNumber = tvGameNumber;
        this.tvGameOpen = tvGameOpen;
        this.tvGameProfit = tvGameProfit;
        this.tvGamePumping = tvGamePumping;
        this.tvGameWinLose = tvGameWinLose;
    }

    /**
     * Implemented by the subclass, which stores the record and schedules a rebind; with a null
     * record every text view is given null text.
     */
    public abstract void setM(@Nullable ChatGameRecordModel.ChatGameRecordList gameRecord);

    @Nullable
    public ChatGameRecordModel.ChatGameRecordList getM() {
        return mM;
    }

    @NonNull
    public static ChatGameRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component; attachToRoot follows
        // LayoutInflater, so when true the row is added to root, otherwise root only supplies
        // layout parameters.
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
    public static ChatGameRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChatGameRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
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
    public static ChatGameRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_record_item, null, false, component);
    }

    public static ChatGameRecordItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this row layout instead of inflating a new one; the
        // cast in the deprecated overload holds only for views from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ChatGameRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatGameRecordItemBinding)bind(component, view, R.layout.activity_chat_game_record_item);
    }
}

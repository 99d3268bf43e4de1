/*
 * Gives row code a typed way to inflate or attach item_red_game_note and reach its one text view.
 * The record itself is read through getM and written through the abstract setM, which the concrete
 * subclass implements. All inflate overloads and bind name R.layout.item_red_game_note, so a
 * binding from this class always matches that layout.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record;
import com.velrifen.vbenf.R;

/**
 * Binding for one record row: a single TextView for the receive number and a Record
 * variable M.
 */
public abstract class ItemRedGameNoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView receiveNumber;
    /**
     * Null until the subclass's setM stores a record.
     */
    @Bindable
    protected Record mM;

    /**
     * The single view argument is stored once in the final field, after ViewDataBinding receives
     * the three leading arguments.
     */
    protected ItemRedGameNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView receiveNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiveNumber = receiveNumber;
    }

    @Nullable
    public Record getM() {
        return mM;
    }

    /**
     * Implemented by the subclass, because this class defines no logic for pushing the record into
     * receiveNumber.
     */
    public abstract void setM(@Nullable Record redGameRecord);

    @NonNull
    public static ItemRedGameNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedGameNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_red_game_note, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRedGameNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedGameNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the result is a standalone row view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_red_game_note, null, false, component);
    }

    public static ItemRedGameNoteBinding bind(@NonNull View view) {
        // Wraps an already inflated row view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedGameNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedGameNoteBinding) ViewDataBinding.bind(component, view, R.layout.item_red_game_note);
    }
}

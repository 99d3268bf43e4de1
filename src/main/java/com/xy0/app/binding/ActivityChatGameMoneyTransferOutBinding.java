/*
 * Declares the typed view handles and two bindable variables for the
 * activity_chat_game_money_transfer_out layout: V, the transfer-out activity, and M, a
 * GameWalletData. A concrete subclass passes the views it has already located into the protected
 * constructor, so each public view field is set once and never reassigned. Callers get an instance
 * from one of the inflate overloads or from bind on an existing view, and then call setV and setM.
 * The getters return mV and mM as they currently stand.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.chat.ChatGameMoneyTransferOutActivity;
import com.app.chat.bean.GameWalletData;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class ActivityChatGameMoneyTransferOutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTransferOut;
    @NonNull
    public final EditTextWithIcon etPayAccount;
    @NonNull
    public final ItemView itemToWhere;
    @NonNull
    public final LinearLayout llInputLayout;
    @NonNull
    public final LinearLayout llTotalLayout;
    @NonNull
    public final NormalTitle ntTitle;
    @NonNull
    public final TextView tvAllTransfer;
    @NonNull
    public final TextView tvPayAccount;
    @NonNull
    public final TextView tvTotalMoney;
    /**
     * Holds the activity given to setV. It stays null until the concrete subclass's setter stores
     * a value.
     */
    @Bindable
    protected ChatGameMoneyTransferOutActivity mV;
    @Bindable
    protected GameWalletData mM;

    /**
     * The generated subclass calls this after locating each view. The three leading arguments go
     * straight to ViewDataBinding, and _localFieldCount gives how many observable slots the
     * subclass tracks.
     */
    protected ActivityChatGameMoneyTransferOutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTransferOut, EditTextWithIcon etPayAccount, ItemView itemToWhere, LinearLayout llInputLayout, LinearLayout llTotalLayout, NormalTitle ntTitle, TextView tvAllTransfer, TextView tvPayAccount, TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransferOut = btnTransferOut;
        this.etPayAccount = etPayAccount;
        this.itemToWhere = itemToWhere;
        this.llInputLayout = llInputLayout;
        this.llTotalLayout = llTotalLayout;
        this.ntTitle = ntTitle;
        this.tvAllTransfer = tvAllTransfer;
        this.tvPayAccount = tvPayAccount;
        this.tvTotalMoney = tvTotalMoney;
    }

    @Nullable
    public ChatGameMoneyTransferOutActivity getV() {
        return mV;
    }

    /**
     * Abstract, so the concrete subclass decides how storing the activity reaches the views.
     */
    public abstract void setV(@Nullable ChatGameMoneyTransferOutActivity activity);

    @Nullable
    public GameWalletData getM() {
        return mM;
    }

    public abstract void setM(@Nullable GameWalletData wallet);

    @NonNull
    public static ActivityChatGameMoneyTransferOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatGameMoneyTransferOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_money_transfer_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatGameMoneyTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatGameMoneyTransferOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_money_transfer_out, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, so no new views are created.
     */
    public static ActivityChatGameMoneyTransferOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatGameMoneyTransferOutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatGameMoneyTransferOutBinding) ViewDataBinding.bind(component, view, R.layout.activity_chat_game_money_transfer_out);
    }
}

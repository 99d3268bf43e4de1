/*
 * Holds typed references to the views of the chat wallet screen layout, plus two bindable
 * variables: the hosting activity and the wallet data. The static inflate and bind methods pass
 * the activity_chat_wallet layout resource to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type. The concrete subclass implements setView and setData and decides how
 * those values reach the views. Callers first obtain an instance through inflate or bind, then set
 * the variables; the getters return whatever was last set, which may be null.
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

import com.app.chat.bean.GameWalletData;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.chat.ChatWalletActivity;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class ChatWalletBinding extends ViewDataBinding {

    @NonNull

    public final Button btnTransferIn;

    @NonNull

    public final Button btnTransferOut;

    @NonNull

    public final EditTextWithIcon etPayAccount;

    @NonNull

    public final ItemView itemRealName;

    @NonNull

    public final LinearLayout llInputLayout;

    @NonNull

    public final LinearLayout llValueLayout;

    @NonNull

    public final NormalTitle ntTitle;

    @NonNull

    public final TextView tvCanUse;

    @NonNull

    public final TextView tvNoSettlement;

    @NonNull

    public final TextView tvPayAccount;

    @NonNull

    public final TextView tvTotalBalance;

    @NonNull

    public final TextView tvTotalBalanceValue;

    @NonNull

    public final View vBackground;

    /**
     * Activity last passed to setView; in ChatWalletBindingImpl it becomes the click target of
     * both transfer buttons.
     */
    @Bindable
    protected ChatWalletActivity mView;

    /**
     * Wallet data last passed to setData; its balance fields are formatted into the screen's text
     * views.
     */
    @Bindable
    protected GameWalletData mData;

    /**
     * The base class receives the binding component, root and local field count, and each view
     * argument is stored in the matching field. The subclass decides which mapped view goes into
     * which parameter position, so parameter order must stay in step with it.
     */
    protected ChatWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnTransferIn
        , Button btnTransferOut
        , EditTextWithIcon etPayAccount
        , ItemView itemRealName
        , LinearLayout llInputLayout
        , LinearLayout llValueLayout
        , NormalTitle ntTitle
        , TextView tvCanUse
        , TextView tvNoSettlement
        , TextView tvPayAccount
        , TextView tvTotalBalance
        , TextView tvTotalBalanceValue
        , View vBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransferIn = btnTransferIn;
        this.btnTransferOut = btnTransferOut;
        this.etPayAccount = etPayAccount;
        this.itemRealName = itemRealName;
        this.llInputLayout = llInputLayout;
        this.llValueLayout = llValueLayout;
        this.ntTitle = ntTitle;
        this.tvCanUse = tvCanUse;
        this.tvNoSettlement = tvNoSettlement;
        this.tvPayAccount = tvPayAccount;
        this.tvTotalBalance = tvTotalBalance;
        this.tvTotalBalanceValue = tvTotalBalanceValue;
        this.vBackground = vBackground;
    }

    public abstract void setView(@Nullable ChatWalletActivity view);

    @Nullable
    public ChatWalletActivity getView() {
        return mView;
    }

    public abstract void setData(@Nullable GameWalletData data);

    @Nullable
    public GameWalletData getData() {
        return mData;
    }

    @NonNull
    public static ChatWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which makes this the non-deprecated
        // entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ChatWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root behave as in LayoutInflater: root may supply layout params even
        // when the view is not attached.
        return (ChatWalletBinding)inflateInternal(inflater, R.layout.activity_chat_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ChatWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static ChatWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ChatWalletBinding)inflateInternal(inflater, R.layout.activity_chat_wallet, null, false, component);
    }

    public static ChatWalletBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base class can match the view to this layout before the
        // cast.
        return (ChatWalletBinding)bind(component, view, R.layout.activity_chat_wallet);
    }
}

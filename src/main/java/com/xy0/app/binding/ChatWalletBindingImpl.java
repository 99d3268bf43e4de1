/*
 * Pushes wallet figures and click handling into the chat wallet layout. The constructor resolves
 * 14 view slots with mapBindings, copies them into the parent's fields and calls invalidateAll,
 * which requests a rebind. setView and setData store their variable, set their own dirty bit,
 * notify observers and request a rebind. executeBindings later takes a snapshot of the bits under
 * the lock, clears them, and updates only the views those bits affect. All dirty-flag reads and
 * writes synchronize on this instance.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.chat.bean.GameWalletData;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.chat.ChatWalletActivity;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class ChatWalletBindingImpl extends ChatWalletBinding  {

    /**
     * No included layouts exist, so the included-layout table stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots (7 to 13) in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new view variable, bit 2 new data, and bit 4 a full invalidation.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indexes 0 through 13: slots 0 to 6 are the bound views and slots 7
        // to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChatWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must follow the parent constructor's parameter order, for example slot 13
        // goes to etPayAccount and slot 1 to tvTotalBalanceValue.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6], (EditTextWithIcon) bindings[13], (ItemView) bindings[4]
            , (LinearLayout) bindings[11], (LinearLayout) bindings[10], (NormalTitle) bindings[7], (TextView) bindings[2]
            , (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[1], (View) bindings[8]
            );
        // All bits start set until invalidateAll below narrows the value to the single bit 4.
        this.mDirtyFlags = -1L;
        // The tags of the bound views are reset to null once the views are held in fields; the
        // views mapped by id keep theirs.
        this.btnTransferIn.setTag(null);
        this.btnTransferOut.setTag(null);
        this.itemRealName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCanUse.setTag(null);
        this.tvNoSettlement.setTag(null);
        this.tvTotalBalanceValue.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both masks used in executeBindings (5 and 6), so a full
            // invalidation refreshes listeners and texts together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are the same ids that setView and setData pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setView((ChatWalletActivity) variable);
        } else
        if (2 == variableId) {
            setData((GameWalletData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable ChatWalletActivity view) {
        this.mView = view;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        // The rebind is requested, not run here, so several setter calls before the next frame are
        // merged into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable GameWalletData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are cleared at snapshot time, so a setter that runs while the views are being
        // bound sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String tvNoSettlementAndroidStringGameWalletNoSettlementDataFrozenBalance = null;
        String dataFrozenBalance = null;
        String dataBalance = null;
        String dataTotalBalance = null;
        String itemRealNameAndroidStringCanTransferChatMoneyDataTotalBalance = null;
        String dataTotalAmount = null;
        String tvCanUseAndroidStringGameWalletCanUseDataBalance = null;
        ChatWalletActivity view = mView;
        String tvTotalBalanceValueAndroidStringMoneyParseDataTotalAmount = null;
        GameWalletData data = mData;

        // Mask 6 covers the data bit and the invalidate bit. When data is null, the four values
        // stay null and each format string is still resolved with a null argument, so the text
        // views are still rewritten.
        if ((dirtyFlags & 6L) != 0L) {



                if(data != null) {
                    // read data.frozen_balance
                    dataFrozenBalance = data.getFrozen_balance();
                    // read data.balance
                    dataBalance = data.getBalance();
                    // read data.total_balance
                    dataTotalBalance = data.getTotal_balance();
                    // read data.total_amount
                    dataTotalAmount = data.getTotal_amount();
                }


                // read @string/gameWalletNoSettlement
                tvNoSettlementAndroidStringGameWalletNoSettlementDataFrozenBalance = tvNoSettlement.getResources().getString(R.string.gameWalletNoSettlement, dataFrozenBalance);


                // read @string/gameWalletCanUse
                tvCanUseAndroidStringGameWalletCanUseDataBalance = tvCanUse.getResources().getString(R.string.gameWalletCanUse, dataBalance);


                // read @string/can_transfer_chat_money
                itemRealNameAndroidStringCanTransferChatMoneyDataTotalBalance = itemRealName.getResources().getString(R.string.can_transfer_chat_money, dataTotalBalance);


                // read @string/moneyParse
                tvTotalBalanceValueAndroidStringMoneyParseDataTotalAmount = tvTotalBalanceValue.getResources().getString(R.string.moneyParse, dataTotalAmount);
        }
        // Mask 5 covers the view bit and the invalidate bit. For example, setView alone sets bit
        // 1: 1 & 5 is 1, so the listeners are rebound, and 1 & 6 is 0, so the texts are left as
        // they are.
        if ((5L & dirtyFlags) != 0L) {

            // The activity is handed to both transfer buttons as their click target, and the same
            // value is rebound to both whenever the view bit changes.
            DataBindingComponentKt.setPreventClickListener(this.btnTransferIn, view);
            DataBindingComponentKt.setPreventClickListener(this.btnTransferOut, view);
        }
        if ((6L & dirtyFlags) != 0L) {

            // Applies the four strings built under the same mask, so the texts never mix values
            // from two different data objects.
            DataBindingComponentKt.setName(this.itemRealName, itemRealNameAndroidStringCanTransferChatMoneyDataTotalBalance);
            TextViewBindingAdapter.setText(this.tvCanUse, tvCanUseAndroidStringGameWalletCanUseDataBalance);
            TextViewBindingAdapter.setText(this.tvNoSettlement, tvNoSettlementAndroidStringGameWalletNoSettlementDataFrozenBalance);
            TextViewBindingAdapter.setText(this.tvTotalBalanceValue, tvTotalBalanceValueAndroidStringMoneyParseDataTotalAmount);
        }
    }
    static {
    	// These seven views are reachable only through their ids and take no binding expressions.
    	sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nt_title, 7);
        sViewsWithIds.put(R.id.v_background, 8);
        sViewsWithIds.put(R.id.tv_total_balance, 9);
        sViewsWithIds.put(R.id.llValueLayout, 10);
        sViewsWithIds.put(R.id.llInputLayout, 11);
        sViewsWithIds.put(R.id.tvPayAccount, 12);
        sViewsWithIds.put(R.id.etPayAccount, 13);
    }
}

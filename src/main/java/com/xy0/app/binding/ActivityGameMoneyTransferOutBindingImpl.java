/*
 * Binds the game-money transfer-out screen layout to an activity and a wallet-data object. The
 * constructor maps the inflated view tree into a ten-slot array, hands the views to the superclass
 * and marks everything dirty. setV and setM each store their argument, set one dirty bit and
 * request a rebind. executeBindings then clears the flags under the lock and refreshes only what
 * those bits touch: the formatted total text for the wallet data, and the two buttons' handlers
 * for the activity. Neither variable is observed, so edits inside the wallet object show only
 * after setM is called again.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.res.R;

public class ActivityGameMoneyTransferOutBindingImpl extends ActivityChatGameMoneyTransferOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression get fixed slots 4 to 9 in the array built by
        // mapBindings. Slots 0 to 3 hold the root and the three views that carry binding tags.
        sViewsWithIds.put(R.id.nt_title, 4);
        sViewsWithIds.put(R.id.itemToWhere, 5);
        sViewsWithIds.put(R.id.llInputLayout, 6);
        sViewsWithIds.put(R.id.tvPayAccount, 7);
        sViewsWithIds.put(R.id.etPayAccount, 8);
        sViewsWithIds.put(R.id.llTotalLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameMoneyTransferOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGameMoneyTransferOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.xy.libcommon.widget.EditTextWithIcon) bindings[8]
            , (com.xy0.app.widget.ItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xy0.app.widget.NormalTitle) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers read during mapping, and setRootTag then
        // ties the root view to this binding.
        this.btnTransferOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTransfer.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first executeBindings fills every bound view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone passes both the 0x6 and 0x5 masks in
                // executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 6 are the variable ids for v and m; any other id leaves state untouched and
        // reports false.
        if (3 == variableId) {
            setV((com.xy0.app.chat.ChatGameMoneyTransferOutActivity) variable);
        }
        else if (6 == variableId) {
            setM((com.app.chat.bean.GameWalletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.chat.ChatGameMoneyTransferOutActivity V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 check, so a new activity rewires the two buttons
            // without reformatting the total.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable com.app.chat.bean.GameWalletData M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTotalMoneyAndroidStringStrGameMoneyMTotalAmount = null;
        com.xy0.app.chat.ChatGameMoneyTransferOutActivity v = mV;
        com.app.chat.bean.GameWalletData m = mM;
        java.lang.String mTotalAmount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With m null, null is passed as the format argument, so the text is still
                // rewritten.
                if (m != null) {
                    // read m.getTotal_amount()
                    mTotalAmount = m.getTotal_amount();
                }


                // read @string/strGameMoney
                tvTotalMoneyAndroidStringStrGameMoneyMTotalAmount = tvTotalMoney.getResources().getString(R.string.strGameMoney, mTotalAmount);
        }
        // Example: setM alone leaves flags at 0x2; 0x2 & 0x6 is nonzero but 0x2 & 0x5 is zero, so
        // only tvTotalMoney is rewritten and the button handlers stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.btnTransferOut, v);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.tvAllTransfer, v);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyAndroidStringStrGameMoneyMTotalAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}

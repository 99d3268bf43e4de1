/*
 * Concrete binding for activity_transfer_dealer whose one expression hands the
 * TransferDealerActivity to setPreventClickListener for btnSearch. setView stores the activity,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and re-applies the listener when either bit is set.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrifen.vbenf.R;

public class TransferDealerBindingImpl extends TransferDealerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnSearch is not listed: mapBindings fills slot 1 from that view's binding tag instead,
        // while the ids below fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normalTitle, 2);
        sViewsWithIds.put(R.id.searchBar, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.ryView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransferDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.xy0.app.widget.NormalTitle) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        // btnSearch and the root are the tagged views, so their tags are cleared after lookup.
        this.btnSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only the id that setView announces through notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setView((com.xy0.app.chat.TransferDealerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.xy0.app.chat.TransferDealerActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; if setView runs meanwhile it sets bit 0x1 again,
        // so the new activity is applied on the next pass.
        com.xy0.app.chat.TransferDealerActivity view = mView;

        // Bit 0x1 (setView) or bit 0x2 (invalidateAll) passes the 0x3 mask. For example, the
        // constructor leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the first pass applies the
        // listener even before any setView, with view still null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.btnSearch, view);
        }
    }
}

/*
 * Binds a red-game record row, showing or hiding one text view depending on the record's dealer
 * flag. The constructor maps a two-slot array (the root and the tagged text view) and marks the
 * row dirty. setM stores the record, sets bit 0x1 and requests a rebind. executeBindings turns the
 * dealer flag into VISIBLE or GONE and applies it. The record is not observed, so a change to its
 * fields shows only after setM is called again.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReceiveNumberBindingImpl extends ItemRedGameNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so mapBindings finds both views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReceiveNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReceiveNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiveNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass sets the visibility even when
                // no record has been set.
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
        // Only id 6 is accepted; any other id returns false so the caller can tell the variable
        // was not set.
        if (6 == variableId) {
            setM((com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDealer = false;
        com.xy0.app.chat.bean.RedGameDetailsModel.Data.Record m = mM;
        int isDealerViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record keeps isDealer false, so the view ends up hidden.
                if (m != null) {
                    // read m.is_dealer()
                    isDealer = m.is_dealer();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDealer) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // read m.is_dealer() ? View.VISIBLE : View.GONE
                isDealerViewVISIBLEViewGONE = ((isDealer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiveNumber.setVisibility(isDealerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
        flag 2 (0x4L): m.is_dealer() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): m.is_dealer() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

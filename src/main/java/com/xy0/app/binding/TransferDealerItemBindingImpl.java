/*
 * Maps the views of the dealer transfer item layout into the parent's fields and binds nothing
 * further. The constructor resolves five slots, the root by its tag and four by id through
 * sViewsWithIds, then invalidates. The dirty flag is still kept, but executeBindings only clears
 * it and updates no views.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.velrifen.vbenf.R;

public class TransferDealerItemBindingImpl extends TransferDealerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 1 is used; it marks a full invalidation.
     */
    private long mDirtyFlags;

    public TransferDealerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root item, and 1 to 4 are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransferDealerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are rearranged into the parent's parameter order: bottomOne, btnDealer,
        // cebvMember, item, ivUserIcon.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (Button) bindings[4], (ChatElderBrotherView) bindings[3]
            , (LinearLayout) bindings[0], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Only the root's tag is reset here; the other four views were located by id.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next pass clears
            // it.
            mDirtyFlags = 1L;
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
        // Reports true for every id without storing the value, because this binding has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole pass: with no expressions, the views keep whatever the
        // caller set on them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    static {
    	sIncludes = null;
        // Slots 1 to 4 are filled by id lookup, and these indexes must match the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomOne, 1);
        sViewsWithIds.put(R.id.ivUserIcon, 2);
        sViewsWithIds.put(R.id.cebvMember, 3);
        sViewsWithIds.put(R.id.btnDealer, 4);
    }
}

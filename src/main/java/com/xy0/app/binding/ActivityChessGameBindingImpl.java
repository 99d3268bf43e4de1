/*
 * Concrete binding for activity_chess_game: it locates the views, tracks pending work in a bit
 * mask and hands the ChessGameActivity to the back icon and the subtitle. The constructor maps the
 * view tree into an array, passes the typed entries to the parent, clears the lookup tags and
 * marks everything dirty. setV and setVariable set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the object lock before acting, so a change made
 * during a pass leads to a later pass.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.lottery.app.R;

public class ActivityChessGameBindingImpl extends ActivityChessGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at fixed array slots 3 to 6.
        // Slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.vp_chess_game, 5);
        sViewsWithIds.put(R.id.tl_category, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChessGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: one for each of the six views handed to the parent, plus the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChessGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // mapping is done.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a 0x1 bit from an earlier setV is dropped. The
                // pass still refreshes, because executeBindings tests 0x3 and runs the same code
                // for either bit.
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
        // Only variable id 3 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setV((com.xy0.app.lottery.ChessGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.lottery.ChessGameActivity V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 3 are told first, then a rebind is requested. The new activity reaches
        // the views only when executeBindings runs.
        notifyPropertyChanged(3);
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
            // Copying and zeroing the mask inside the lock means a setV that arrives during this
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xy0.app.lottery.ChessGameActivity v = mV;
        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so both
        // views are handed v even while v is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                DataBindingComponentKt.setPreventClickListener(this.ivBack, v);
                DataBindingComponentKt.setPreventClickListener(this.tvSubtitle, v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a row with a single image. It keeps a GamePlatformModel.MapValue.Content in
 * mM and, on rebind, passes that content's img value to DataBindingComponentKt.loadImg for the
 * inherited item view. setM and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the lock, and touches the view only when bit
 * 0x1 or 0x2 is set. No observable is registered, so changes inside the content object reach the
 * view only through another setM call or invalidateAll.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.GamePlatformModel;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;

public class GamePlatformItemBinding extends ItemRealPersonGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks new content from setM, and bit 0x2 marks a full invalidate. The constructor
     * overwrites the initial -1 by calling invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GamePlatformItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the single bound view and returns it at index 0, where the
        // private constructor casts it to an ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GamePlatformItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields to the superclass, because no observable object is tracked by this
        // binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. That bit still matches the 0x3 mask in
                // executeBindings, so the image is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is routed to setM. Any other id returns false,
        // and the cast throws ClassCastException if the object has another type.
        if (6 == variableId) {
            setM((GamePlatformModel.MapValue.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable GamePlatformModel.MapValue.Content Content) {
        this.mM = Content;
        synchronized(this) {
            // OR-ing the bit in keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings to run later, so several setter calls made before it runs lead
        // to a single view update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a bit set by a setter
            // during this pass survives until the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamePlatformModel.MapValue.Content content = mM;
        // Stays 0 when content is null. For example, setM(null) sets 0x1; since 0x1 & 0x3 is
        // nonzero, loadImg is still called, with 0.
        int contentImg = 0;


        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read m.img
                    contentImg = content.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingComponentKt.loadImg(this.item, contentImg, null);
        }
    }
}

/*
 * Connects a ConfigModel.Data.Mobile.Home model to a LinearLayout row holding an image view,
 * setting that view's image resource from the model's gameCategoryTab value. setM, reached
 * directly or through setVariable, stores the model, registers it for change callbacks and raises
 * bit 0x1. onFieldChange raises the same bit when the model reports a change with field id 0.
 * Either path requests a rebind, and executeBindings later copies and clears the bits under the
 * instance lock and pushes the resource to btnTab. invalidateAll sets bit 0x2, which forces the
 * image to be reapplied even when no model is set.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;

public class HomeTabBindingImpl extends Theme4GameCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views, the row at index 0 and its image at index 1; with
        // no includes and no id-only views, both static tables stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that setM registers under index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.btnTab.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones start value becomes 0x2 in the
                // constructor, and 0x2 still passes the 0x3 test in executeBindings.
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
        // Id 6 is the only variable accepted; a value of another type throws ClassCastException at
        // the cast, and any other id returns false.
        if (6 == variableId) {
            setM((ConfigModel.Data.Mobile.Home) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ConfigModel.Data.Mobile.Home M) {
        // Registering under local field 0 replaces any listener on the previous model, so only the
        // current model's changes reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((ConfigModel.Data.Mobile.Home) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(ConfigModel.Data.Mobile.Home M, int fieldId) {
        // Only field id 0 marks the model dirty; any other property id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setM that arrives during this pass sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.main.model.ConfigModel.Data.Mobile.Home m = mM;
        int mGameCategoryTab = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the resource id stays 0, and that 0 is still passed to
                // setImageRes.
                if (m != null) {
                    // read m.gameCategoryTab
                    mGameCategoryTab = m.getGameCategoryTab();
                }
        }
        // Example: a fresh binding after setM holds 0x2 | 0x1 = 0x3, and any overlap with mask 0x3
        // reapplies the image.
        if ((dirtyFlags & 0x3L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setImageRes(this.btnTab, mGameCategoryTab);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

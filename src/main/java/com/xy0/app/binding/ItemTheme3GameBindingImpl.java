/*
 * Binds one ConfigModel.Data.Mobile.Home.Content to a card item. Its theme3GameLogo goes to
 * loadImg for ivGameLogo, with the ic_default_game_logo drawable as the third argument, and its
 * cname goes to tvGameName. setM stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then rewrites both views together. The
 * model is not observed, so changes made inside it show only after another setM or invalidateAll.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.application.client.R;

public class ItemTheme3GameBindingImpl extends ItemTheme5GameBinding {
 
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
 
    /**
     * Bit 0x1 means a new model and 0x2 a full invalidation. The initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemTheme3GameBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)); 
    }
    private ItemTheme3GameBindingImpl(DataBindingComponent bindingComponent,
                                      @NonNull View root,
                                      @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.item.setTag(null);
        this.ivGameLogo.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone already
                // passes the 0x3 test in executeBindings.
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
          // Only id 6 is accepted, matching notifyPropertyChanged(6) in setM. Other ids return
          // false, and a non-Content object for id 6 throws ClassCastException.
          if (6 == variableId) {
            setM((com.app.main.model.ConfigModel.Data.Mobile.Home.Content) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.main.model.ConfigModel.Data.Mobile.Home.Content Model) {

        this.mM = Model;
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
            // The flags are read and cleared together under the lock, so a setM during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCname = null;
        java.lang.String modelTheme3GameLogo = null;
        com.app.main.model.ConfigModel.Data.Mobile.Home.Content model = this.mM;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // model yet, both strings stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.cname
                    modelCname = model.getCname();
                    // read model.theme3GameLogo
                    modelTheme3GameLogo = model.getTheme3GameLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingComponentKt.loadImg(this.ivGameLogo, modelTheme3GameLogo, ViewDataBinding.getDrawableFromResource(this.ivGameLogo, R.drawable.ic_default_game_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, modelCname);
        }
    }
}

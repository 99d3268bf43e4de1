/*
 * Concrete binding for a game item row: it maps four views, keeps one GamePlatformModel.OtherGame
 * model, and on each rebind copies the model's name, icon and dec into the views. setM and
 * invalidateAll mark dirty bits under the object lock and request a rebind. executeBindings copies
 * and clears those bits under the same lock, then reads the model and updates the image and both
 * texts together.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lottery.app.R;

public class GameItemBindingImpl extends ItemHomeOtherGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the logo image, and 2 and 3 the two text
        // views; sViewsWithIds is null because every view here is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.ivGameLogo.setTag(null);
        this.tvGameDec.setTag(null);
        this.tvGameName.setTag(null);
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
        // Id 6 matches the id setM passes to notifyPropertyChanged; other ids are rejected with
        // false.
        if (6 == variableId) {
            setM((com.app.main.model.GamePlatformModel.OtherGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.main.model.GamePlatformModel.OtherGame Model) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a null model sends null to loadImg and to both setText
        // calls, which clears the old texts.
        java.lang.String tvGameNameName = null;
            com.app.main.model.GamePlatformModel.OtherGame model = mM;
        java.lang.String ivGameLogoIcon = null;
        java.lang.String tvGameDecDec = null;

        // Both blocks test the same 0x3 mask: the first reads the model's getters and the second
        // applies the values, so a flag word of 0x1 (from setM) or 0x2 (from invalidateAll)
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.name
                        tvGameNameName = model.getName();
                        // read model.icon
                        ivGameLogoIcon = model.getIcon();
                        // read model.dec
                        tvGameDecDec = model.getDec();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes ic_default_game_logo, resolved from the logo view's resources, to loadImg as
            // its third argument alongside the icon string.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImg(this.ivGameLogo, ivGameLogoIcon, getDrawableFromResource(this.ivGameLogo, R.drawable.ic_default_game_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDec, tvGameDecDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, tvGameNameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for item_chess_game that loads the GameItem image into ivImage. setM stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, then reads the image only if either bit is set.
 * The flags field is shared between these methods and guarded by synchronizing on this.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrifen.vbenf.R;

public class ChessGameItemBindingImpl extends ChessGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view ids are listed, so mapBindings must find both views by their binding tags.
        sViewsWithIds = null;
    }

    public ChessGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChessGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are held in fields.
        this.item.setTag(null);
        this.ivImage.setTag(null);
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
        // The id must match the one passed to notifyPropertyChanged in setM; any other id is left
        // alone and reported with false.
        if (6 == variableId) {
            setM((com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem m = mM;
        java.lang.String mImg = null;

        // Mask 0x3 covers both bits. After setM alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either path reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item set, mImg stays null, and that null is what loadImg receives.
                if (m != null) {
                    // read M.img
                    mImg = m.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_default_game_logo drawable is passed alongside the image value on every
            // rebind.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImg(this.ivImage, mImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.ivImage, R.drawable.ic_default_game_logo));
        }
    }
}

/*
 * Puts a LotteryItem's img into the favorite item's single image view through loadImg, with a
 * drawable from resources as the extra argument. The constructor maps 2 views, gives the root to
 * the parent as item, keeps the image view privately, then marks everything dirty. setM sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the mask under the lock before reading
 * img.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.lottery.app.R;

public class ItemHomeFavoriteBindingImpl extends ItemHomeFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: both come from binding tags, the root at slot 0 and the
        // image at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemHomeFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.item.setTag(null);
        // The image view has no public field, so only this class can reach it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding has mask 0x2, which passes the 0x3 test, so the image
                // is loaded with a null img before any item is set.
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
        // Only id 6 is handled, and other ids return false.
        if (6 == variableId) {
            setM((com.app.main.model.LotteryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.main.model.LotteryItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the image changes only when
        // executeBindings runs.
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
        com.app.main.model.LotteryItem game = mM;
        // gameImg stays null when no item is set, and loadImg still runs with it.
        java.lang.String gameImg = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (game != null) {
                // read m.img
                gameImg = game.getImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable from R.drawable.ic_default_game_logo is fetched again on every pass.
            DataBindingComponentKt.loadImg(this.mboundView1, gameImg, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_default_game_logo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

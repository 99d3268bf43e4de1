/*
 * Uses a Content's theme4GameLogo as the background of an image view inside a CardView root. The
 * constructor maps 2 views, passes the card to the parent as item, keeps the image view privately
 * and marks everything dirty. setM sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * the mask under the lock, reads the logo, then applies it.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThemeLogoBindingImpl extends ChessGameItemBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: the card is tag slot 0 and the image view slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemThemeLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThemeLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding has mask 0x2, and 0x2 & 0x3 is nonzero, so the first
                // pass sets the background even while the content is null.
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
            setM((com.app.main.model.ConfigModel.Data.Mobile.Home.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.main.model.ConfigModel.Data.Mobile.Home.Content M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the background changes only
        // when executeBindings runs.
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
        // The logo is held as Object and cast to Drawable only where it is used, so
        // getTheme4GameLogo must return a Drawable or null. A null content leaves it null.
        Object contentTheme4GameLogo = null;
        com.app.main.model.ConfigModel.Data.Mobile.Home.Content content = mM;

        if ((dirtyFlags & 0x3L) != 0) {


            if (content != null) {
                // read m.theme4GameLogo
                contentTheme4GameLogo = content.getTheme4GameLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards both the read and this write, so either a new content or a
            // full refresh updates the background. With a null drawable, the background is
            // cleared.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, (android.graphics.drawable.Drawable) contentTheme4GameLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

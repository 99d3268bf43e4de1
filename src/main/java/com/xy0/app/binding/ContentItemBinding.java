/*
 * Binds one content entry to a row whose root LinearLayout, logo ImageView and name TextView
 * mapBindings finds across three slots. setM stores the entry, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads the entry's cname and theme4GameLogo
 * when either bit is set and writes them to the text and image views. The entry is never
 * registered for observation and onFieldChange always returns false, so changes inside an entry
 * show only after setM or invalidateAll is called again.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;

public class ContentItemBinding extends ItemTheme4LotteryGameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Index 0 is the root LinearLayout, handed up as the inherited item view. Indices 1 and 2 are
     * the logo and name views kept here as private fields. The local field count 0 means no object
     * is observed.
     */
    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        item.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 test in executeBindings just as setM's 0x1 does, so either
            // one rewrites both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, and the cast throws ClassCastException if the value is not a
        // Content.
        if (6 == variableId) {
            setM((ConfigModel.Data.Mobile.Home.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ConfigModel.Data.Mobile.Home.Content M) {
        this.mM = M;
        synchronized (this) {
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
        // Copies and clears the mask under the lock, so a setM running during this pass leaves its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContentCname = null;
        ConfigModel.Data.Mobile.Home.Content content = mM;
        java.lang.Object mContentTheme4GameLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entry leaves cname and logo null, and both nulls are still written to the
            // views below.
            if (content != null) {
                // read Content.cname
                mContentCname = content.getCname();
                // read Content.theme4GameLogo
                mContentTheme4GameLogo = content.getTheme4GameLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImg(this.mboundView1, mContentTheme4GameLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mContentCname);
        }
    }

}

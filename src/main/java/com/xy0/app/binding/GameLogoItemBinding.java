/*
 * Fills a game entry from a home content item: the item's display name goes into a text view, and
 * its logo address goes to an image view with a default drawable. The constructor maps three slots
 * that are found without an id table, keeps the third slot locally as mboundView2, then
 * invalidates. setM sets bit 1 and invalidateAll sets bit 2; executeBindings runs its reads and
 * view updates whenever either bit is present. Flag access synchronizes on this instance.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.main.model.ConfigModel;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.velrifen.vbenf.R;

public class GameLogoItemBinding extends ThemeGameItemBinding2  {

    /**
     * Both tables are null: there are no included layouts and no views located by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new M and bit 2 a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView2;

    public GameLogoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root item, 1 is the logo image and 2 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameLogoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.item.setTag(null);
        this.ivGameLogo.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation uses bit 2, which mask 3 in executeBindings accepts.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 6 matches the id that setM passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if(6 == variableId) {
            setM((ConfigModel.Data.Mobile.Home.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable ConfigModel.Data.Mobile.Home.Content M) {
        mM = M;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        // Rebinding is scheduled, so repeated setM calls before the next frame produce one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock so that a concurrent setM leaves a bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mCname = null;
        ConfigModel.Data.Mobile.Home.Content m = mM;
        String mTheme3GameLogo = null;
        // Mask 3 accepts either bit; for example, setM alone gives 1 & 3, which is 1. A null M
        // leaves both the name and the logo address null.
        if ((dirtyFlags & 3L) != 0L) {



            if(m != null) {
                mCname = m.getCname();
                mTheme3GameLogo = m.getTheme3GameLogo();
            }
        }
        if ((3L & dirtyFlags) != 0L) {

            // The default drawable is passed alongside the logo address, including when that
            // address is null.
            DataBindingComponentKt.loadImg(this.ivGameLogo, mTheme3GameLogo, getDrawableFromResource(ivGameLogo, R.drawable.ic_default_game_logo));
            TextViewBindingAdapter.setText(this.mboundView2, mCname);
        }
    }
}

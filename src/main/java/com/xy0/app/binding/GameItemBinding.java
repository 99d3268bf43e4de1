/*
 * Binding that shows a Home entry as a game tile: it fills ivGameLogo from the entry's game logo
 * and sets the name and description text views from cname and dec. It follows the same cycle as
 * the other item bindings here. setM marks bit 0x1, invalidateAll marks bit 0x2, and
 * executeBindings clears both and applies all three views whenever either bit was set.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrifen.vbenf.R;

public class GameItemBinding extends ThemeGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public GameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root item plus the logo and two text views, all found by tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: bindings[3] is the description view and
        // bindings[2] is the name view.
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
        // invalidateAll comes after the fields are assigned, since the rebind it requests reads
        // them.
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
        // Only the id also used in setM's notifyPropertyChanged is accepted; a value of another
        // type for that id fails the cast with ClassCastException.
        if (6 == variableId) {
            setM((com.xy0.app.main.model.ConfigTheme12Model.Data.Mobile.Home) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.main.model.ConfigTheme12Model.Data.Mobile.Home M) {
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
        java.lang.String mCname = null;
        com.xy0.app.main.model.ConfigTheme12Model.Data.Mobile.Home m = mM;
        java.lang.Object mGameLogo = null;
        java.lang.String mDec = null;

        // A null Home leaves all three values null, so the logo receives null and both text views
        // are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (m != null) {
                    // read M.cname
                    mCname = m.getCname();
                    // read M.gameLogo
                    mGameLogo = m.getGameLogo();
                    // read M.dec
                    mDec = m.getDec();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // onFieldChange ignores changes and only setM sets a bit, so edits inside an
            // already-set Home are not shown until setM or invalidateAll is called again.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImg(this.ivGameLogo, mGameLogo, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.ivGameLogo, R.drawable.ic_default_game_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameDec, mDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, mCname);
        }
    }
}

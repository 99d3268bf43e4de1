/*
 * Fills in the concrete binding for the saolei tip layout. The constructor maps the five views,
 * clears their binding tags and calls invalidateAll so that a first bind is scheduled. setM stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of
 * the dirty bits and copies only the model's saoLeiContent into tvContent. The dirty bits are
 * guarded by synchronizing on this, so setters can run on any thread while the bind itself runs in
 * requestRebind's pass.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.chat.bean.SaoLeiPlayTipModel;
import com.velrifen.vbenf.R;

public class ChatGameSaoleiTipBindingImpl extends ChatGameSaoleiTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views are found by id and placed at slots 2 to 4. The root (slot 0) and
        // tvContent (slot 1) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normalTitle, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGameSaoleiTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChatGameSaoleiTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.xy0.app.widget.NormalTitle) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The temporary binding tags used by mapBindings are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything". It replaces any earlier bits, and executeBindings
            // treats it the same as a model change because it tests the mask 0x3.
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
        // 6 is the generated variable id for m. Any other id is reported back as not handled.
        if (6 == variableId) {
            setM((SaoLeiPlayTipModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable SaoLeiPlayTipModel M) {
        this.mM = M;
        synchronized (this) {
            // OR-ing keeps bit 0x2 if an invalidateAll is still pending.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaoLeiPlayTipModel saoLeiPlayTip = mM;
        java.lang.String saoLeiPlayTipSaoLeiContent = null;

        // The mask 0x3 matches a model change (0x1) or a full invalidate (0x2). With a null model
        // the content stays null, so tvContent is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (saoLeiPlayTip != null) {
                    // read saoLeiPlayTip.saoLeiContent
                    saoLeiPlayTipSaoLeiContent = saoLeiPlayTip.getSaoLeiContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, saoLeiPlayTipSaoLeiContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one HomeQuickItemModel to a three-view item. Its img_2 value goes to loadImg for ivLogo,
 * with the ic_default_game_logo drawable as the third argument, and its name goes to ivTitle. setM
 * sets a dirty bit and requests a rebind; executeBindings consumes the bits and, on any change,
 * rewrites both views together. The model is not observed, so edits made inside it appear only
 * after setM is called again or the binding is invalidated.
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

public class ItemGameBindingImpl2 extends ItemHomeQuickMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the model and 0x2 a full invalidation. The value -1 keeps hasPendingBindings true
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGameBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // sViewsWithIds is null, so all three slots, 0 to 2, come from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGameBindingImpl2(DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.item.setTag(null);
        this.ivLogo.setTag(null);
        this.ivTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (6 == variableId) {
            setM((com.app.main.model.HomeQuickListModel.HomeQuickItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setM(@Nullable com.app.main.model.HomeQuickListModel.HomeQuickItemModel Model) {

        this.mM = Model;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.app.main.model.HomeQuickListModel.HomeQuickItemModel model = this.mM;
        Object modelImgSource = null;

        // Mask 0x3 covers both bits, so either setM or invalidateAll reads the model. With a null
        // model both values stay null and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.img_2
                modelImgSource = model.getImg_2();
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingComponentKt.loadImg(this.ivLogo, modelImgSource, ViewDataBinding.getDrawableFromResource(this.ivLogo, R.drawable.ic_default_game_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, modelName);
        }
    }
}

/*
 * Implements the home main fragment binding with a dirty bit mask: 0x1 for the advert item, 0x2
 * for the fragment and 0x4 for a full refresh. The setters set their bit, notify listeners and
 * request a rebind. executeBindings then loads the advert image from the item's img_url and sets
 * the fragment as the click listener on the advert and close images, each step only when its bit
 * or the full-refresh bit is set. No object is observed, so changes inside the advert item reach
 * the views only through another setM or invalidateAll.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.client.app.R;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The state, content and float advert views have ids but no expressions. mapBindings
        // places them at indices 3 to 5 of six slots, after the root at 0 and the two tagged
        // images at 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.ll_float_advert, 5);
    }

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the advert image and index 1 the close image. The argument order must match
        // the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.drake.statelayout.StateLayout) bindings[3]
        );
        this.ivAdvert.setTag(null);
        this.ivCloseAdvert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x5 and 0x6 tests in executeBindings, so one call reloads
            // the image and resets both listeners.
            mDirtyFlags = 0x4L;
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
        // Id 6 goes to setM and id 3 to setV. Other ids return false, and a value of the wrong
        // type fails at the cast.
        if (6 == variableId) {
            setM((com.app.main.model.HomeFloatAdvertModel.Data) variable);
        } else if (3 == variableId) {
            setV((com.xy0.app.main.theme.HomeMainFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.app.main.model.HomeFloatAdvertModel.Data AdvertItem) {
        this.mM = AdvertItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable com.xy0.app.main.theme.HomeMainFragment Fragment) {
        this.mV = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step, so a setter called during the pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.main.model.HomeFloatAdvertModel.Data advertItem = this.mM;
        com.xy0.app.main.theme.HomeMainFragment fragment = this.mV;
        java.lang.String mAdvertModelHomeFloatAdvertItemImg_url = null;

        // Example: after only setM the mask is 0x1, which passes 0x5 but not 0x6, so the image is
        // reloaded while the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves the URL null, and that null is still passed to loadImg.
            if (advertItem != null) {
                // read AdvertItem.img_url
                mAdvertModelHomeFloatAdvertItemImg_url = advertItem.getImg_url();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingComponentKt.setPreventClickListener(this.ivAdvert, fragment);
            DataBindingComponentKt.setPreventClickListener(this.ivCloseAdvert, fragment);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingComponentKt.loadImg(this.ivAdvert, mAdvertModelHomeFloatAdvertItemImg_url, null);
        }
    }
}

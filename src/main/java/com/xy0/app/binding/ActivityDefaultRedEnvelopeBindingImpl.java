/*
 * Implements the red envelope binding by recording what changed in a bit mask and applying only
 * the affected view updates when executeBindings runs. Bit 0x1 marks the model, 0x2 the activity
 * and 0x4 a full refresh. Setters and change callbacks set bits and request a rebind, and
 * executeBindings copies and clears the mask under the object lock. The model is also registered
 * as observed slot 0, so its change notices come back through onFieldChange and onMChanged and set
 * bit 0x1 again. The constructor ends with invalidateAll, so the first pass writes every view even
 * before any setter is called.
 */
package com.xy0.app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.client.app.R;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;

public class ActivityDefaultRedEnvelopeBindingImpl extends ActivityDefaultRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // These views have ids but take no expressions, so mapBindings stores them at indices 7
        // and 8 of the nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 7);
        sViewsWithIds.put(R.id.ivRedRightIcon, 8);
    }

    public ActivityDefaultRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDefaultRedEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 6 are the tagged bound views, 0 is the root ConstraintLayout, and 7 and 8
        // are the id-only views. The count 1 reserves one observed slot for the model.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // Clears the tags that let mapBindings find each bound view. The two id-only views are not
        // touched.
        this.ivClose.setTag(null);
        this.ivOpen.setTag(null);
        this.ivRedLeftIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetails.setTag(null);
        this.tvPoint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone passes both masks tested in
            // executeBindings and so covers every update.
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
        // Id 3 goes to setV and id 6 to setM. Any other id returns false so the caller knows it
        // was not handled, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setV((com.xy0.app.chat.DefaultRedEnvelopeActivity) variable);
        } else if (6 == variableId) {
            setM((com.app.chat.bean.RedPacketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.chat.DefaultRedEnvelopeActivity Activity) {
        this.mV = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setM(@Nullable com.app.chat.bean.RedPacketViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so notices from a replaced model no longer
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mM = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMChanged((com.app.chat.bean.RedPacketViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onMChanged(com.app.chat.bean.RedPacketViewModel M, int fieldId) {
        // field id 0 marks a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed. Any other field id returns
            // false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the mask in one locked step, so a bit set by a setter on
        // another thread during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mViewModelIsVisibleDetails = false;
        com.xy0.app.chat.DefaultRedEnvelopeActivity activity = this.mV;
        boolean mViewModelIsVisibleOpen = false;
        java.lang.String mViewModelTitle = null;
        com.app.chat.bean.RedPacketViewModel viewModel = this.mM;
        java.lang.String mViewModelPoint = null;
        int mViewModelResouceId = 0;

        // Example: after only setV the mask is 0x2, and 0x2 & 0x5 is 0, so the model is not read
        // and only the click listeners are reset. After invalidateAll the mask 0x4 passes both
        // tests.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model, the defaults false, null and 0 remain and are still passed to the
            // view setters below.
            if (viewModel != null) {
                // read M.isVisibleDetails()
                mViewModelIsVisibleDetails = viewModel.isVisibleDetails();
                // read M.isVisibleOpen()
                mViewModelIsVisibleOpen = viewModel.isVisibleOpen();
                // read M.title
                mViewModelTitle = viewModel.getTitle();
                // read M.point
                mViewModelPoint = viewModel.getPoint();
                // read M.resouceId
                mViewModelResouceId = viewModel.getResouceId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One activity object serves as the click listener for the close, open and details
            // views.
            DataBindingComponentKt.setPreventClickListener(this.ivClose, activity);
            DataBindingComponentKt.setPreventClickListener(this.ivOpen, activity);
            DataBindingComponentKt.setPreventClickListener(this.tvDetails, activity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingComponentKt.setGone(this.ivOpen, mViewModelIsVisibleOpen);
            DataBindingComponentKt.setImageRes(this.ivRedLeftIcon, mViewModelResouceId);
            DataBindingComponentKt.setGone(this.tvDetails, mViewModelIsVisibleDetails);
            TextViewBindingAdapter.setText(this.tvPoint, mViewModelPoint);
            TextViewBindingAdapter.setText(this.tvTitle, mViewModelTitle);
        }
    }
}

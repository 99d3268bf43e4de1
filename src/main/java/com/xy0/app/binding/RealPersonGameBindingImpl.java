/*
 * Binds the real-person game screen to its activity. The constructor maps five views, clears the
 * tags of the three that carry expressions and schedules a first pass. setV records the activity
 * and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is present, executeBindings
 * swaps the flags out under the lock and hands the activity to setPreventClickListener for both
 * the back icon and the subtitle. The refresh layout and the list carry no expressions and are
 * only looked up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.xy0.app.user.activity.RealPersonGameActivity;
import com.product.app.R;

public class RealPersonGameBindingImpl extends RealPersonGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id because these views carry no binding tag.
        sViewsWithIds.put(R.id.page, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public RealPersonGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RealPersonGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (PageRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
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
        // 3 is the only variable id this screen accepts; other ids report false.
        if (3 == variableId) {
            setV((RealPersonGameActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setV(@Nullable RealPersonGameActivity Activity) {
        this.mV = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 3 that setVariable uses, before requesting the rebind.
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
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setV that arrives during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealPersonGameActivity activity = mV;

        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingComponentKt.setPreventClickListener(this.ivBack, activity);
            DataBindingComponentKt.setPreventClickListener(this.tvSubtitle, activity);
        }
    }
}

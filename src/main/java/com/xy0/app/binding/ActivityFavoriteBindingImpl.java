/*
 * Concrete binding for activity_favorite: it finds the layout's views once, records changed values
 * as bits in a dirty-flag word, and on each rebind hands the current activity to
 * setPreventClickListener for the back image and the finish text. setV and invalidateAll set bits
 * under the object lock and request a rebind. executeBindings later copies and clears the bits
 * under the same lock and then applies them, so a change made while a pass runs stays set for the
 * next pass.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lottery.app.R;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that have an id but no bound expression
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.favorite_my, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.favorite_guess, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 views into an array: slot 0 is the root LinearLayout, 1 is ivBack, 2 is
        // tvFinish, 3 is an inner LinearLayout, and 4 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xy0.app.widget.FavoriteLotteryLayout) bindings[7]
            , (com.xy0.app.widget.FavoriteLotteryLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed to locate these views, so they are cleared; invalidateAll at
        // the end schedules the first binding pass.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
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
        // Id 3 is the same id setV reports through notifyPropertyChanged; any other id leaves
        // state alone and returns false.
        if (3 == variableId) {
            setV((com.xy0.app.user.activity.FavoriteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.user.activity.FavoriteActivity Activity) {
        this.mV = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.xy0.app.user.activity.FavoriteActivity activity = this.mV;
        // Example: after construction the flags are 0x2, and setV ORs in 0x1 to make 0x3; both
        // values pass the 0x3 test, while a pass with flags 0 skips the listener calls. The
        // activity is passed through even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.ivBack, activity);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.tvFinish, activity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}

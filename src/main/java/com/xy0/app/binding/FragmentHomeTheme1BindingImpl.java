/*
 * Fills the home theme 1 layout from two bound variables. The app name of an AppNameModel goes
 * into tvTitle, and a HomeTheme1Fragment is handed to setPreventClickListener for five clickable
 * views. The setters and the model's change callback record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. The constructor maps the views into slots, clears
 * their tags and calls invalidateAll, so the first pass binds everything.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.application.client.R;

public class FragmentHomeTheme1BindingImpl extends FragmentHomeTheme1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have no binding expression to their slot in the bindings
     * array. Slots 8 to 22 are filled this way, while the lower slots are found from the views'
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.page, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.iv_notice, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.rv_home_quick_menu, 13);
        sViewsWithIds.put(R.id.tv_hot_game, 14);
        sViewsWithIds.put(R.id.tv_more, 15);
        sViewsWithIds.put(R.id.rv_home_hot_game, 16);
        sViewsWithIds.put(R.id.rv_home_other_game, 17);
        sViewsWithIds.put(R.id.tv_favorite_setting, 18);
        sViewsWithIds.put(R.id.rl_favorite, 19);
        sViewsWithIds.put(R.id.vp_favorite, 20);
        sViewsWithIds.put(R.id.indicator_favorite, 21);
        sViewsWithIds.put(R.id.rl_empty_favorite, 22);
    }
    // views
    @NonNull
    private final FrameLayout boundFrame;
    @NonNull
    private final LinearLayout boundLinear;
    /**
     * Bit 0x1 marks the model as changed, 0x2 the fragment and 0x4 a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeTheme1BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings walks the view tree and returns 23 slots, indexes 0 to 22, which the private
        // constructor casts to the expected view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTheme1BindingImpl(DataBindingComponent bindingComponent,
                                          @NonNull View root,
                                          @NonNull Object[] bindings) {
        // The 1 is the local field count: one observed object, the model, which setM registers in
        // slot 0.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[10]
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (com.xy0.app.widget.IndicatorView) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.drake.brv.PageRefreshLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.xy0.app.widget.AutoScrollTextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[20]
        );
        this.btnAddFavorite.setTag(null);
        this.fabAdd.setTag(null);
        this.llFavoriteSetting.setTag(null);
        this.llMoreGame.setTag(null);
        this.llNotice.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundLinear = (android.widget.LinearLayout) bindings[2];
        this.boundLinear.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits. That does no harm here, because 0x4
            // falls inside both masks tested in executeBindings (0x5 and 0x6), so the title and
            // the click listeners are all rebound.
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
        // Routes a variable id to its typed setter: 6 goes to setM and 3 to setV, the same ids
        // those setters pass to notifyPropertyChanged. Any other id returns false and changes
        // nothing. An object of the wrong type for a matching id throws ClassCastException.
        if (6 == variableId) {
            setM((com.xy0.app.main.theme.brand.AppNameModel) variable);
        } else if (3 == variableId) {
            setV((com.xy0.app.main.theme.HomeTheme1Fragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setM(@Nullable com.xy0.app.main.theme.brand.AppNameModel Model) {
        // Registers the model in local field slot 0 so that its change events reach onFieldChange.
        // A null model leaves that slot with nothing registered.
        updateRegistration(0, Model);
        this.mM = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setV(@Nullable com.xy0.app.main.theme.HomeTheme1Fragment Fragment) {

        // Unlike the model, the fragment is not registered for change events, so only another setV
        // call marks it dirty.
        this.mV = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMChanged((com.xy0.app.main.theme.brand.AppNameModel) object, fieldId);
        }
        return false;
    }

    private boolean onMChanged(com.xy0.app.main.theme.brand.AppNameModel M, int fieldId) {
        // Only fieldId 0 sets the model bit and returns true to get a rebind. Any other fieldId is
        // ignored and the title stays as it was.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelAppName = null;
        com.xy0.app.main.theme.brand.AppNameModel model = mM;
        com.xy0.app.main.theme.HomeTheme1Fragment fragment = mV;

        // Example: after setV alone the flags are 0x2, and 0x2 & 0x5 is 0, so the model is not
        // read and tvTitle is left untouched. A null model leaves mModelAppName null, and that
        // null is what setText receives.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.appName
                mModelAppName = model.getAppName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingComponentKt.setPreventClickListener(this.btnAddFavorite, fragment);
            DataBindingComponentKt.setPreventClickListener(this.fabAdd, fragment);
            DataBindingComponentKt.setPreventClickListener(this.llFavoriteSetting, fragment);
            DataBindingComponentKt.setPreventClickListener(this.llMoreGame, fragment);
            DataBindingComponentKt.setPreventClickListener(this.llNotice, fragment);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This uses the same 0x5 test as the read above, so the title is set only on passes
            // where mModelAppName was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mModelAppName);
        }
    }
}

/*
 * Binds the home fragment layout to two variables. An AppNameModel in mM supplies the title text,
 * and the HomeTheme2Fragment in mV is passed to five clickable views through
 * setPreventClickListener. The model is registered as observable local field 0, so its change
 * events return through onFieldChange and mark it dirty. The fragment is picked up only when setV
 * is called. Each change ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * consumes the bits and updates only the views whose mask matched.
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

import com.resources.app.R;

public class HomeTheme2FragmentBindingImpl extends FragmentHomeTheme2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the 24-entry
     * bindings array. Slots 0 to 7 hold the root, the inner layout and the views that carry
     * bindings.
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
        sViewsWithIds.put(R.id.ic_msg, 15);
        sViewsWithIds.put(R.id.tv_unread, 16);
        sViewsWithIds.put(R.id.rv_home_game, 17);
        sViewsWithIds.put(R.id.tv_favorite_setting, 18);
        sViewsWithIds.put(R.id.rl_favorite, 19);
        sViewsWithIds.put(R.id.llHomeFavoriteIcon, 20);
        sViewsWithIds.put(R.id.vp_favorite, 21);
        sViewsWithIds.put(R.id.indicator_favorite, 22);
        sViewsWithIds.put(R.id.rl_empty_favorite, 23);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them. 0x1 is the model, 0x2
     * the fragment and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeTheme2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 1 as the local field count: the one observable slot that setM uses
     * for the model.
     */
    private HomeTheme2FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.xy0.app.widget.IndicatorView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.xy0.app.widget.AutoScrollTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        this.btnAddFavorite.setTag(null);
        this.fabAdd.setTag(null);
        this.llFavoriteSetting.setTag(null);
        this.llMsg.setTag(null);
        this.llNotice.setTag(null);
        // rootFrame at slot 0 and rootLayout at slot 2 are held only by this class, not as
        // superclass fields.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both executeBindings masks (0x5 and 0x6), so this one bit
                // refreshes the title and every click listener.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to setM and id 3 to setV. Any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setM((com.xy0.app.main.theme.brand.AppNameModel) variable);
        }
        else if (3 == variableId) {
            setV((com.xy0.app.main.theme.HomeTheme2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.xy0.app.main.theme.brand.AppNameModel Model) {
        // Moves the change registration at local field 0 to the new model before it is stored, so
        // later events from it reach onFieldChange.
        updateRegistration(0, Model);
        this.mM = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.xy0.app.main.theme.HomeTheme2Fragment Fragment) {
        // Unlike setM, the fragment is not registered for change events, so only a new setV or
        // invalidateAll reapplies the click listeners.
        this.mV = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered. Any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChange((com.xy0.app.main.theme.brand.AppNameModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChange(com.xy0.app.main.theme.brand.AppNameModel object, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true so a rebind follows. Other field
        // ids of the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAppName = null;
        com.xy0.app.main.theme.brand.AppNameModel model = mM;
        com.xy0.app.main.theme.HomeTheme2Fragment fragment = mV;

        // Mask 0x5 means the model changed or a full rebind was requested. With a null model the
        // title is set to null instead of keeping its old text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.appName
                    modelAppName = model.getAppName();
                }
        }
        // Mask 0x6 means the fragment changed or a full rebind was requested. The same fragment,
        // or null, goes to all five views, so one setV rewires them together.
        if ((dirtyFlags & 0x6L) != 0) {
                        // read com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(btnAddFavorite, fragment)
                        com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.btnAddFavorite, fragment);
                        // read com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(fabAdd, fragment)
                        com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.fabAdd, fragment);
                        // read com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(llFavoriteSetting, fragment)
                        com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.llFavoriteSetting, fragment);
                        // read com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(llMsg, fragment)
                        com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.llMsg, fragment);
                        // read com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(llNotice, fragment)
                        com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.llNotice, fragment);
        }
        // This block shares the 0x5 mask with the read above, so modelAppName has been read from
        // the current model before it is used here.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelAppName);
        }
    }
}

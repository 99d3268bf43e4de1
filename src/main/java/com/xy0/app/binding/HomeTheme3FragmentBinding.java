/*
 * Concrete binding for the HomeTheme3 layout that wires two variables into views. The AppNameModel
 * in mM supplies the title text. The HomeTheme3Fragment in mV becomes the click handler for the
 * add-favorite button, the floating add button, the favorite-setting row and the notice row. The
 * constructor locates 21 views, passes most of them to the superclass, keeps the root FrameLayout
 * and one LinearLayout privately, and then invalidates everything. Setters and model callbacks
 * only set bits in mDirtyFlags and schedule a rebind, and executeBindings updates only the views
 * whose source changed.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.xy0.app.main.theme.HomeTheme3Fragment;
import com.xy0.app.main.theme.brand.AppNameModel;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.app.util.MyViewPager;
import com.xy0.app.widget.AutoScrollTextView;
import com.xy0.app.widget.IndicatorView;
import com.youth.banner.Banner;
import com.velrifen.vbenf.R;

public class HomeTheme3FragmentBinding extends HomeTheme3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.page, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_notice, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.rv_home_quick_menu, 12);
        sViewsWithIds.put(R.id.tl_game, 13);
        sViewsWithIds.put(R.id.vp_game, 14);
        sViewsWithIds.put(R.id.tv_favorite_setting, 15);
        sViewsWithIds.put(R.id.rl_favorite, 16);
        sViewsWithIds.put(R.id.llHomeFavoriteIcon, 17);
        sViewsWithIds.put(R.id.vp_favorite, 18);
        sViewsWithIds.put(R.id.indicator_favorite, 19);
        sViewsWithIds.put(R.id.rl_empty_favorite, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Bit 0x1 marks the model (set or changed), bit 0x2 the fragment, and bit 0x4 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public HomeTheme3FragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 through 20, as numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeTheme3FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model that setM registers under local id 0.
        super(bindingComponent, root, 1
            , (Banner) bindings[9]
            , (Button) bindings[5]
            , (FloatingActionButton) bindings[6]
            , (IndicatorView) bindings[19]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (PageRefreshLayout) bindings[8]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[12]
            , (TabLayout) bindings[13]
            , (TextView) bindings[15]
            , (AutoScrollTextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (ViewPager) bindings[18]
            , (MyViewPager) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnAddFavorite.setTag(null);
        this.fabAdd.setTag(null);
        this.llFavoriteSetting.setTag(null);
        this.llNotice.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x5 and 0x6, so the title and all four listeners are
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setV and id 6 goes to setM, and any other id returns false. Both branches
        // cast, so an object of the wrong type throws.
        if (3 == variableId) {
            setV((HomeTheme3Fragment) variable);
        }
        else if (6 == variableId) {
            setM((AppNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable HomeTheme3Fragment Fragment) {
        this.mV = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable AppNameModel HomeModel) {
        // Moves the change listener from the previously registered model to this one. A null model
        // simply drops the listener, after which model changes no longer trigger a rebind.
        updateRegistration(0, HomeModel);
        this.mM = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by setM.
                return onModelChanged((AppNameModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(AppNameModel Model, int fieldId) {
        // field id 0 means every property of the model changed
        switch (fieldId) {
            // Only this case marks the model dirty and returns true to request a rebind. Any other
            // field id returns false and sets no bit.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        // Worked example: after setV alone the flags are 0x2. Because 0x2 & 0x5 is zero, the title
        // is left unchanged. Because 0x2 & 0x6 is nonzero, the four listeners are rebound with the
        // fragment.
        HomeTheme3Fragment fragment = mV;
        // Stays null when the model is null, and in that case the title is set with null.
        String appName = null;
        AppNameModel homeModel = mM;


        if ((dirtyFlags & 0x5L) != 0) {



                if (homeModel != null) {
                    // read m.appName
                    appName = homeModel.getAppName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // The same fragment instance is passed to all four views, and a null fragment is
            // passed through unchanged.
            DataBindingComponentKt.setPreventClickListener(this.btnAddFavorite, fragment);
            DataBindingComponentKt.setPreventClickListener(this.fabAdd, fragment);
            DataBindingComponentKt.setPreventClickListener(this.llFavoriteSetting, fragment);
            DataBindingComponentKt.setPreventClickListener(this.llNotice, fragment);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, appName);
        }
    }
}

/*
 * Binds the fourth home-theme fragment layout to the fragment, an app-name model and a home view
 * model. Both models are observed through updateRegistration, so a whole-object change
 * notification from either one sets its dirty bit without a setter call. The fragment is held
 * without observation. executeBindings takes and clears the flags under the lock, reads each dirty
 * source once, and writes only the views tied to it: click handlers for four views from the
 * fragment, level and welcome text from the view model, and the title from the app-name model.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.res.R;

public class FragmentHomeTheme4BindingImpl extends FragmentHomeTheme4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 16 hold views found only by id; slot 0 is the root frame, and slots 1 to 6
        // are the tagged views bound below.
        sViewsWithIds.put(R.id.tv_subtitle, 7);
        sViewsWithIds.put(R.id.page, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.iv_notice, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.ll_four_top, 13);
        sViewsWithIds.put(R.id.rv_home_quick_menu, 14);
        sViewsWithIds.put(R.id.rv_game_category, 15);
        sViewsWithIds.put(R.id.vp_game, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentHomeTheme4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTheme4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot for each observed model, matching ids 0 and 1
        // used in updateRegistration.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.xy0.app.widget.AutoScrollTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.xy0.app.chat.widget.NoScrollViewPager) bindings[16]
            );
        this.fabAdd.setTag(null);
        this.ivUser.setTag(null);
        this.llNotice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // Sets the all-views flag 0x8 so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (3 == variableId) {
            setV((com.xy0.app.main.theme.HomeTheme4Fragment) variable);
        }
        else if (5 == variableId) {
            setHomeModel((com.xy0.app.main.theme.brand.AppNameModel) variable);
        }
        else if (6 == variableId) {
            setM((com.app.main.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.main.theme.HomeTheme4Fragment V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHomeModel(@Nullable com.xy0.app.main.theme.brand.AppNameModel HomeModel) {
        // Registering before storing moves the observer from any previous model to this one. Local
        // id 0 is the id onFieldChange uses to route its callbacks here.
        updateRegistration(0, HomeModel);
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setM(@Nullable com.app.main.model.HomeViewModel M) {
        updateRegistration(1, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the framework to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onHomeModelChanged((com.xy0.app.main.theme.brand.AppNameModel) object, fieldId);
            case 1 :
                return onMChanged((com.app.main.model.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHomeModelChanged(com.xy0.app.main.theme.brand.AppNameModel HomeModel, int fieldId) {
        // Field id 0 is the notification for all properties; a change reported for one named
        // property returns false and leaves the title as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMChanged(com.app.main.model.HomeViewModel M, int fieldId) {
        // Same rule for the view model: only an all-properties notification marks 0x2, so level,
        // visibility and welcome text refresh together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String mLevel = null;
        com.xy0.app.main.theme.HomeTheme4Fragment v = mV;
        com.xy0.app.main.theme.brand.AppNameModel homeModel = mHomeModel;
        java.lang.String homeModelGetAppName = null;
        java.lang.String mWelComeDec = null;
        boolean mLevelVisible = false;
        com.app.main.model.HomeViewModel m = mM;

        // Each mask combines one source bit with 0x8: 0x9 is homeModel, 0xa is m, and 0xc is v.
        // Example: a homeModel notification leaves flags at 0x1, so only tvTitle is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (homeModel != null) {
                    // read homeModel.getAppName()
                    homeModelGetAppName = homeModel.getAppName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // When m is null, both texts stay null and mLevelVisible stays false, and those
                // values are still pushed to the views.
                if (m != null) {
                    // read m.getLevel()
                    mLevel = m.getLevel();
                    // read m.getWelComeDec()
                    mWelComeDec = m.getWelComeDec();
                    // read m.isLevelVisible()
                    mLevelVisible = m.isLevelVisible();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.fabAdd, v);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.ivUser, v);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.llNotice, v);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.tvWelcome, v);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All three values come from one read of m in this pass, so tvLevel's visibility and
            // text are set from the same state.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setGone(this.tvLevel, mLevelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, mLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, mWelComeDec);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeModelGetAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel
        flag 1 (0x2L): m
        flag 2 (0x4L): v
        flag 3 (0x8L): null
    flag mapping end*/
}

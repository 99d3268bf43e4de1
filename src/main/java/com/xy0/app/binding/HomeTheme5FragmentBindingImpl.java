/*
 * Binds the fifth home theme fragment layout, whose root is the PageRefreshLayout page, and hands
 * one fragment instance to three clickable views. The constructor maps fifteen views, clears the
 * binding tags on the four that were found by tag, and calls invalidateAll. setV stores the
 * fragment and sets bit 0x1. executeBindings runs on that bit or on the all bit 0x2 and passes the
 * same fragment to DataBindingComponentKt.setPreventClickListener for btnLogin, btnRegister and
 * llNotice. onFieldChange always returns false, so no observed field triggers a rebind.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chatgame.client.R;

public class HomeTheme5FragmentBindingImpl extends FragmentHomeTheme5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 14 hold the views that have no expression and are looked up by id. Slots 0 to
        // 3 are the root and the three click targets, which are located by tag.
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.gp_login_true, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_balance, 8);
        sViewsWithIds.put(R.id.gp_login_false, 9);
        sViewsWithIds.put(R.id.cv_hot_game, 10);
        sViewsWithIds.put(R.id.rv_hot_game, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.tl_game, 13);
        sViewsWithIds.put(R.id.vp_game, 14);
    }

    // Dirty flags: 0x1 v, 0x2 all
    private  long mDirtyFlags = -1L;

    public HomeTheme5FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeTheme5FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.xy0.app.widget.AutoScrollTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.llNotice.setTag(null);
        // page is bindings[0], the layout root, so its binding tag is cleared before setRootTag
        // stores this binding on it.
        this.page.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 starting value so that only the all bit remains.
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
        // Id 3 is the same id setV announces through notifyPropertyChanged.
        if (3 == variableId) {
            setV((com.xy0.app.main.theme.HomeTheme5Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.xy0.app.main.theme.HomeTheme5Fragment Fragment) {
        this.mV = Fragment;
        synchronized(this) {
            // An OR, so a pending all bit survives alongside 0x1.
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
            // Taking and clearing the bits together under the lock means a setV that arrives
            // mid-pass schedules its own rebind.
            mDirtyFlags = 0;
        }
        com.xy0.app.main.theme.HomeTheme5Fragment fragment = mV;
        // 0x3 is v (0x1) or all (0x2). On the first pass after construction the word is 0x2, so
        // the listeners are set even while mV is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The fragment is read into a local once, and the same instance goes to all three
            // views.
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.btnLogin, fragment);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.btnRegister, fragment);
            com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.llNotice, fragment);
        }
    }
}

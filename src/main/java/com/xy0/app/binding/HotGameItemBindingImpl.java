/*
 * Pushes one HotHome entry into the hot game item: its cname becomes the game name text and its
 * gameLogo is loaded into the logo image together with the default game logo drawable. setM or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * those bits under the lock before touching the views. The entry is not observed, so changes made
 * inside it show only on the next setM or invalidateAll.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.resources.app.R;

public class HotGameItemBindingImpl extends HotGameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts fully set so hasPendingBindings is true from construction. The constructor's
   * invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public HotGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root LinearLayout, 1 the logo and 2 the name. Their binding tags are cleared
   * after they are stored, then a first full bind is scheduled.
   */
  private HotGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.item.setTag(null);
    this.ivGameLogo.setTag(null);
    this.tvGameName.setTag(null);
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
    // Only variable id 6 is accepted. Any other id returns false and stores nothing.
    if (6 == variableId) {
      setM((ConfigModel.Data.Mobile.HotHome) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable ConfigModel.Data.Mobile.HotHome HotHome) {
    this.mM = HotHome;
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConfigModel.Data.Mobile.HotHome hotHome = mM;
    java.lang.String hotHomeCname = null;
    java.lang.Object gameLogoUrl = null;

    // Mask 0x3 covers both a new entry and a full rebind. A null entry leaves name and logo as
    // null, which clears the text and passes null to loadImg.
    if ((dirtyFlags & 0x3L) != 0) {



      if (hotHome != null) {
        // read hotHome.cname
        hotHomeCname = hotHome.getCname();
        // read hotHome.gameLogo
        gameLogoUrl = hotHome.getGameLogo();
      }
    }
    // Example: setM(entry) on a bound row sets 0x1, so 0x1 & 0x3 is non-zero and both views update
    // on the next pass.
    if ((dirtyFlags & 0x3L) != 0) {
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.loadImg(this.ivGameLogo, gameLogoUrl, getDrawableFromResource(this.ivGameLogo, R.drawable.ic_default_game_logo));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, hotHomeCname);
    }
  }
  /* flag mapping
      flag 0 (0x1L): hotHome
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a hot-game card from a ConfigTheme12Model.Data.Mobile.Home. It loads a logo image with a
 * default drawable, sets a progress bar from the win odds, and fills text views with the name,
 * issue description, price, bet people and win rate. setM stores the model, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads every field once and writes all the views
 * together. The model is not registered as an observable (the local field count is 0), so changes
 * inside it appear only after setM is called again or the binding is invalidated.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.xy0.app.main.model.ConfigTheme12Model;
import com.app.main.model.ProgressBindingsKt;
import com.xy0.app.main.utils.databinding.DataBindingComponentKt;
import com.velrifen.vbenf.R;

public class ItemThemeHotGameBindingImpl extends ItemThemeHotGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The person-count, prize and button views are found by id at slots 8 to 10, and
    // executeBindings does not write them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_person_count, 8);
    sViewsWithIds.put(R.id.tv_prize, 9);
    sViewsWithIds.put(R.id.btn_start, 10);
  }

  public ItemThemeHotGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemThemeHotGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root CardView, which is exposed as item.
    super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (BGAProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
    );
    this.item.setTag(null);
    this.ivLogo.setTag(null);
    this.progress.setTag(null);
    this.tvBetPersonCountValue.setTag(null);
    this.tvDate.setTag(null);
    this.tvJackpotValue.setTag(null);
    this.tvName.setTag(null);
    this.tvWinRate.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit 0x2 so the first pass binds even before any model exists.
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
    // Variable id 6 is the m variable; any other id returns false.
    if (6 == variableId) {
      setM((ConfigTheme12Model.Data.Mobile.Home) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ConfigTheme12Model.Data.Mobile.Home Model) {
    // Only the reference is stored, so the model is not watched for its own property changes.
    this.mM = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so every field-change callback returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelWinRate = null;
    java.lang.String modelBetPeople = null;
    java.lang.Object modelGameLogo = null;
    ConfigTheme12Model.Data.Mobile.Home model = this.mM;
    java.lang.String modelPrice = null;
    java.lang.String modelCname = null;
    // Stays 0 when the model is null, so the progress bar is then bound with 0.
    int modelOddsWin = 0;
    java.lang.String modelIssueDescribe = null;

    // 0x3 is model bit 0x1 combined with full-invalidation bit 0x2. Either bit causes all fields
    // to be read and every bound view to be rewritten.
    if ((dirtyFlags & 0x3L) != 0) {


      if (model != null) {

        modelWinRate = model.getWinRate();

        modelBetPeople = model.getBet_people();

        modelGameLogo = model.getGameLogo();

        modelPrice = model.getPrice();

        modelCname = model.getCname();

        modelIssueDescribe = model.getIssue_describe();

        modelOddsWin = model.getOdds_win();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // loadImg receives the default game logo drawable together with the logo value, which is
      // null when no model is set.
      DataBindingComponentKt.loadImg(this.ivLogo, modelGameLogo, ViewDataBinding.getDrawableFromResource(ivLogo, R.drawable.ic_default_game_logo));
      ProgressBindingsKt.bindProgress(this.progress, modelOddsWin);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBetPersonCountValue, modelBetPeople);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelIssueDescribe);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJackpotValue, modelPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelCname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinRate, modelWinRate);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
  flag mapping end*/
}

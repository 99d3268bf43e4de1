/*
 * Copies an OddsItem's name, odds, text color and background onto the tip row. setM stores the
 * item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the object lock and, if either bit is set, reads the item
 * once and writes all three bound views. mDirtyFlags is the only shared state, and it is read and
 * written only inside synchronized(this).
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.chat.bean.OddsItem;

public class ChatGameTipItemBindingImpl extends ChatGameTipItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ChatGameTipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three binding slots: index 0 is the root LinearLayout, 1 is tvName and 2 is tvOdds. There
    // are no included or id-only views, so both static tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChatGameTipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views once they are held in fields.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvOdds.setTag(null);
    setRootTag(root);
    // Forces a first pass so the row is filled even if setM is never called; with no item the
    // texts are null and the colors 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: any pending 0x1 bit is absorbed, because 0x2 alone already
      // passes the 0x3 mask in executeBindings.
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
    // Only id 6 is recognised; any other id returns false so the caller learns the variable was
    // not set.
    if (6 == variableId) {
      setM((OddsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable OddsItem Tip) {
    this.mM = Tip;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 6 and schedules a rebind; the views themselves change later in
    // executeBindings, not here.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setM that arrives during the update sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tipName = null;
    java.lang.String tipOdds = null;
    int tipTextColor = 0;
    OddsItem tip = mM;
    int tipBackground = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults stay: null text, colors and background 0. Example:
        // setM(null) sets 0x1, 0x1 & 0x3 is nonzero, so both labels get color 0 and no text.
        if (tip != null) {
          // read m.name
          tipName = tip.getName();
          // read m.odds
          tipOdds = tip.getOdds();
          // read m.textColor
          tipTextColor = tip.getTextColor();
          // read m.background
          tipBackground = tip.getBackground();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.mboundView0, tipBackground);
      this.tvName.setTextColor(tipTextColor);
      TextViewBindingAdapter.setText(this.tvName, tipName);
      // Both labels share the item's single text color.
      this.tvOdds.setTextColor(tipTextColor);
      TextViewBindingAdapter.setText(this.tvOdds, tipOdds);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Drives the red packet form from a GameBetViewModel and the hosting activity. setM registers the
 * model in observer slot 0 and sets dirty bit 0x1, setView sets 0x2 and invalidateAll sets 0x4.
 * executeBindings later takes and clears the bits under the lock and runs only the update groups
 * those bits select. Changes the model reports through its registration return via onFieldChange
 * and onBeanFieldChanged as bit 0x1. In the other direction, two InverseBindingListeners copy
 * EditText input back into the model, so fields and model stay in step both ways.
 */
package com.xy0.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xy0.app.chat.SendSolitaireRedPacketActivity;
import com.app.chat.bean.GameBetViewModel;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class SendSolitaireRedPacketBindingImpl extends SendSolitaireRedPacketBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression get fixed slots 6 to 19, after the six bound views
    // in slots 0 to 5; mapBindings below sizes the array at 20 to hold both groups.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMark, 6);
    sViewsWithIds.put(R.id.normalTitle, 7);
    sViewsWithIds.put(R.id.llMoney, 8);
    sViewsWithIds.put(R.id.totalMoney, 9);
    sViewsWithIds.put(R.id.tvUnit, 10);
    sViewsWithIds.put(R.id.rlCount, 11);
    sViewsWithIds.put(R.id.total_number, 12);
    sViewsWithIds.put(R.id.tvUnit_number, 13);
    sViewsWithIds.put(R.id.rlRule, 14);
    sViewsWithIds.put(R.id.money_psd, 15);
    sViewsWithIds.put(R.id.rgRuleType, 16);
    sViewsWithIds.put(R.id.rbMaxValue, 17);
    sViewsWithIds.put(R.id.rbMinValue, 18);
    sViewsWithIds.put(R.id.et_remarks, 19);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etMinMoneyandroidTextAttrChanged = new InverseBindingListener() {
      // Runs on each text change of etMinMoney once the watcher is installed; it reads the current
      // text and stores it as the model's input money.
      @Override
      public void onChange() {
        // Inverse of m.inputMoney
        //         is m.setInputMoney(bInputMoney)
        String bInputMoney = TextViewBindingAdapter.getTextString(etMinMoney);
        // localize variables for thread safety
        // bean
        GameBetViewModel bean = mM;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        // With no model set, the typed text is dropped, and nothing retries it later.
        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {




          // If the model then reports a change, the rebind writes the same text back;
          // TextViewBindingAdapter.setText skips the write when the contents match, so the round
          // trip ends there and the cursor stays put.
          bean.setInputMoney(((java.lang.String) (bInputMoney)));
        }
      }
    };
  /**
   * Same pattern for etTotalNumber: its text goes to setCount on the current model, or nowhere if
   * none is set.
   */
  private InverseBindingListener etTotalNumberandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Inverse of m.count
        //         is m.setCount(bCount)
        java.lang.String bCount = TextViewBindingAdapter.getTextString(etTotalNumber);
        // localize variables for thread safety
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean
        GameBetViewModel bean = mM;



        beanJavaLangObjectNull = (bean) != (null);
        if (beanJavaLangObjectNull) {




          bean.setCount(((java.lang.String) (bCount)));
        }
      }
    };

  public SendSolitaireRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty slots: bound views 0 to 5 (root, tvTipMsg, etMinMoney, etTotalNumber, tvMoneyText,
    // sendRedBag) plus the id-only views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private SendSolitaireRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves the single observer slot that setM fills. Arguments follow the
    // parent's parameter order, not slot order; for example tvTipMsg comes from slot 1 and
    // etRemarks from slot 19.
    super(bindingComponent, root, 1
        , (EditText) bindings[2]
        , (EditText) bindings[19]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[15]
        , (NormalTitle) bindings[7]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[18]
        , (RadioGroup) bindings[16]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        );
    this.etMinMoney.setTag(null);
    this.etTotalNumber.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sendRedBag.setTag(null);
    this.tvMoneyText.setTag(null);
    this.tvTipMsg.setTag(null);
    setRootTag(root);
    // The first pass also installs the text watchers, and that happens only when bit 0x4 is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops pending 0x1 and 0x2, which is harmless because 0x4 alone satisfies all
      // three masks in executeBindings (0x5, 0x4, 0x6).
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
    // Id 6 goes to setM and id 1 to setView, the same ids these setters notify; other ids return
    // false.
    if (6 == variableId) {
      setM((GameBetViewModel) variable);
    }
    else if (1 == variableId) {
      setView((SendSolitaireRedPacketActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable GameBetViewModel Bean) {
    // Moves the observer from any previous model to Bean before storing it, so changes on an old
    // model no longer reach this binding.
    updateRegistration(0, Bean);
    this.mM = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable SendSolitaireRedPacketActivity View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x2 only reaches the 0x6 group, so changing the activity rewires the click listener
      // without re-reading the model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the model registered in setM; with localFieldCount 1 there is no other slot.
        return onBeanFieldChanged((GameBetViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onBeanFieldChanged(GameBetViewModel Bean, int fieldId) {
    // Only id 0 marks the model dirty; a notification for a specific property id falls through to
    // false and triggers no rebind.
    switch (fieldId) {
      // any property of m changed
      case 0: {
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
      // Taken and cleared atomically, so changes made during this pass set new bits and schedule
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String beanCount = null;
    GameBetViewModel bean = mM;
    int beanBackground = 0;
    java.lang.String beanCountTip = null;
    java.lang.String beanMoney = null;
    boolean beanTipVisibilied = false;
    java.lang.String beanTipMsg = null;
    boolean beanEnable = false;
    SendSolitaireRedPacketActivity view = mView;
    java.lang.String beanInputMoney = null;
    java.lang.String beanMaxMinTip = null;

    // Runs for a new model (0x1) or a full invalidate (0x4). Example: setView alone leaves 0x2,
    // and 0x2 & 0x5 is 0, so the form fields are not touched.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null model leaves the defaults (null strings, background 0, enable and tip flags
        // false), and these are still written to the views below.
        if (bean != null) {
          // read m.count
          beanCount = bean.getCount();
          // read m.background
          beanBackground = bean.getBackground();
          // read m.countTip
          beanCountTip = bean.getCountTip();
          // read m.money
          beanMoney = bean.getMoney();
          // read m.tipVisibilied
          beanTipVisibilied = bean.isTipVisibilied();
          // read m.tipMsg
          beanTipMsg = bean.getTipMsg();
          // read m.enable
          beanEnable = bean.isEnable();
          // read m.inputMoney
          beanInputMoney = bean.getInputMoney();
          // read m.maxMinTip
          beanMaxMinTip = bean.getMaxMinTip();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      this.etMinMoney.setHint(beanMaxMinTip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinMoney, beanInputMoney);
      this.etTotalNumber.setHint(beanCountTip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalNumber, beanCount);
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setBackgroundRes(this.sendRedBag, beanBackground);
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setEnableBind(this.sendRedBag, beanEnable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyText, beanMoney);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipMsg, beanTipMsg);
      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setGone(this.tvTipMsg, beanTipVisibilied);
    }
    // Watchers are installed only on a full invalidate, which the constructor forces, so they are
    // attached on the first pass; setM and setView do not add more.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinMoneyandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTotalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTotalNumberandroidTextAttrChanged);
    }
    // Runs on a new activity or a full invalidate; a null view is passed to
    // setPreventClickListener as is.
    if ((dirtyFlags & 0x6L) != 0) {

      com.xy0.app.main.utils.databinding.DataBindingComponentKt.setPreventClickListener(this.sendRedBag, view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): view
      flag 2 (0x4L): null
    flag mapping end*/
}

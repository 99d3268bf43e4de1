/*
 * Declares the typed views of activity_send_solitaire_red_packet and two bindable variables: the
 * SendSolitaireRedPacketActivity kept in mView and the GameBetViewModel kept in mM. A caller
 * inflates or binds the layout, then calls setView and setM. Those setters are abstract, so the
 * subclass does change tracking and view updates, while the getters just return the stored
 * references. The nineteen view fields are final and are set once in the constructor, in the order
 * of its parameters. Short inflate and bind overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones that do the work.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.SendSolitaireRedPacketActivity;
import com.app.chat.bean.GameBetViewModel;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class SendSolitaireRedPacketBinding extends ViewDataBinding {
  /**
   * Two-way field: SendSolitaireRedPacketBindingImpl shows getInputMoney as its text and
   * getMaxMinTip as its hint, and copies typed text back through setInputMoney.
   */
  @NonNull
  public final EditText etMinMoney;

  /**
   * Reached only through its id, so its text is not synced with any variable; callers read it
   * directly.
   */
  @NonNull
  public final EditText etRemarks;

  /**
   * Two-way field for the count: getCount and getCountTip supply its text and hint, and edits go
   * back through setCount.
   */
  @NonNull
  public final EditText etTotalNumber;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView moneyPsd;

  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final RadioButton rbMaxValue;

  @NonNull
  public final RadioButton rbMinValue;

  @NonNull
  public final RadioGroup rgRuleType;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlRule;

  /**
   * Background, enabled state and click listener all come from bindings; the click target is the
   * activity held in mView.
   */
  @NonNull
  public final TextView sendRedBag;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoneyText;

  /**
   * Both its text and its visibility come from the view model's tip fields.
   */
  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitNumber;

  /**
   * Set through setView with id 1; it is used only as the click listener of sendRedBag.
   */
  @Bindable
  protected SendSolitaireRedPacketActivity mView;

  /**
   * Null until setM runs; while it is null, edits in the two bound EditTexts are dropped rather
   * than stored.
   */
  @Bindable
  protected GameBetViewModel mM;

  protected SendSolitaireRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMinMoney, EditText etRemarks, EditText etTotalNumber,
      LinearLayout llMoney, TextView moneyPsd, NormalTitle normalTitle, RadioButton rbMaxValue,
      RadioButton rbMinValue, RadioGroup rgRuleType, RelativeLayout rlCount, RelativeLayout rlRule,
      TextView sendRedBag, TextView totalMoney, TextView totalNumber, TextView tvMark,
      TextView tvMoneyText, TextView tvTipMsg, TextView tvUnit, TextView tvUnitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMinMoney = etMinMoney;
    this.etRemarks = etRemarks;
    this.etTotalNumber = etTotalNumber;
    this.llMoney = llMoney;
    this.moneyPsd = moneyPsd;
    this.normalTitle = normalTitle;
    this.rbMaxValue = rbMaxValue;
    this.rbMinValue = rbMinValue;
    this.rgRuleType = rgRuleType;
    this.rlCount = rlCount;
    this.rlRule = rlRule;
    this.sendRedBag = sendRedBag;
    this.totalMoney = totalMoney;
    this.totalNumber = totalNumber;
    this.tvMark = tvMark;
    this.tvMoneyText = tvMoneyText;
    this.tvTipMsg = tvTipMsg;
    this.tvUnit = tvUnit;
    this.tvUnitNumber = tvUnitNumber;
  }

  public abstract void setView(@Nullable SendSolitaireRedPacketActivity view);

  /**
   * Edits made while no model is set are not kept, so the model needs to be in place before input
   * starts.
   */
  public abstract void setM(@Nullable GameBetViewModel bean);

  @Nullable
  public SendSolitaireRedPacketActivity getView() {
    return mView;
  }

  @Nullable
  public GameBetViewModel getM() {
    return mM;
  }

  @NonNull
  public static SendSolitaireRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendSolitaireRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendSolitaireRedPacketBinding>inflateInternal(inflater, R.layout.activity_send_solitaire_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static SendSolitaireRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendSolitaireRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return ViewDataBinding.<SendSolitaireRedPacketBinding>inflateInternal(inflater, R.layout.activity_send_solitaire_red_packet, null, false, component);
  }

  public static SendSolitaireRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendSolitaireRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendSolitaireRedPacketBinding)bind(component, view, R.layout.activity_send_solitaire_red_packet);
  }
}

/*
 * Declares the typed binding for the activity_send_cattle_red_packet layout. It exposes seventeen
 * views as final fields, among them input fields, text labels, containers and a title bar. It also
 * has two bindable variables: the SendCattleRedPacketActivity in mV and a CowEnvelopeBean in
 * mModel. The static inflate and bind overloads all resolve through ViewDataBinding with that one
 * layout id, using DataBindingUtil's default component when none is given. A subclass implements
 * setV and setModel, so the binding has to be inflated before either variable is assigned.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.chat.bean.CowEnvelopeBean;
import com.xy0.app.chat.SendCattleRedPacketActivity;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class SendCattleRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMinMoney;

  @NonNull
  public final TextView etMoneyPsd;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTotalNumber;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView moneyPsd;

  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlMaxBet;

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

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitNumber;

  /**
   * The activity is held as a binding variable. It is written only through the subclass's setV and
   * read back by getV.
   */
  @Bindable
  protected SendCattleRedPacketActivity mV;

  /**
   * Written only through setModel. It is null until that setter runs.
   */
  @Bindable
  protected CowEnvelopeBean mModel;

  /**
   * The subclass supplies each view reference from its mapped bindings array, in the parameter
   * order declared here.
   */
  protected SendCattleRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMinMoney, TextView etMoneyPsd, EditText etRemarks, EditText etTotalNumber,
      LinearLayout llMoney, TextView moneyPsd, NormalTitle normalTitle, RelativeLayout rlCount,
      RelativeLayout rlMaxBet, TextView sendRedBag, TextView totalMoney, TextView totalNumber,
      TextView tvMark, TextView tvMoneyText, TextView tvTipMsg, TextView tvUnit,
      TextView tvUnitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMinMoney = etMinMoney;
    this.etMoneyPsd = etMoneyPsd;
    this.etRemarks = etRemarks;
    this.etTotalNumber = etTotalNumber;
    this.llMoney = llMoney;
    this.moneyPsd = moneyPsd;
    this.normalTitle = normalTitle;
    this.rlCount = rlCount;
    this.rlMaxBet = rlMaxBet;
    this.sendRedBag = sendRedBag;
    this.totalMoney = totalMoney;
    this.totalNumber = totalNumber;
    this.tvMark = tvMark;
    this.tvMoneyText = tvMoneyText;
    this.tvTipMsg = tvTipMsg;
    this.tvUnit = tvUnit;
    this.tvUnitNumber = tvUnitNumber;
  }

  /**
   * Left to the generated subclass, which stores v in mV and flags a rebind.
   */
  public abstract void setV(@Nullable SendCattleRedPacketActivity v);

  @Nullable
  public SendCattleRedPacketActivity getV() {
    return mV;
  }

  /**
   * Left to the generated subclass, which stores model in mModel and flags a rebind.
   */
  public abstract void setModel(@Nullable CowEnvelopeBean model);

  @Nullable
  public CowEnvelopeBean getModel() {
    return mModel;
  }

  @NonNull
  public static SendCattleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendCattleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendCattleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<SendCattleRedPacketBinding>inflateInternal(inflater, R.layout.activity_send_cattle_red_packet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendCattleRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendCattleRedPacketBinding>inflateInternal(inflater, R.layout.activity_send_cattle_red_packet, null, false, component);
  }

  public static SendCattleRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendCattleRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id on an already inflated view, and
    // the result is cast to this type.
    return (SendCattleRedPacketBinding)bind(component, view, R.layout.activity_send_cattle_red_packet);
  }
}

/*
 * Declares the view fields, the two bindable variables and the inflate and bind entry points for
 * the activity_send_mine_sweeping_red_packet layout, and leaves both setters to a subclass. The
 * inflate overloads without a component argument forward to the ones that take DataBindingUtil's
 * default component. Those call inflateInternal with this layout and cast the result, and bind
 * does the same for a view that already exists. The constructor only hands the root and the
 * observed-field count to ViewDataBinding and stores each view, so how the setters affect the
 * screen is decided wholly in the implementing class.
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
import androidx.databinding.ViewDataBinding;

import com.redpacket.app.R;
import com.xy0.app.chat.SendMineSweepingRedPacketActivity;
import com.app.chat.bean.RedEnvelopeBean;
import com.xy0.app.widget.NormalTitle;

public abstract class SendMineSweepingRedPacketBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SendMineSweepingRedPacketActivity mView;

  @Bindable
  protected RedEnvelopeBean mM;

  // views
  @NonNull
  public final EditText etMinMoney;

  @NonNull
  public final EditText etMineNumber;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTotalNumber;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlMineNum;

  @NonNull
  public final TextView sendRedBag;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalNumber;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMoneyText;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitNumber;

  // constructor
  protected SendMineSweepingRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMinMoney, EditText etMineNumber, EditText etRemarks,
      EditText etTotalNumber, LinearLayout llMoney, NormalTitle normalTitle,
      RelativeLayout rlCount, RelativeLayout rlMineNum, TextView sendRedBag, TextView totalMoney,
      TextView totalNumber, TextView tvMark, TextView tvMineName, TextView tvMoneyText,
      TextView tvTipMsg, TextView tvUnit, TextView tvUnitNumber) {
    // The superclass gets the component, root and observed-field count first, and the views are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);

    this.etMinMoney = etMinMoney;
    this.etMineNumber = etMineNumber;
    this.etRemarks = etRemarks;
    this.etTotalNumber = etTotalNumber;
    this.llMoney = llMoney;
    this.normalTitle = normalTitle;
    this.rlCount = rlCount;
    this.rlMineNum = rlMineNum;
    this.sendRedBag = sendRedBag;
    this.totalMoney = totalMoney;
    this.totalNumber = totalNumber;
    this.tvMark = tvMark;
    this.tvMineName = tvMineName;
    this.tvMoneyText = tvMoneyText;
    this.tvTipMsg = tvTipMsg;
    this.tvUnit = tvUnit;
    this.tvUnitNumber = tvUnitNumber;
  } // end constructor

  // variable accessors
  @Nullable
  public SendMineSweepingRedPacketActivity getView() {
    return mView;
  }

  @Nullable
  public RedEnvelopeBean getM() {
    return mM;
  }

  // initialize and inflate
  @NonNull
  public static SendMineSweepingRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendMineSweepingRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself; the cast fails with ClassCastException if another binding type comes back.
    return (SendMineSweepingRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mine_sweeping_red_packet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendMineSweepingRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendMineSweepingRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the view detached, with no parent to supply layout params.
    return (SendMineSweepingRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_mine_sweeping_red_packet, null, false, bindingComponent);
  }

  // bind
  public static SendMineSweepingRedPacketBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendMineSweepingRedPacketBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one; the cast throws
    // ClassCastException if the library returns a binding of another type.
    return (SendMineSweepingRedPacketBinding)bind(bindingComponent, view, R.layout.activity_send_mine_sweeping_red_packet);
  }

  // variable setters
  public abstract void setView(@Nullable SendMineSweepingRedPacketActivity View);

  public abstract void setM(@Nullable RedEnvelopeBean M);

}

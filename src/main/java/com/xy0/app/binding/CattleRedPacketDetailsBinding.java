/*
 * Declares the abstract data-binding class for the activity_cattle_red_packet_details layout. It
 * holds final references to eleven views of that layout and two bindable variables: the
 * CattleRedPacketDetailsActivity in mV and the RedGameDetailsModel.Data detail in mM. Callers get
 * an instance from the static inflate or bind factories, which all pass this layout id to
 * ViewDataBinding. They then call setV and setM, which the concrete subclass implements so that
 * the new values reach the views on the next rebind.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.chat.bean.RedGameDetailsModel;
import com.xy0.app.chat.CattleRedPacketDetailsActivity;
import com.velrifen.vbenf.R;

public abstract class CattleRedPacketDetailsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is assigned to the
   * final field of the same name, so a subclass must pass the views in exactly this order.
   */
  protected CattleRedPacketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageHead, androidx.constraintlayout.widget.ConstraintLayout normalTitle, android.widget.TextView receiveNumber, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout state, android.widget.TextView tvBack, android.widget.TextView tvMenu, android.widget.TextView tvMoney, android.widget.TextView tvOnClickBet, android.widget.TextView tvTitle, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.normalTitle = normalTitle;
    this.receiveNumber = receiveNumber;
    this.recyclerView = recyclerView;
    this.state = state;
    this.tvBack = tvBack;
    this.tvMenu = tvMenu;
    this.tvMoney = tvMoney;
    this.tvOnClickBet = tvOnClickBet;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }
  /**
   * Written only through the subclass's setV and returned unchanged by getV, so it is null until
   * setV runs.
   */
  @Bindable
  protected CattleRedPacketDetailsActivity mV;
  /**
   * Null until setM is called; the subclass then binds empty text and its zero or false defaults
   * instead of detail values.
   */
  @Bindable
  protected RedGameDetailsModel.Data mM;
  @NonNull
  public final android.widget.ImageView imageHead;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout normalTitle;
  @NonNull
  public final android.widget.TextView receiveNumber;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.drake.statelayout.StateLayout state;
  @NonNull
  public final android.widget.TextView tvBack;
  @NonNull
  public final android.widget.TextView tvMenu;
  @NonNull
  public final android.widget.TextView tvMoney;
  @NonNull
  public final android.widget.TextView tvOnClickBet;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView userName;

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind; writing mV
   * directly would not refresh any view.
   */
  public abstract void setV(@Nullable CattleRedPacketDetailsActivity activity);

  @Nullable
  public CattleRedPacketDetailsActivity getV() {
    return mV;
  }

  public abstract void setM(@Nullable RedGameDetailsModel.Data detailBean);

  @Nullable
  public RedGameDetailsModel.Data getM() {
    return mM;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root with the usual LayoutInflater meaning.
   */
  @NonNull
  public static CattleRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CattleRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CattleRedPacketDetailsBinding>inflateInternal(inflater, R.layout.activity_cattle_red_packet_details, root, attachToRoot, component);
  }

  @NonNull
  public static CattleRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CattleRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so no layout params from a container are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cattle_red_packet_details, null, false, component);
  }

  /**
   * The cast in the overload below assumes that view is the root of an
   * activity_cattle_red_packet_details layout.
   */
  public static CattleRedPacketDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CattleRedPacketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CattleRedPacketDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_cattle_red_packet_details);
  }
}

/*
 * Connects NewChatRoomFragment's inflated layout to the fragment: the constructor finds each view
 * by resource id under source, casts it to the expected widget type and stores it in the matching
 * fragment field. Seventeen of those views also get a click listener that forwards to
 * target.onViewClicked, and each of them is kept in this binder's own fields. unbind reverses both
 * steps, nulling the fragment's fields and detaching every listener. The binder is single use: it
 * must be constructed once on the main thread, and unbind may be called only once afterwards,
 * because a second call throws.
 */
package com.xy0.app.chat.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.xy0.app.chat.widget.RedPointView;
import com.xy0.app.widget.BottomNavigationTab;
import com.velrifen.vbenf.R;

public class NewChatRoomFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value is how unbind detects that bindings were already
   * cleared.
   */
  private NewChatRoomFragment target;

  /**
   * Each of these seventeen fields keeps a view that received a click listener so unbind can
   * detach it later, even when the fragment has no field for that view, as with diagram_button.
   */
  private View chatListView;

  private View addButtonView;

  private View msgSendView;

  private View chatMainPartView;

  private View ivGoBackView;

  private View ivGoToAtPositionView;

  private View ivChatHomeView;

  private View ivChatShopView;

  private View ivChatRechargeView;

  private View discountView;

  private View ivChatMeView;

  private View ivRightMoneyActionView;

  private View ivRightInfoActionView;

  private View ivRightRecordActionView;

  private View btnOneKeyOpenView;

  private View msgPlayGameView;

  private View diagramButtonView;

  /**
   * Must run on the main thread, because it reads the view tree and installs listeners; source is
   * the root view under which every id below is looked up.
   */
  @UiThread
  public NewChatRoomFragment_ViewBinding(final NewChatRoomFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not the given class; the quoted text only appears in that exception message.
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.emotion_layout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotion_layout'", RelativeLayout.class);
    // Reused scratch variable for the views that need both a field and a listener, so each one can
    // be cast, remembered and wired in turn.
    View view;
    // Lookup and cast are separate here, unlike the one-call form above, because the raw view is
    // still needed for remembering and for setOnClickListener; a missing id or wrong type still
    // throws.
    view = Utils.findRequiredView(source, R.id.chat_list, "field 'chatList' and method 'onViewClicked'");
    target.chatList = Utils.castView(view, R.id.chat_list, "field 'chatList'", ChatRecyclerView.class);
    chatListView = view;
    // Every clickable view gets its own listener, but all of them call the same onViewClicked with
    // the clicked view, so the fragment must tell them apart by the view it receives.
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, and
    // that flag is shared by all such listeners, so two bound views tapped in the same frame give
    // only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onViewClicked'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", RedPointView.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_send, "field 'msgSend' and method 'onViewClicked'");
    target.msgSend = Utils.castView(view, R.id.msg_send, "field 'msgSend'", ImageView.class);
    msgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", MsgEditText.class);
    // The main chat container is itself clickable, so taps that land on it outside any child also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_chat_main_part, "field 'llChatMainPart' and method 'onViewClicked'");
    target.llChatMainPart = Utils.castView(view, R.id.ll_chat_main_part, "field 'llChatMainPart'", RelativeLayout.class);
    chatMainPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLevelNot = Utils.findRequiredViewAsType(source, R.id.tv_level_not, "field 'tvLevelNot'", TextView.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    // The layout id here is viewpager1 while the field is viewPager; renaming either one in the
    // layout or the fragment requires changing this line too.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewPager'", NoScrollViewPager.class);
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGoBack, "field 'ivGoBack' and method 'onViewClicked'");
    target.ivGoBack = Utils.castView(view, R.id.ivGoBack, "field 'ivGoBack'", ImageView.class);
    ivGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoToAtPosition, "field 'ivGoToAtPosition' and method 'onViewClicked'");
    target.ivGoToAtPosition = Utils.castView(view, R.id.ivGoToAtPosition, "field 'ivGoToAtPosition'", RelativeLayout.class);
    ivGoToAtPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_home, "field 'iv_chat_home' and method 'onViewClicked'");
    target.iv_chat_home = Utils.castView(view, R.id.iv_chat_home, "field 'iv_chat_home'", BottomNavigationTab.class);
    ivChatHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_shop, "field 'iv_chat_shop' and method 'onViewClicked'");
    target.iv_chat_shop = Utils.castView(view, R.id.iv_chat_shop, "field 'iv_chat_shop'", BottomNavigationTab.class);
    ivChatShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_recharge, "field 'iv_chat_recharge' and method 'onViewClicked'");
    target.iv_chat_recharge = Utils.castView(view, R.id.iv_chat_recharge, "field 'iv_chat_recharge'", BottomNavigationTab.class);
    ivChatRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount, "field 'discount' and method 'onViewClicked'");
    target.discount = Utils.castView(view, R.id.discount, "field 'discount'", BottomNavigationTab.class);
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_me, "field 'iv_chat_me' and method 'onViewClicked'");
    target.iv_chat_me = Utils.castView(view, R.id.iv_chat_me, "field 'iv_chat_me'", BottomNavigationTab.class);
    ivChatMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.tvPeriodsTip = Utils.findRequiredViewAsType(source, R.id.tvPeriodsTip, "field 'tvPeriodsTip'", TextView.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.ivGuide, "field 'ivGuide'", ImageView.class);
    // The lottery-code list is only looked up and cast here; its adapter and layout manager are
    // not set by this binder.
    target.runLotteryCodeOpen = Utils.findRequiredViewAsType(source, R.id.runLotteryCodeOpen, "field 'runLotteryCodeOpen'", RecyclerView.class);
    target.lotteryCodeLayout = Utils.findRequiredViewAsType(source, R.id.lotteryCodeLayout, "field 'lotteryCodeLayout'", RelativeLayout.class);
    target.tvMoneyAbout = Utils.findRequiredViewAsType(source, R.id.tvMoneyAbout, "field 'tvMoneyAbout'", TextView.class);
    target.llRightMoneyAction = Utils.findRequiredViewAsType(source, R.id.llRightMoneyAction, "field 'llRightMoneyAction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRightMoneyAction, "field 'ivRightMoneyAction' and method 'onViewClicked'");
    target.ivRightMoneyAction = Utils.castView(view, R.id.ivRightMoneyAction, "field 'ivRightMoneyAction'", ImageView.class);
    ivRightMoneyActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightInfoAction, "field 'ivRightInfoAction' and method 'onViewClicked'");
    target.ivRightInfoAction = Utils.castView(view, R.id.ivRightInfoAction, "field 'ivRightInfoAction'", ImageView.class);
    ivRightInfoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightRecordAction, "field 'ivRightRecordAction' and method 'onViewClicked'");
    target.ivRightRecordAction = Utils.castView(view, R.id.ivRightRecordAction, "field 'ivRightRecordAction'", ImageView.class);
    ivRightRecordActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOneKeyOpen, "field 'btnOneKeyOpen' and method 'onViewClicked'");
    target.btnOneKeyOpen = Utils.castView(view, R.id.btnOneKeyOpen, "field 'btnOneKeyOpen'", Button.class);
    btnOneKeyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCountDown is display only; no listener is attached, so unbind clears it from the fragment
    // but has no view of its own to detach.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msgPlayGame, "field 'msgPlayGame' and method 'onViewClicked'");
    target.msgPlayGame = Utils.castView(view, R.id.msgPlayGame, "field 'msgPlayGame'", ImageView.class);
    msgPlayGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // diagram_button is bound for clicks only: the fragment has no field for it, so this binder's
    // reference is the only one unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.diagram_button, "method 'onViewClicked'");
    diagramButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fragment keeps references to
   * views and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewChatRoomFragment target = this.target;
    // A second unbind, or an unbind after a failed clear, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binder counts as unbound even if detaching a listener
    // later throws.
    this.target = null;

    // Nulling these fields lets the view tree be garbage collected while the fragment object
    // itself lives on. Any fragment code that runs after unbind must tolerate null views.
    target.buttonLayout = null;
    target.emotion_layout = null;
    target.chatList = null;
    target.addButton = null;
    target.msgSend = null;
    target.editText = null;
    target.llChatMainPart = null;
    target.tvLevelNot = null;
    target.msg_tv = null;
    target.viewPager = null;
    target.tabBottom = null;
    target.ivGoBack = null;
    target.ivGoToAtPosition = null;
    target.tvPoint = null;
    target.iv_chat_home = null;
    target.iv_chat_shop = null;
    target.iv_chat_recharge = null;
    target.discount = null;
    target.iv_chat_me = null;
    target.tvPeriods = null;
    target.tvPeriodsTip = null;
    target.ivGuide = null;
    target.runLotteryCodeOpen = null;
    target.lotteryCodeLayout = null;
    target.tvMoneyAbout = null;
    target.llRightMoneyAction = null;
    target.ivRightMoneyAction = null;
    target.ivRightInfoAction = null;
    target.ivRightRecordAction = null;
    target.btnOneKeyOpen = null;
    target.tvCountDown = null;
    target.msgPlayGame = null;

    // Each anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable from the view and could deliver a click to a fragment whose fields are already
    // null.
    chatListView.setOnClickListener(null);
    chatListView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    msgSendView.setOnClickListener(null);
    msgSendView = null;
    chatMainPartView.setOnClickListener(null);
    chatMainPartView = null;
    ivGoBackView.setOnClickListener(null);
    ivGoBackView = null;
    ivGoToAtPositionView.setOnClickListener(null);
    ivGoToAtPositionView = null;
    ivChatHomeView.setOnClickListener(null);
    ivChatHomeView = null;
    ivChatShopView.setOnClickListener(null);
    ivChatShopView = null;
    ivChatRechargeView.setOnClickListener(null);
    ivChatRechargeView = null;
    discountView.setOnClickListener(null);
    discountView = null;
    ivChatMeView.setOnClickListener(null);
    ivChatMeView = null;
    ivRightMoneyActionView.setOnClickListener(null);
    ivRightMoneyActionView = null;
    ivRightInfoActionView.setOnClickListener(null);
    ivRightInfoActionView = null;
    ivRightRecordActionView.setOnClickListener(null);
    ivRightRecordActionView = null;
    btnOneKeyOpenView.setOnClickListener(null);
    btnOneKeyOpenView = null;
    msgPlayGameView.setOnClickListener(null);
    msgPlayGameView = null;
    // Also the last step of unbind. After this, no reference from the binder to any bound view or
    // to the fragment remains.
    diagramButtonView.setOnClickListener(null);
    diagramButtonView = null;
  }
}

/*
 * Binds the remind-person activity's views to its fields and sends clicks on the everyone row and
 * the search button to remainAll and searchData. Views are looked up under a root view and must
 * exist with the declared types. unbind reverses this once, nulling the fields and removing both
 * listeners.
 */
package com.xy0.app.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class ChatRoomRemainPersonActivity_ViewBinding implements Unbinder {
  private ChatRoomRemainPersonActivity target;

  /**
   * The row and search button views are held here so unbind can detach their listeners.
   */
  private View llRemainAtAllView;

  private View btnSearchView;

  @UiThread
  public ChatRoomRemainPersonActivity_ViewBinding(ChatRoomRemainPersonActivity target) {
    // Without a root, lookup starts at the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomRemainPersonActivity_ViewBinding(final ChatRoomRemainPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.rv_remain_person = Utils.findRequiredViewAsType(source, R.id.rv_remain_person, "field 'rv_remain_person'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_remain_at_all, "field 'll_remain_at_all' and method 'remainAll'");
    target.ll_remain_at_all = Utils.castView(view, R.id.ll_remain_at_all, "field 'll_remain_at_all'", LinearLayout.class);
    llRemainAtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remainAll(p0);
      }
    });
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    // The search button has no field, only a handler, and searchData takes no view argument.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'searchData'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomRemainPersonActivity target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv_remain_person = null;
    target.ll_remain_at_all = null;
    target.normalTitle = null;

    // Removing the listeners drops their references to the activity.
    llRemainAtAllView.setOnClickListener(null);
    llRemainAtAllView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

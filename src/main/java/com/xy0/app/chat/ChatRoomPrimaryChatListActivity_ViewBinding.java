/*
 * Binds the chat list activity's views to its fields and sends clicks on the search button to its
 * tv_search handler, then undoes both on unbind. The constructor looks up each view under a root
 * view and fails if one is missing or of the wrong type. unbind nulls the fields and detaches the
 * listener, and may run only once per binding.
 */
package com.xy0.app.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.chat.widget.drawer.ChatRoomPrimaryChatListDrawer;
import com.velrifen.vbenf.R;

public class ChatRoomPrimaryChatListActivity_ViewBinding implements Unbinder {
  private ChatRoomPrimaryChatListActivity target;

  /**
   * Held so unbind can remove the click listener from the search button, which has no field of its
   * own in the activity.
   */
  private View btSearchView;

  @UiThread
  public ChatRoomPrimaryChatListActivity_ViewBinding(
      ChatRoomPrimaryChatListActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomPrimaryChatListActivity_ViewBinding(final ChatRoomPrimaryChatListActivity target,
      View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", ChatRoomPrimaryChatListDrawer.class);
    target.rv_chat_room_primary_chat_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_room_primary_chat_list, "field 'rv_chat_room_primary_chat_list'", RecyclerView.class);
    target.rl_primary_chat_list_empty = Utils.findRequiredViewAsType(source, R.id.rl_primary_chat_list_empty, "field 'rl_primary_chat_list_empty'", RelativeLayout.class);
    target.ll_chat_room_primary_chat_list = Utils.findRequiredViewAsType(source, R.id.ll_chat_room_primary_chat_list, "field 'll_chat_room_primary_chat_list'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.tv_showMsgType = Utils.findRequiredViewAsType(source, R.id.tv_showMsgType, "field 'tv_showMsgType'", TextView.class);
    // The search button is looked up only to attach a listener; the description string names the
    // handler in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'tv_search'");
    btSearchView = view;
    // DebouncingOnClickListener ignores repeated clicks in rapid succession before passing the
    // clicked view to tv_search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomPrimaryChatListActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any repeat call fails at the check above.
    this.target = null;

    target.normalTitle = null;
    target.rv_chat_room_primary_chat_list = null;
    target.rl_primary_chat_list_empty = null;
    target.ll_chat_room_primary_chat_list = null;
    target.smartRefreshLayout = null;
    target.searchView = null;
    target.tv_showMsgType = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btSearchView.setOnClickListener(null);
    btSearchView = null;
  }
}

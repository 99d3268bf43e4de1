package com.xy0.app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.xy0.app.chat.widget.RedPointView;
import com.xy0.app.widget.NormalTitle;

/**
 * Binds the annotated views and clicks of ChatRoomPrimaryChatActivity, as ButterKnife's processor would.
 */
public class ChatRoomPrimaryChatActivity_ViewBinding implements Unbinder {
  private ChatRoomPrimaryChatActivity target;
  private View viewAddbutton;
  private View viewMsgsend;
  private View viewDiagrambutton;
  private View viewChatlist;
  private View viewTouchoutside;
  private View viewIvGoBack;

  @UiThread
  public ChatRoomPrimaryChatActivity_ViewBinding(ChatRoomPrimaryChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomPrimaryChatActivity_ViewBinding(final ChatRoomPrimaryChatActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", ChatRecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewPager'", NoScrollViewPager.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.msgSend = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSend'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", MsgEditText.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", RedPointView.class);
    target.emotion_layout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotion_layout'", RelativeLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.llChatMainPart = Utils.findRequiredViewAsType(source, R.id.ll_chat_main_part, "field 'llChatMainPart'", RelativeLayout.class);
    target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", LinearLayout.class);
    target.tvLevelNot = Utils.findRequiredViewAsType(source, R.id.tv_level_not, "field 'tvLevelNot'", TextView.class);
    target.ivGoBack = Utils.findRequiredViewAsType(source, R.id.ivGoBack, "field 'ivGoBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onViewClicked'");
    viewAddbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_send, "method 'onViewClicked'");
    viewMsgsend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagram_button, "method 'onViewClicked'");
    viewDiagrambutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_list, "method 'onViewClicked'");
    viewChatlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.touch_outside, "method 'onViewClicked'");
    viewTouchoutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoBack, "method 'onViewClicked'");
    viewIvGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomPrimaryChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.chatList = null;
    target.viewPager = null;
    target.msg_tv = null;
    target.msgSend = null;
    target.editText = null;
    target.addButton = null;
    target.emotion_layout = null;
    target.buttonLayout = null;
    target.llChatMainPart = null;
    target.tabBottom = null;
    target.tvLevelNot = null;
    target.ivGoBack = null;
    viewAddbutton.setOnClickListener(null);
    viewAddbutton = null;
    viewMsgsend.setOnClickListener(null);
    viewMsgsend = null;
    viewDiagrambutton.setOnClickListener(null);
    viewDiagrambutton = null;
    viewChatlist.setOnClickListener(null);
    viewChatlist = null;
    viewTouchoutside.setOnClickListener(null);
    viewTouchoutside = null;
    viewIvGoBack.setOnClickListener(null);
    viewIvGoBack = null;
  }
}

/*
 * Connects ChatAcceptViewHolder's view fields to the views of its inflated item and later releases
 * them. The constructor looks up every id on the given root view and assigns each result straight
 * into the holder's package-visible fields. unbind can succeed only once: it takes the target,
 * clears the reference, and then sets every field back to null. ButterKnife.bind in the holder
 * creates this object and returns it as the holder's Unbinder.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.thinkcool.circletextimageview.CircleTextImageView;
import com.xy0.app.chat.widget.BubbleImageView;
import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.xy0.app.chat.widget.GifTextView;
import com.velrifen.vbenf.R;

public class ChatAcceptViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what makes a second unbind call fail.
   */
  private ChatAcceptViewHolder target;

  @UiThread
  public ChatAcceptViewHolder_ViewBinding(ChatAcceptViewHolder target, View source) {
    this.target = target;

    target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", CircleTextImageView.class);
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
    target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chatItemContentImage'", BubbleImageView.class);
    target.chatItemLayoutContent = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_content, "field 'chatItemLayoutContent'", LinearLayout.class);
    target.cebv_left = Utils.findRequiredViewAsType(source, R.id.cebv_left, "field 'cebv_left'", ChatElderBrotherView.class);
    target.chatItemLayoutRedBag = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_red_bag, "field 'chatItemLayoutRedBag'", LinearLayout.class);
    target.chatItemRedBagText = Utils.findRequiredViewAsType(source, R.id.chat_item_red_bag_text, "field 'chatItemRedBagText'", GifTextView.class);
    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvLotteryDesc = Utils.findRequiredViewAsType(source, R.id.tvLotteryDesc, "field 'tvLotteryDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.rlBuyMoney = Utils.findRequiredViewAsType(source, R.id.rlBuyMoney, "field 'rlBuyMoney'", LinearLayout.class);
    target.llBuyBottery = Utils.findRequiredViewAsType(source, R.id.llBuyBottery, "field 'llBuyBottery'", RelativeLayout.class);
    target.tvBuyLottery = Utils.findRequiredViewAsType(source, R.id.tvBuyLottery, "field 'tvBuyLottery'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tvCloseTime, "field 'tvCloseTime'", TextView.class);
    target.tv_show_item = Utils.findRequiredViewAsType(source, R.id.tv_show_item, "field 'tv_show_item'", TextView.class);
    target.llMsgBg = Utils.findRequiredViewAsType(source, R.id.llMsgBg, "field 'llMsgBg'", LinearLayout.class);
    target.chatItemRedBoxTipText = Utils.findRequiredViewAsType(source, R.id.chatItemRedBoxTipText, "field 'chatItemRedBoxTipText'", GifTextView.class);
    target.chatItemRedBoxStatusText = Utils.findRequiredViewAsType(source, R.id.chatItemRedBoxStatusText, "field 'chatItemRedBoxStatusText'", GifTextView.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tvGameStatus, "field 'tvGameStatus'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.llChatItemGameRedBox = Utils.findRequiredViewAsType(source, R.id.llChatItemGameRedBox, "field 'llChatItemGameRedBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAcceptViewHolder target = this.target;
    // Guards against a double unbind, which throws IllegalStateException instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding itself no longer refers to the
    // holder even if clearing the fields fails partway.
    this.target = null;

    // Nulling the fields drops the holder's references to the views. Any later use of the holder,
    // such as setData, would throw NullPointerException.
    target.chatItemHeader = null;
    target.chatItemContentText = null;
    target.chatItemContentImage = null;
    target.chatItemLayoutContent = null;
    target.cebv_left = null;
    target.chatItemLayoutRedBag = null;
    target.chatItemRedBagText = null;
    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvLotteryDesc = null;
    target.tvMoney = null;
    target.rlBuyMoney = null;
    target.llBuyBottery = null;
    target.tvBuyLottery = null;
    target.ivGif = null;
    target.tvType = null;
    target.tvCloseTime = null;
    target.tv_show_item = null;
    target.llMsgBg = null;
    target.chatItemRedBoxTipText = null;
    target.chatItemRedBoxStatusText = null;
    target.tvGameStatus = null;
    target.tvGameType = null;
    target.llChatItemGameRedBox = null;
  }
}

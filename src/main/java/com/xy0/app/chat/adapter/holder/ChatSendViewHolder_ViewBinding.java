/*
 * Connects each view field of a ChatSendViewHolder to its view inside an inflated item layout, and
 * clears those fields later. The constructor runs on the UI thread with the item's root view.
 * unbind may run once; after it the holder's fields are null, and a second call throws. The
 * lookups and the clears list the same fields, so a new view field needs a change in both places.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * 发送
 */
public class ChatSendViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. The constructor sets it and unbind nulls it, so null means the
     * bindings were already cleared.
     */
    private ChatSendViewHolder target;

    @UiThread
    public ChatSendViewHolder_ViewBinding(ChatSendViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. A missing
        // view, or a view of another type, throws; the quoted field name is used only in that
        // error message. The layout must therefore contain every id listed here.
        target.chatItemHeader = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chatItemHeader'", CircleTextImageView.class);
        target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
        target.chatItemContentImage = Utils.findRequiredViewAsType(source, R.id.chat_item_content_image, "field 'chatItemContentImage'", BubbleImageView.class);
        target.chatItemFail = Utils.findRequiredViewAsType(source, R.id.chat_item_fail, "field 'chatItemFail'", ImageView.class);
        target.chatItemProgress = Utils.findRequiredViewAsType(source, R.id.chat_item_progress, "field 'chatItemProgress'", ProgressBar.class);
        target.chatItemLayoutContent = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_content, "field 'chatItemLayoutContent'", LinearLayout.class);
        // The red-bag, lottery and game red box views are looked up the same way as the basic
        // message views. The layout must hold all of them, whatever content a row shows.
        target.chatItemLayoutRedBag = Utils.findRequiredViewAsType(source, R.id.chat_item_layout_red_bag, "field 'chatItemLayoutRedBag'", LinearLayout.class);
        target.chatItemRedBagText = Utils.findRequiredViewAsType(source, R.id.chat_item_red_bag_text, "field 'chatItemRedBagText'", GifTextView.class);
        target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
        target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
        target.tvLotteryDesc = Utils.findRequiredViewAsType(source, R.id.tvLotteryDesc, "field 'tvLotteryDesc'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.llBuyBottery = Utils.findRequiredViewAsType(source, R.id.llBuyBottery, "field 'llBuyBottery'", RelativeLayout.class);
        target.tvBuyLottery = Utils.findRequiredViewAsType(source, R.id.tvBuyLottery, "field 'tvBuyLottery'", TextView.class);
        target.cebv_right = Utils.findRequiredViewAsType(source, R.id.cebv_right, "field 'cebv_right'", ChatElderBrotherView.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tvCloseTime, "field 'tvCloseTime'", TextView.class);
        target.tv_show_item = Utils.findRequiredViewAsType(source, R.id.tv_show_item, "field 'tv_show_item'", TextView.class);

        // These game red box fields are cleared in unbind like the rest; any field added here
        // needs a matching null assignment there.
        target.chatItemRedBoxTipText = Utils.findRequiredViewAsType(source, R.id.chatItemRedBoxTipText, "field 'chatItemRedBoxTipText'", GifTextView.class);
        target.chatItemRedBoxStatusText = Utils.findRequiredViewAsType(source, R.id.chatItemRedBoxStatusText, "field 'chatItemRedBoxStatusText'", GifTextView.class);
        target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tvGameStatus, "field 'tvGameStatus'", TextView.class);
        target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
        target.llChatItemGameRedBox = Utils.findRequiredViewAsType(source, R.id.llChatItemGameRedBox, "field 'llChatItemGameRedBox'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled before the views are cleared, so a repeated call
        // hits the null check and throws instead of clearing twice.
        ChatSendViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field drops the holder's references to the item views. Holder code
        // that reads these fields afterwards gets null.
        target.chatItemHeader = null;
        target.chatItemContentText = null;
        target.chatItemContentImage = null;
        target.chatItemFail = null;
        target.chatItemProgress = null;
        target.chatItemLayoutContent = null;
        target.chatItemLayoutRedBag = null;
        target.chatItemRedBagText = null;
        target.ivLotteryIcon = null;
        target.tvLotteryName = null;
        target.tvLotteryDesc = null;
        target.tvMoney = null;
        target.llBuyBottery = null;
        target.tvBuyLottery = null;
        target.cebv_right = null;
        target.ivGif = null;
        target.tvType = null;
        target.tvCloseTime = null;
        target.tv_show_item = null;
        target.chatItemRedBoxTipText = null;
        target.chatItemRedBoxStatusText = null;
        target.tvGameStatus = null;
        target.tvGameType = null;
        target.llChatItemGameRedBox = null;

    }
}

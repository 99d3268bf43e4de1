/*
 * Renders a chat message that the current user sent, on the right side of the list. setData picks
 * one branch from the content type: image URL, red envelope, game red envelope, shared lottery
 * bet, custom emoji, or plain text. Each branch shows its own content area and hides the others,
 * because one holder is reused for rows of every type. Afterwards the send state decides between a
 * progress icon and a failure icon. User actions go to the ChatAdapter.OnItemClickListener given
 * at construction, and primaryChat hides the sender label and the received-state envelope
 * backgrounds.
 */
package com.xy0.app.chat.adapter.holder;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.thinkcool.circletextimageview.CircleTextImageView;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.app.chat.bean.BetItem;
import com.app.chat.bean.EmojiPackageBean;
import com.app.chat.bean.HistoryBean;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.widget.BubbleImageView;
import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.xy0.app.chat.widget.GifTextView;
import com.app.util.ChatImageLoader;
import com.app.util.DialogUtil;
import com.app.util.SingleClickListener;
import com.app.util.SqlUtil;
import com.xy0.app.widget.PointerPopupWindow;
import com.velrifen.vbenf.R;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.Locale;

/*
  右边条目的 holder
 */
public class ChatSendViewHolder extends BaseViewHolder<HistoryBean> {
    @BindView(R.id.chat_item_layout_content)
    LinearLayout chatItemLayoutContent;//content布局

    @BindView(R.id.chat_item_content_text)
    GifTextView chatItemContentText;//自己信息正文

    @BindView(R.id.chat_item_progress)
    ProgressBar chatItemProgress;//发送中

    @BindView(R.id.chat_item_fail)
    ImageView chatItemFail;//发送失败

    @BindView(R.id.chat_item_content_image)
    BubbleImageView chatItemContentImage;//自己的图片信息

    @BindView(R.id.chat_item_layout_red_bag)
    LinearLayout chatItemLayoutRedBag;//红包布局

    @BindView(R.id.chat_item_red_bag_text)
    GifTextView chatItemRedBagText;//红包文案
    @BindView(R.id.chat_item_header)
    CircleTextImageView chatItemHeader;//头像

    @BindView(R.id.tv_show_item)
    TextView tv_show_item;//时间分割线

    //游戏红包样式
    @BindView(R.id.llChatItemGameRedBox)
    LinearLayout llChatItemGameRedBox;//游戏红包区域,区分普通和游戏
    @BindView(R.id.chatItemRedBoxTipText)
    GifTextView chatItemRedBoxTipText;//红包描述

    @BindView(R.id.tvGameType)
    TextView tvGameType;//游戏类型

    @BindView(R.id.tvGameStatus)
    TextView tvGameStatus;//游戏状态描述

    @BindView(R.id.chatItemRedBoxStatusText)
    GifTextView chatItemRedBoxStatusText;//红包状态文案

    //自定义static固定表情显示
    @BindView(R.id.ivGif)
    ImageView ivGif;

    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvLotteryDesc)
    TextView tvLotteryDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvBuyLottery)
    TextView tvBuyLottery;
    @BindView(R.id.llBuyBottery)
    RelativeLayout llBuyBottery;
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;//彩种图标
    @BindView(R.id.tvCloseTime)
    TextView tvCloseTime;//封盘时间

    @BindView(R.id.cebv_right)
    ChatElderBrotherView cebv_right;

    Unbinder bind;
    private ChatAdapter.OnItemClickListener onItemClickListener;
    /**
     * The Handler given to GifTextView.setSpanText for every text area this holder fills.
     */
    private Handler handler;
    private Realm mRealm;
    boolean primaryChat;//当前fragment中 自己为主要聊天对象  私聊模 不需要显示任何 某人对某人的信息

    /**
     * primaryChat stays false with this constructor, so the sender label and the envelope state
     * backgrounds are shown.
     */
    public ChatSendViewHolder(Realm realm, ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_send);
        mRealm=realm;
        bind = ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
    }

    public ChatSendViewHolder(Realm realm, boolean primaryChat, ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_send);
        mRealm=realm;
        this.primaryChat=primaryChat;
        // Binding runs in the constructor, before any setData call, because setData uses every
        // @BindView field.
        bind = ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
    }

    /*
      数据绑定
     */
    @Override
    public void setData(final HistoryBean bean, final int position) {

        // The time divider is set for every content type, before the branch is chosen.
        tv_show_item.setText(bean.getTimeDisplay());

        String from_nickname = bean.getFrom_nickname();//发消息人的昵称

        /*
          设置显示的 右侧聊天者身份和昵称
         */
        String from_level_name = bean.getFrom_level_name();//VIP几那个字符串
        // primaryChat is fixed for the life of the holder, so hiding the label here is never
        // undone by a later bind.
        if (primaryChat){
            cebv_right.setVisibility(View.GONE);
            cebv_right.setVest("");
            cebv_right.setName("");
            cebv_right.setEllipsize();
        }else {
            // The label comes from the current user's state, not the bean. An admin shows 管理员, an
            // empty level shows VIP0, and any other level is upper-cased with Locale.ROOT so the
            // result does not depend on the device language, e.g. vip3 becomes VIP3.
            cebv_right.setVest(ChatRoomState.getInstance().isRoomAdmin() ? "管理员" : TextUtils.isEmpty(from_level_name) ? "VIP0" : from_level_name.toUpperCase(Locale.ROOT));
            cebv_right.setName(from_nickname);
            cebv_right.setEllipsize();
        }

        // Read once per bind and captured by the envelope click handlers below.
        boolean is_room_admin = ChatRoomState.getInstance().isRoomAdmin();

        // The avatar is the current user's own avatar number from ChatRoomState, mapped to a
        // drawable by ChatHelper.getLevelResource; the bean's sender fields are not used for it.
        int from_avatar = ChatRoomState.getInstance().getAvater();

        chatItemHeader.setImageResource(ChatHelper.getLevelResource(from_avatar));


        //获取自己信息正文
        String txt = bean.getContent();//自己消息正文

        // The type is checked only when the content is non-empty. An image message with empty
        // content fails this check and every later one, so it ends in showTxt.
        if (!StringUtil.isEmpty(txt) && bean.getContent_type().equals("imageUrl")) {//显示自己图片 --
            chatItemLayoutRedBag.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);

            //加载图片
            ChatImageLoader.Companion.loadImageOverride(getContext(),chatItemContentImage, txt);

            // A tap opens the full-screen viewer on this URL, with ChatSendPhotoLoader, given this
            // holder, as the image loader.
            chatItemContentImage.setOnClickListener(v -> {
                PhotoViewer.INSTANCE
                        .setClickSingleImg(txt, v)
                        .setShowImageViewInterface(new ChatSendPhotoLoader(this))//指定图片加载器
                        .start((AppCompatActivity) getContext());
            });

            //添加图片长按事件
            chatItemContentImage.setOnLongClickListener(view -> {
                // Returning true consumes the long press, so the tap viewer does not open as well.
                onItemClickListener.onImageLongClick(chatItemContentImage, position);
                return true;
            });
        } else if ("redEnvelope".equals(bean.getContent_type())) {//自己发红包 --
            // The greeting goes through setSpanText, like plain text, so it gets the same span
            // handling.
            chatItemRedBagText.setSpanText(handler, bean.getGreetings(), true);//自己红包描述

            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            ivGif.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            // Outside primary chat the background below shows whether the envelope was received.
            // Because primaryChat never changes for a holder, in primary chat the layout's own
            // background is kept.
            chatItemLayoutRedBag.setVisibility(View.VISIBLE);

            //添加自己红包的状态
            if (!primaryChat){
                /*
                  ====================添加自己已经领取过红包的逻辑================================
                 */
                if (bean.getRedBoxStatus()){
                    //自己领取过普通红包标识
                    chatItemLayoutRedBag.setBackground(getContext().getResources().getDrawable(R.mipmap.rob_chat_red_bag_right_finish));//自己领取过红包底板
                }else {
                    // Both states set a background, so a recycled row never keeps the other
                    // state's look.
                    chatItemLayoutRedBag.setBackground(getContext().getResources().getDrawable(R.mipmap.rob_chat_red_bag_right));//未领取红包底板
                }
            }

            //添加红包的点击事件
            chatItemLayoutRedBag.setOnClickListener(view -> {
                Log.e("---", "右边的条目的holder");
                // The greeting text view is passed, not the bean; the listener gets the message
                // only through position.
                onItemClickListener.onRobRedBag(chatItemRedBagText, position, is_room_admin);
            });
        }
        else if ("gameRedEnvelope".equals(bean.getContent_type())) {//自己发游戏红包 --

            chatItemRedBoxTipText.setSpanText(handler, bean.getGreetings(), true);//自己红包描述
            tvGameStatus.setText(bean.getGame_desc());
            //红包的游戏类型
            String game_name = "牛牛";
            if (bean.getGame_id() == 2) {
                game_name = "扫雷";
            } else if (bean.getGame_id() == 3) {
                game_name = bean.getDragon_number() + "号接龙";
            }
            tvGameType.setText(game_name);

            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            ivGif.setVisibility(View.GONE);
            chatItemLayoutRedBag.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.VISIBLE);

            //自己红包的状态添加
            if (!primaryChat){
                /*
                  ====================添加自己已经领取过红包的逻辑================================
                 */
                if (bean.getRedBoxStatus()){
                    // The icons follow the same game_id mapping as the name. Ids 2 and 3 have
                    // their own images, and every other id uses the cow images.
                    int status_resource = R.mipmap.icon_cow_redbox_right_open;//自己领取过牛牛红包标识
                    if (bean.getGame_id() == 2) {
                        status_resource = R.mipmap.icon_saolei_redbox_right_open;//自己领取过扫雷红包标识
                    } else if (bean.getGame_id() == 3) {
                        status_resource = R.mipmap.icon_jielong_redbox_right_open;//自己领取过接龙红包标识
                    }
                    llChatItemGameRedBox.setBackgroundResource(status_resource);
                }else {
                    int status_resource = R.mipmap.icon_cow_redbox_right_unopen;//自己没领取的牛牛红包标识
                    if (bean.getGame_id() == 2) {
                        status_resource = R.mipmap.icon_saolei_redbox_right_unopen;//自己没领取的扫雷红包标识
                    } else if (bean.getGame_id() == 3) {
                        status_resource = R.mipmap.icon_jielong_redbox_right_upopen;//自己没领取的接龙红包标识
                    }
                    llChatItemGameRedBox.setBackgroundResource(status_resource);
                }
            }

            //添加游戏红包的点击事件
            llChatItemGameRedBox.setOnClickListener(view -> onItemClickListener.onGameRobRedBox(bean, position, is_room_admin));
        }
        else if ("shareLottery".equals(bean.getContent_type())) {//自己分享购彩 --
            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            chatItemLayoutRedBag.setVisibility(View.GONE);
            ivGif.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.VISIBLE);
            // Empty values are shown as an empty string, so a recycled row's old lottery text is
            // replaced.
            tvLotteryName.setText(TextUtils.isEmpty(bean.getLottery_title()) ? "" : bean.getLottery_title());
            tvMoney.setText(TextUtils.isEmpty(bean.getDefault_multiple()) ? "" : bean.getDefault_multiple());
            // The issue is wrapped in the prefix 期号: and the suffix 期, e.g. issue 123 shows
            // 期号:123期.
            tvLotteryDesc.setText(TextUtils.isEmpty(bean.getLottery_issue()) ? "" : "期号:" + bean.getLottery_issue() + "期");
            String code = "";
            if (bean.getBet_content() != null) {
                // The codes are joined with commas and no trailing comma, e.g. codes 1, 5 and 9
                // give 1,5,9.
                for (int i = 0; i < bean.getBet_content().size(); i++) {
                    BetItem bbean = bean.getBet_content().get(i);
                    if (i != bean.getBet_content().size() - 1) {
                        code += bbean.getCode() + ",";
                    } else {
                        code += bbean.getCode();
                    }
                }
                tvType.setText(code);
            }
            String endSaleStr = bean.getEnd_sale_time();//即将封盘时间
            try {
                // The end time is split on a space. Only when it has exactly two parts is the
                // second part shown in red through an HTML font tag, e.g. "A B" shows B.
                String str[] = endSaleStr.split(" ");
                if (str.length == 2) {
                    String endSale = "封盘时间  <font color=\"#EB1912\">" + str[1];
                    tvCloseTime.setText(Html.fromHtml(endSale));
                }
            } catch (Exception e) {
                // Any parse failure, including a null end time, is sent to the crash reporter
                // together with the raw string, and the bind carries on.
                CrashReport.postCatchedException(new Throwable("自定义异常 右边条目 :" + e.getMessage() + "," + endSaleStr));
            }
            // The lottery id is parsed from a String, and SqlUtil looks up the icon URL and loads
            // it through the callback. The returned Disposable is handed to the listener through
            // onDisposableAct.
            Disposable disposableLotteryIcon = SqlUtil.getLotteryIcon(Integer.parseInt(bean.getLottery_id()), new SqlUtil.LotteryIconListener() {

                @Override
                public void onLotteryIconFindListener(String value) {
                    ImageUtil.loadImage(ivLotteryIcon, value);
                }
            });
            onItemClickListener.onDisposableAct(disposableLotteryIcon);
            tvBuyLottery.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onFastClick() {

                }

                @Override
                protected void onSingleClick() {
                    onItemClickListener.onBuyLottery(bean);
                }
            });
        } else if (!StringUtil.isEmpty(txt) && bean.getContent_type().equals("emoji")) {//自己发的自定义表情
            chatItemLayoutRedBag.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            ivGif.setVisibility(View.VISIBLE);

            //显示gif表情
            EmojiPackageBean.DataBean.ListBeanX.ListBean info = null;
            // Emoji content has the form packageId_key, e.g. 12_3 looks up the entry keyed 3 in
            // the package with id 12. The loop does not stop at a match, so if two packages share
            // an id the last one wins.
            String[] infos = txt.split("_");
            try {
                for (int i = 0; i < ChatRoomState.getInstance().getCustonIconDataBean().getList().size(); i++) {
                    EmojiPackageBean.DataBean.ListBeanX listBean = ChatRoomState.getInstance().getCustonIconDataBean().getList().get(i);
                    if (listBean.getId() == Integer.parseInt(infos[0])) {
                        info = listBean.getList().get(infos[1]);
                    }
                }
                if (info != null) {
                    // The chat shows the rendering image, while the picker grid uses preview; both
                    // are joined to the same base address.
                    ImageUtil.loadImageChatfitCenter(ivGif,ChatRoomState.getInstance().getCustonIconDataBean().getEmojiAddress() + info.getRendering());
                }
                ivGif.setOnLongClickListener(view -> {
                    onItemClickListener.onImageLongClick(ivGif, position);
                    return true;
                });
            } catch (Exception e) {
                // A malformed value, such as one without an underscore or with a non-numeric id,
                // or a missing list, makes the row show the raw content as text.
                showTxt(bean, position);
            }

        } else {
            // Any other type, including an unknown one, is shown as plain text.
            showTxt(bean, position);
        }

        //根据发送状态 显示发送中或发送失败的图标
        int sendState = bean.getSendState();
        // Values other than the three constants change neither icon.
        switch (sendState) {
            case ChatConstants.CHAT_ITEM_SENDING://发送中
                chatItemProgress.setVisibility(View.VISIBLE);
                chatItemFail.setVisibility(View.GONE);
                break;
            case ChatConstants.CHAT_ITEM_SEND_ERROR://发送失败
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.VISIBLE);
                break;
            case ChatConstants.CHAT_ITEM_SEND_SUCCESS://发送成功
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.GONE);
                break;
        }
    }

    /*
        显示自己发送的信息正文
     */
    private void showTxt(HistoryBean bean, int position) {
        // showTxt is reached from the plain-text branch and from the emoji fallback, so it hides
        // every other content area itself.
        chatItemLayoutRedBag.setVisibility(View.GONE);
        llBuyBottery.setVisibility(View.GONE);
        chatItemContentText.setSpanText(handler, bean.getContent(), true);//自己的正文,纯文本
        chatItemContentText.setVisibility(View.VISIBLE);
        chatItemLayoutContent.setVisibility(View.VISIBLE);
        chatItemContentImage.setVisibility(View.GONE);
        ivGif.setVisibility(View.GONE);
        llChatItemGameRedBox.setVisibility(View.GONE);
        // Only the text bubble gets this long press; the image and emoji rows report theirs
        // through onImageLongClick instead.
        chatItemLayoutContent.setOnLongClickListener(view -> {
            showAction(chatItemLayoutContent, position);
            return true;
        });
    }

    /*
      长按消息 弹框
     */
    private void showAction(View view, final int position) {
        // The popup gets the shown text and !primaryChat. Its action forwards the text view and
        // position to onMsgLongClick.
        PointerPopupWindow popupWindow = DialogUtil.createCopyWindow(getContext(), !primaryChat,chatItemContentText.getText().toString(), v -> onItemClickListener.onMsgLongClick(chatItemContentText, position));
        popupWindow.setAlignMode(PointerPopupWindow.AlignMode.CENTER_FIX);
        popupWindow.setmMarginScreen(10);
        // The popup is centred on the bubble and kept 10 units from the screen edges.
        popupWindow.showAsPointer(view);
    }
}

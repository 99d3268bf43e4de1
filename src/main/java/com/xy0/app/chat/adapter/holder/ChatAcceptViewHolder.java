/*
 * Binds one received chat message (a HistoryBean) into the left-side chat item by choosing one
 * content panel from the message's content type: image, red envelope, game red envelope, shared
 * lottery bet, emoji, or plain text. setData is the single entry point. It first sets the time,
 * the flash highlight, the sender badge and the avatar handlers, then hides every panel except the
 * one the type needs, so a recycled holder does not keep an old panel visible. User actions are
 * not handled here; they are forwarded with the adapter position to the
 * ChatAdapter.OnItemClickListener given at construction. ChatRoomState supplies the viewer's admin
 * flag, and in private-chat mode it also supplies the sender details.
 */
package com.xy0.app.chat.adapter.holder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.thinkcool.circletextimageview.CircleTextImageView;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.Logger;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.app.chat.bean.BetItem;
import com.app.chat.bean.EmojiPackageBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RedEnvelope;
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

/**
 * View fields stay package-visible because the generated ChatAcceptViewHolder_ViewBinding assigns
 * them directly when ButterKnife.bind runs in a constructor.
 */
public class ChatAcceptViewHolder extends BaseViewHolder<HistoryBean> {

    @BindView(R.id.chat_item_header)
    CircleTextImageView chatItemHeader;
    @BindView(R.id.chat_item_content_text)
    GifTextView chatItemContentText;
    @BindView(R.id.chat_item_content_image)
    BubbleImageView chatItemContentImage;
    @BindView(R.id.chat_item_layout_content)
    LinearLayout chatItemLayoutContent;
    @BindView(R.id.cebv_left)
    ChatElderBrotherView cebv_left;
    @BindView(R.id.chat_item_layout_red_bag)
    LinearLayout chatItemLayoutRedBag;
    @BindView(R.id.chat_item_red_bag_text)
    GifTextView chatItemRedBagText;
    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvLotteryDesc)
    TextView tvLotteryDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlBuyMoney)
    LinearLayout rlBuyMoney;
    @BindView(R.id.llBuyBottery)
    RelativeLayout llBuyBottery;
    @BindView(R.id.tvBuyLottery)
    TextView tvBuyLottery;
    @BindView(R.id.ivGif)
    ImageView ivGif;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCloseTime)
    TextView tvCloseTime;
    @BindView(R.id.tv_show_item)
    TextView tv_show_item;
    @BindView(R.id.llMsgBg)
    LinearLayout llMsgBg;
    /**
     * Kept from ButterKnife.bind; calling unbind() on it sets every bound view field to null, and
     * any later setData would then fail on those nulls.
     */
    Unbinder unbinder;
    @BindView(R.id.chatItemRedBoxTipText)
    GifTextView chatItemRedBoxTipText;
    @BindView(R.id.chatItemRedBoxStatusText)
    GifTextView chatItemRedBoxStatusText;
    @BindView(R.id.tvGameStatus)
    TextView tvGameStatus;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.llChatItemGameRedBox)
    LinearLayout llChatItemGameRedBox;
    private Realm mRealm;
    private ChatAdapter.OnItemClickListener onItemClickListener;
    /**
     * Refreshed at the start of every setData; click lambdas read this field when tapped, so they
     * use the value from the latest bind, not the one current when the listener was created.
     */
    boolean is_room_admin;
    private Handler handler;
    /**
     * Remembers the last flash animator so that a later non-flash bind of this recycled holder can
     * cancel it.
     */
    private ValueAnimator flashAnim;
    /**
     * False from the first constructor. When true, the name badge is hidden, the admin flag and
     * level come from ChatRoomState's private-chat values, and game-box backgrounds are left
     * untouched.
     */
    boolean primaryChat;

    /**
     * super inflates item_chat_accept into itemView, which must exist before ButterKnife.bind can
     * look up the views, so binding comes after the super call.
     */
    public ChatAcceptViewHolder(Realm realm, ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_accept);
        mRealm = realm;
        unbinder = ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        primaryChat = false;

    }

    /**
     * Same as the other constructor, except that the caller chooses primaryChat instead of it
     * being forced to false.
     */
    public ChatAcceptViewHolder(Realm realm, boolean prmChat, ViewGroup parent, ChatAdapter.OnItemClickListener onItemClickListener, Handler handler) {
        super(parent, R.layout.item_chat_accept);
        mRealm = realm;
        primaryChat = prmChat;
        unbinder = ButterKnife.bind(this, itemView);
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;

    }

    /**
     * Index passed to ChatHelper.getLevelResource to pick the avatar drawable; it comes from the
     * private-chat level or from the bean's from_avatar.
     */
    private int level;

    @Override
    public void setData(HistoryBean bean, int position) {
        is_room_admin = ChatRoomState.getInstance().isRoomAdmin();
        tv_show_item.setText(bean.getTimeDisplay());
        if (bean.isFlash()) {
            // Animates llMsgBg's int background color from 0xFF359FF2 to 0xFFFFFF over 2000 ms;
            // the ARGB evaluator blends each channel separately instead of interpolating the raw
            // int.
            ValueAnimator colorAnim = ObjectAnimator.ofInt(llMsgBg, "backgroundColor", 0xFF359FF2, 0xFFFFFF);
            colorAnim.setDuration(2000);
            flashAnim = colorAnim;
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.start();
            // The listener is added after start(). Because Android calls onAnimationEnd after a
            // cancel as well, the bean's flash flag is cleared either way, so rebinding the same
            // message does not replay the flash.
            colorAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    bean.setFlash(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // A recycled holder may still be flashing for an earlier message; the background is
            // reset only when that animator is actually running and has been cancelled.
            llMsgBg.clearAnimation();
            if (flashAnim != null && flashAnim.isRunning()) {
                flashAnim.cancel();
                llMsgBg.setBackgroundColor(0xFFFFFF);
            }
        }
        cebv_left.setName(bean.getFrom_nickname());
        cebv_left.setEllipsize();
        boolean is_manager = false;
        if (primaryChat) {
            cebv_left.setVisibility(View.GONE);
            is_manager = ChatRoomState.getInstance().isFrom_is_room_admin();
            level = ChatRoomState.getInstance().getPrivate_chat_from_level();
        } else {
            // Group chat: a manager gets the "管理员" badge. Otherwise the level name is upper-cased,
            // for example "vip3" becomes "VIP3", and an empty name falls back to "VIP0".
            is_manager = bean.isFrom_is_room_admin();
            // 1 设置vip
            cebv_left.setVest(is_manager ? "管理员" : TextUtils.isEmpty(bean.getFrom_level_name())
                    ? "VIP0" : bean.getFrom_level_name().toUpperCase(Locale.ROOT));
            // 2 设置头像
            level = bean.getFrom_avatar();
        }
        chatItemHeader.setImageResource(ChatHelper.getLevelResource(level));
        // Effectively-final copy so that the click lambdas below can capture the sender's manager
        // flag.
        boolean finalIs_manager = is_manager;
        // An admin viewer who taps a non-manager sender triggers onHeaderNoSpeakClick, and tapping
        // a manager opens private chat. A non-admin viewer gets a reaction only when tapping a
        // manager.
        chatItemHeader.setOnClickListener(view -> {
            if (is_room_admin) {
                // 如果点击的是 非管理 就是 禁言 管理 跳去私聊
                if (!finalIs_manager) {
                    onItemClickListener.onHeaderNoSpeakClick(position);
                } else {
                    onItemClickListener.onJumpPrivateChatActivity(position);
                }
            } else {
                if (finalIs_manager) {
                    onItemClickListener.onJumpPrivateChatActivity(position);
                }
            }
        });
        // Only admins get onAt, with the sender id converted to a string and the nickname.
        // Returning true in every case consumes the long press, so no click follows it.
        chatItemHeader.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (is_room_admin) {
                    String at_id = String.valueOf(bean.getFrom_user_id());
                    String at_name = bean.getFrom_nickname();
                    onItemClickListener.onAt(at_id, at_name);
                }
                return true;
            }
        });
        String txt = bean.getContent();
        // Content must be non-empty for the image branch. content_type must also be non-null
        // whenever content is non-empty, because equals is called on it here and in the emoji
        // test.
        if (!StringUtil.isEmpty(txt) && bean.getContent_type().equals("imageUrl")) {
            // 有图的时候
            chatItemLayoutRedBag.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.GONE);
            // 大家的 - 游戏红包 - 隐藏
            llChatItemGameRedBox.setVisibility(View.GONE);
            ChatImageLoader.Companion.loadImageOverride(getContext(), chatItemContentImage, txt);
            chatItemContentImage.setOnClickListener(v -> {
                // Tapping opens the full-screen viewer for this single URL, loading through
                // ChatAcceptPhotoLoader. getContext() must be an AppCompatActivity, or the cast
                // throws ClassCastException.
                PhotoViewer.INSTANCE.setClickSingleImg(txt, v).setShowImageViewInterface(
                        new ChatAcceptPhotoLoader(ChatAcceptViewHolder.this)).
                        start((AppCompatActivity) getContext());
            });
            chatItemContentImage.setOnLongClickListener(view -> {
                onItemClickListener.onImageLongClick(chatItemContentImage, position);
                return true;
            });
        } else if ("redEnvelope".equals(bean.getContent_type())) {
            Logger.e("redEnvelope:==" + bean.getContent());
            // Content is parsed as RedEnvelope JSON. When Gson returns null, for example for empty
            // content, the greeting falls back to the bean's own greetings.
            RedEnvelope imRedBagBean = GsonProvider.newGson().fromJson(bean.getContent(), RedEnvelope.class);
            String msg =  bean.getGreetings();
            if (imRedBagBean != null) {
                msg = imRedBagBean.getGreetings() ;
            }
            chatItemRedBagText.setSpanText(handler, msg, true);
            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            chatItemLayoutRedBag.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            // A true status selects the finished envelope background; false selects the unopened
            // left-side one.
            if (bean.getRedBoxStatus()) {
                chatItemLayoutRedBag.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_redbag_finish));
            } else {
                chatItemLayoutRedBag.setBackground(getContext().getResources().getDrawable(R.mipmap.rob_chat_red_bag_left));
            }
            chatItemLayoutRedBag.setOnClickListener(v -> {
                Log.e("---", "左边的条目的holder");
                // Passes the sender's manager flag, while the game box below passes the viewer's
                // admin flag.
                onItemClickListener.onRobRedBag(chatItemRedBagText, position, finalIs_manager);
            });
        } else if ("gameRedEnvelope".equals(bean.getContent_type())) {
            chatItemRedBoxTipText.setSpanText(handler, bean.getGreetings(), true);
            tvGameStatus.setText(bean.getGame_desc());
//            1-牛牛，2-扫雷，3-接龙,
            String gameType = "牛牛";
            if (bean.getGame_id() == 2) {
                gameType = "扫雷";
            } else if (bean.getGame_id() == 3) {
                gameType = bean.getDragon_number() + "号接龙";
            }
            tvGameType.setText(gameType);
            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            ivGif.setVisibility(View.GONE);
            chatItemLayoutRedBag.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.VISIBLE);
            // Backgrounds are chosen only in group chat: open or unopened by status, with one
            // drawable for each game id 2, 3 or any other. In private chat the box keeps its
            // current background.
            if (!primaryChat) {
                if (bean.getRedBoxStatus()) {
                    int resId = R.mipmap.icon_cow_redbox_left_open;
                    if (bean.getGame_id() == 2) {
                        resId = R.mipmap.icon_saolei_redbox_left_open;
                    } else if (bean.getGame_id() == 3) {
                        resId = R.mipmap.icon_jielong_redbox_left_open;
                    }
                    llChatItemGameRedBox.setBackgroundResource(resId);
                } else {
                    int resId = R.mipmap.icon_cow_redbox_left_unopen;
                    if (bean.getGame_id() == 2) {
                        resId = R.mipmap.icon_saolei_redbox_left_unopen;
                    } else if (bean.getGame_id() == 3) {
                        resId = R.mipmap.icon_jielong_redbox_left_unopen;
                    }
                    llChatItemGameRedBox.setBackgroundResource(resId);
                }
            }
            llChatItemGameRedBox.setOnClickListener(v -> {
                onItemClickListener.onGameRobRedBox(bean, position, is_room_admin);
            });
        } else if ("shareLottery".equals(bean.getContent_type())) {
            chatItemContentText.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            chatItemLayoutRedBag.setVisibility(View.GONE);
            ivGif.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.VISIBLE);

            String lottery_title = bean.getLottery_title();
            tvLotteryName.setText(TextUtils.isEmpty(lottery_title) ? "" : lottery_title);
            tvMoney.setText(TextUtils.isEmpty(bean.getDefault_multiple()) ? "" : bean.getDefault_multiple());
            tvLotteryDesc.setText(TextUtils.isEmpty(bean.getLottery_issue()) ? "" : "期号:" + bean.getLottery_issue() + "期");

            // Joins the bet codes with commas and no trailing comma; codes 1, 5 and 9 give
            // "1,5,9". When the list is null, tvType is not set.
            StringBuilder stringBuilder = new StringBuilder();
            if (bean.getBet_content() != null) {
                for (int i = 0; i < bean.getBet_content().size(); i++) {
                    BetItem betContentBean = bean.getBet_content().get(i);
                    if (i != bean.getBet_content().size() - 1) {
                        stringBuilder.append(betContentBean.getCode()).append(",");
                    } else {
                        stringBuilder.append(betContentBean.getCode());
                    }
                }
                tvType.setText(stringBuilder.toString());
            }
            String end_sale_time = bean.getEnd_sale_time();
            try {
                // Only a value with exactly one space is used, and the part after the space is
                // shown in red. A null time throws NullPointerException, which is caught and
                // reported through CrashReport together with the raw value.
                String[] s = end_sale_time.split(" ");
                if (s.length == 2) {
                    String content = String.format("封盘时间  <font color=\"#EB1912\">%s", s[1]);
                    tvCloseTime.setText(Html.fromHtml(content));
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(new Throwable("自定义异常 左边条目 :" + e.getMessage() + "," + end_sale_time));
            }
            // lottery_id must parse as a decimal int; parseInt runs outside the try above. The
            // returned Disposable is handed to the listener through onDisposableAct so that its
            // owner can dispose the lookup.
            Disposable disposable = SqlUtil.getLotteryIcon(
                    Integer.parseInt(bean.getLottery_id()),
                    new SqlUtil.LotteryIconListener() {
                        @Override
                        public void onLotteryIconFindListener(String url) {
                            ImageUtil.loadImage(ivLotteryIcon, url);
                        }
                    }
            );
            onItemClickListener.onDisposableAct(disposable);
            // SingleClickListener routes a normal tap to onBuyLottery; a fast repeat tap goes to
            // the empty onFastClick and is ignored.
            tvBuyLottery.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick() {
                    onItemClickListener.onBuyLottery(bean);
                }

                @Override
                protected void onFastClick() {

                }
            });
        } else if (!StringUtil.isEmpty(txt) && bean.getContent_type().equals("emoji")) {
            chatItemLayoutRedBag.setVisibility(View.GONE);
            chatItemLayoutContent.setVisibility(View.GONE);
            chatItemContentText.setVisibility(View.GONE);
            llBuyBottery.setVisibility(View.GONE);
            llChatItemGameRedBox.setVisibility(View.GONE);
            chatItemContentImage.setVisibility(View.GONE);
            ivGif.setVisibility(View.VISIBLE);
            String[] s = txt.split("_");
            EmojiPackageBean.DataBean.ListBeanX.ListBean listBean = null;
            // Any exception here falls back to plain text: a missing underscore, a non-numeric id,
            // or null emoji data held in ChatRoomState.
            try {
                for (int i = 0; i < ChatRoomState.getInstance().getCustonIconDataBean().getList().size(); i++) {
                    EmojiPackageBean.DataBean.ListBeanX listBeanX =
                            ChatRoomState.getInstance().getCustonIconDataBean().getList().get(i);
                    if (listBeanX.getId() == Integer.parseInt(s[0])) {
                        listBean = listBeanX.getList().get(s[1]);
                    }
                }
                // With no matching entry, ivGif stays visible but no image is loaded into it.
                if (listBean != null) {
                    ImageUtil.loadImageChatfitCenter(ivGif, ChatRoomState.getInstance().getCustonIconDataBean().getEmojiAddress() + listBean.getRendering());
                }
                ivGif.setOnLongClickListener(view -> {
                    onItemClickListener.onImageLongClick(ivGif, position);
                    return true;
                });
            } catch (Exception e) {
                showTxt(bean, position);
            }
        } else {
            // 没有图的时候
            showTxt(bean, position);
        }
    }

    /**
     * Used for every type that no earlier branch accepts and as the emoji fallback; it renders the
     * content through GifTextView spans and shows only the text bubble.
     */
    private void showTxt(HistoryBean bean, int position) {
        llBuyBottery.setVisibility(View.GONE);
        chatItemLayoutRedBag.setVisibility(View.GONE);
        chatItemContentText.setSpanText(handler, bean.getContent(), true);
        chatItemContentText.setVisibility(View.VISIBLE);
        chatItemLayoutContent.setVisibility(View.VISIBLE);
        chatItemContentImage.setVisibility(View.GONE);
        ivGif.setVisibility(View.GONE);
        llChatItemGameRedBox.setVisibility(View.GONE);
        // A long press on the bubble opens the copy popup instead of a plain click action.
        chatItemLayoutContent.setOnLongClickListener(view -> {
            showAction(chatItemLayoutContent, position);
            return true;
        });
    }

    /**
     * The popup copies the text currently shown, not the bean's raw content. Its extra flag is on
     * only for admins in group chat, and its action reports back through onMsgLongClick with the
     * text view and position.
     */
    private void showAction(View view, int position) {
        PointerPopupWindow window = DialogUtil.createCopyWindow(
                getContext(), is_room_admin && !primaryChat, chatItemContentText.getText().toString(),
                v -> onItemClickListener.onMsgLongClick(chatItemContentText, position));
        window.setAlignMode(PointerPopupWindow.AlignMode.CENTER_FIX);
        window.setmMarginScreen(10);
        // Centered on the view, kept 10 from the screen edge, with the pointer aimed at the
        // pressed bubble.
        window.showAsPointer(view);
    }

}

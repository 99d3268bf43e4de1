/*
 * Presenter for a one-to-one chat room that sends text, image and emoji messages through the
 * chat/say request and marks the conversation read through chatWhisper/markRead. It shows history
 * and live messages in a Realm-backed adapter, and handles red-envelope taps, recording opened
 * envelopes in Realm so their status survives a reload. The constructor binds the presenter to
 * Apollo so the @Receive methods can be reached, and fetches the view bean. initListener must run
 * before any method that touches chatAdapter or realm, and onDestroy releases the binder, dialog,
 * disposable, fragments and Realm. Conversation state such as the whisper id and the time of the
 * last labelled message lives in the ChatRoomState singleton.
 */
package com.xy0.app.chat.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.xy0.app.chat.adapter.FragmentListPagerAdapter;
import com.xy0.app.chat.adapter.RealmChatAdapter;
import com.xy0.app.chat.adapter.holder.RobRedBagDialog;
import com.app.chat.bean.ChatContentRecord;
import com.app.chat.bean.ChatRoomViews;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.PrimaryChatMessageBean;
import com.app.chat.bean.RedEnvelope;
import com.app.chat.bean.UnreadBean;
import com.app.chat.bean.UserBean;
import com.xy0.app.chat.fragment.EmotionVPFragment;
import com.xy0.app.chat.fragment.NewChatEmotionFragment;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatDateUtil;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatRoomInputView;
import com.xy0.app.chat.widget.BetLotteryDialog;
import com.xy0.app.lottery.model.AppSettings;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;
import com.app.util.ArraysUtil;
import com.app.util.SqlUtil;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私聊普通房间
 */

public class ChatRoomPrimaryChatPresenter extends BasePresenter<ChatRoomInputView> implements View.OnFocusChangeListener {

    /**
     * Tag emitted by ActivityHandler and received by goneView to hide the tip text.
     */
    public static final String UPDATE_UI = "ChatRoomPrimaryChatPresenter.UPDATE_UI";

    /**
     * Last non-zero height of the chat list seen by the global layout listener; it starts at 0, so
     * the first layout pass only records a height.
     */
    private float mOldHeight;
    private UserBean userBean;
    /**
     * Sent as content_type with each say request and reassigned before each send: "text",
     * "imageUrl" or "emoji".
     */
    private String content_type = "text";
    private String contentMsg;
    /**
     * Sent unchanged as the nl2br parameter of every say request.
     */
    private String nl2br = "1";
    /**
     * Envelope id of the red envelope last tapped, taken from the message or from its parsed JSON
     * content, and passed to the red-box detail navigation.
     */
    private String red_envelope_id;
    private String content_id;

    private Realm realm;
    private RealmChatAdapter chatAdapter;
    private EmotionVPFragment chatfunctionFragment;
    private NewChatEmotionFragment chatEmotionFragment;
    private FragmentListPagerAdapter adapter;

    /**
     * Message whose red envelope was last tapped; getRedBagStatus, getRightRedBagStatus and
     * changeRedBoxStatus read it, so onRobRedBag must have run first.
     */
    private HistoryBean item;

    private ChatRoomViews bean;
    private boolean flag;

    private ArrayList<Fragment> fragments;

    /**
     * Manager flag captured from the last red-envelope tap and forwarded to the dialog and detail
     * navigation.
     */
    private boolean isManager;
    private RobRedBagDialog robRedDialog;

    /**
     * Disposable handed over by the adapter through onDisposableAct, disposed in onDestroy if
     * still active.
     */
    private Disposable mDisposable;

    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;
    private BetLotteryDialog betLotteryDialog;
    /**
     * Adapter position of the tapped red envelope, refreshed with notifyItemChanged once its
     * status is stored.
     */
    private int robRedBagPosition;

    public ChatRoomPrimaryChatPresenter(ChatRoomInputView chatRoomPrimaryChatView) {
        super(chatRoomPrimaryChatView);
        // Binding happens before anything else so the @Receive handlers can be reached; onDestroy
        // unbinds it.
        apolloBinder = Apollo.bind(this);
        // The view bean is fetched once here; goneView fetches it again if its tip view has become
        // null.
        bean = getV().getChatRoomViewBean();
    }

    /**
     * 标记已读
     */
    public void markRead() {
        // Reports the current whisper id as read; the server answers with the remaining unread
        // count.
        Map<String, Object> action = RequestParams.getCA("chatWhisper", "markRead");
        Map<String, Object> param = new HashMap<>();
        param.put("whisper_id", ChatRoomState.getInstance().getWhisper_id());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<UnreadBean>() {
            @Override
            public void onSuccess(UnreadBean unreadBean) {
                UnreadBean.UnreadData data = unreadBean.getData();
                int unread = data.getUnread();
                ChatRoomState.getInstance().setWhisperNum(unread);
                Apollo.emit("REFRESH_WHISPER");
                // A non-zero unread count switches the add button to the icon_chat_room_add image,
                // zero restores chat_add.
                if (unread != 0) {
                    bean.getAddButton().setBackgroundResource(R.mipmap.icon_chat_room_add);
                } else {
                    bean.getAddButton().setBackgroundResource(R.mipmap.chat_add);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * 普通房间发言
     */
    public void requestPrimaryChatRoomSay() {
        // Shared by text, image and emoji sends; the body is whatever contentMsg and content_type
        // hold when this runs.
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chat", "say");
        Map<String, Object> param = new HashMap<>();
        // Empty content stops here and re-enables the send button without any request.
        if (TextUtils.isEmpty(getSayContent())) {
            getV().showWarning("请输入要发送的内容");
            bean.getMsgSend().setEnabled(true);
            return;
        }
        param.put("content", getSayContent());
        param.put("room_no", ChatRoomState.getInstance().getRoomNo());
        param.put("whisper_id", ChatRoomState.getInstance().getWhisper_id());
        param.put("content_type", getContent_type());
        param.put("nl2br", getNl2br());

        if ("text".equals(getContent_type())) {
            AppSettings chatBean = ChatRoomState.getInstance().getChatBean();
            // Text length limit defaults to 200 characters and is replaced by the configured
            // maximum when settings exist; for example, 250 characters with no settings are
            // refused.
            int strLength = 200;
            if (chatBean != null)
                strLength = chatBean.getMaxMsgLength();
            if (getSayContent().length() > strLength) {
                getV().showWarning("发送的字符长度超过了限制");
                // The editor is cleared and refilled with the refused text, so the user keeps the
                // message to shorten it.
                bean.getEditText().setText("");
                bean.getEditText().setText(getSayContent());
                updateSendUI();
                return;
            }
        }

        // The length check runs only for text, so images and emoji go straight to the request.
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ChatRoomPrimaryChatPresenter.this.bean.getMsgSend().setEnabled(true);
                // After a successful send the read mark is refreshed, which also updates the
                // unread count and the add button icon.
                markRead();
                ChatRoomPrimaryChatPresenter.this.bean.getEditText().setText("");
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
                // On failure text messages are put back into the editor; other types are not.
                if ("text".equals(getContent_type())) {
                    ChatRoomPrimaryChatPresenter.this.bean.getEditText().setText("");
                    ChatRoomPrimaryChatPresenter.this.bean.getEditText().setText(getSayContent());
                }
                updateSendUI();
            }
        });
    }

    /**
     * Re-enables the send button, shows its active icon and ends the loading state started by
     * requestPrimaryChatRoomSay.
     */
    private void updateSendUI() {
        bean.getMsgSend().setEnabled(true);
        bean.getMsgSend().setImageResource(R.mipmap.send_activation);
        getV().dismiss();
    }

    /**
     * Order matters: initWidget creates the adapter and Realm that the listeners in initEvent use.
     */
    public void initListener() {
        initWidget();
        initEvent();
        initViewPager();
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
       /* 获取Realm实例*/
        realm = Realm.getInstance(SqlUtil.getPrivateChatRoomRedBoxConfig());
        //构造适配器
        chatAdapter = new RealmChatAdapter(getV().getContext(), itemClickListener);
        // This Realm instance lives until onDestroy and is the one changeRedBoxStatus writes into.
        chatAdapter.setRealm(realm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContext.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bean.getChatList().setLayoutManager(layoutManager);
        bean.getChatList().setAdapter(chatAdapter);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        bean.getChatList().setVerticalScrollBarEnabled(true);
        bean.getEditText().setOnFocusChangeListener(this);
        try {
            // Detects keyboard changes from changes in the list height; for example, going from
            // 1600 to 900 scrolls to the last message, and a height under 200 collapses the
            // emotion panel.
            bean.getChatList().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (bean.getChatList() == null)
                        return;
                    final float mLayerHeight = bean.getChatList().getHeight();
                    // Zero heights and unchanged heights are ignored, so only real resizes act.
                    if (mLayerHeight == 0 || mOldHeight == mLayerHeight)
                        return;
                    if (mOldHeight > mLayerHeight) { // 键盘已经弹出,第二次获取将是关闭时,变小的高度
                        // 跳到底部
                        bean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
                        bean.getIvGoBack().setVisibility(View.GONE);
                        if (bean.getEmotion_layout().getVisibility() == View.VISIBLE) {
                            bean.getTabBottom().setVisibility(View.VISIBLE);
                        }
                    }
                    // The new height is saved before the small-height check, so each resize is
                    // compared with the previous one.
                    mOldHeight = mLayerHeight;
                    if (mLayerHeight < 200) {
                        bean.getEmotion_layout().setVisibility(View.GONE);
                        bean.getIvGoBack().setVisibility(View.GONE);
                        bean.getTabBottom().setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {

        }

        // Tapping the editor hides the emotion panel so the keyboard has the space.
        bean.getEditText().setOnClickListener(v -> {
            if (bean.getEmotion_layout() != null)
                bean.getEmotion_layout().setVisibility(View.GONE);
        });

        // Image loading is paused while scrolling and resumed once scrolling stops.
        bean.getChatList().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageUtil.imageResumeRequests(bean.getFActivity());
                } else {
                    ImageUtil.imagePauseRequests(bean.getFActivity());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the top the go-back button shows on any movement, at the bottom it hides, and
                // in between it shows when moving up and hides when moving down.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (dy != 0) {
                        showGoBackButton();
                    }
                } else if (!recyclerView.canScrollVertically(1)) {
                    hideGoBackButton();
                } else if (dy < 0) {
                    showGoBackButtonOnScrollUp();
                } else if (dy > 0) {
                    onScrolledDown();
                }
            }

            private void showGoBackButton() {
                bean.getIvGoBack().setVisibility(View.VISIBLE);
            }

            private void hideGoBackButton() {
                bean.getIvGoBack().setVisibility(View.GONE);
            }

            private void showGoBackButtonOnScrollUp() {
                bean.getIvGoBack().setVisibility(View.VISIBLE);
            }
        });
    }

    private void onScrolledDown() {
        bean.getIvGoBack().setVisibility(View.GONE);
    }

    /**
     * 初始化表情功能键
     */
    private void initViewPager() {
        // Page 0 holds the function panel, told it comes from a private chat, and page 1 holds the
        // emoji panel; clickAddButton and clickDiagramButton depend on this order.
        fragments = new ArrayList<>();
        chatfunctionFragment = new EmotionVPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", EmotionVPFragment.FROM_PRIMARY_CHAT);
        chatfunctionFragment.setArguments(bundle);
        fragments.add(chatfunctionFragment);
        chatEmotionFragment = new NewChatEmotionFragment();
        fragments.add(chatEmotionFragment);

        adapter = new FragmentListPagerAdapter(bean.getPFragmentManager(), fragments);
        // The offscreen limit equals the page count, so both panels stay created while switching.
        bean.getViewPager().setOffscreenPageLimit(fragments.size());
        bean.getViewPager().setAdapter(adapter);
        bean.getViewPager().setCurrentItem(0);
    }

    /**
     * 输入内容获取焦点时
     *
     * @param v
     * @param hasFocus 有无焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus only shows the button row; losing focus changes nothing.
        if (hasFocus) {
            bean.getButtonLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底下扩展按钮
     */
    public void clickAddButton() {
        // Also emits the hide_keyboard tag for the bet lottery screen before toggling the panel.
        closeKeyboard();
        Apollo.emit("NewBetLotteryActivity.hide_keyboard");
        bean.getEmotion_layout().clearAnimation();
        bean.getButtonLayout().clearAnimation();
        bean.getButtonLayout().setVisibility(View.VISIBLE);
        // With the panel open on page 0 it closes; open on page 1 it switches to page 0; closed it
        // opens on page 0.
        if (bean.getEmotion_layout().getVisibility() == View.VISIBLE) {
            if (bean.getViewPager().getCurrentItem() == 0) {
                bean.getEmotion_layout().setVisibility(View.GONE);
            } else {
                bean.getViewPager().setCurrentItem(0);
            }
        } else {
            bean.getViewPager().setCurrentItem(0);
            bean.getEmotion_layout().setVisibility(View.VISIBLE);
        }
        bean.getTabBottom().setVisibility(View.VISIBLE);
    }

    /**
     * 底下表情图标
     */
    public void clickDiagramButton() {
        closeKeyboard();
        bean.getButtonLayout().clearAnimation();
        bean.getButtonLayout().setVisibility(View.VISIBLE);
        // Mirror of clickAddButton for page 1: open on page 1 closes, open on page 0 switches to
        // page 1, closed opens on page 1.
        if (bean.getEmotion_layout().getVisibility() == View.VISIBLE) {
            if (bean.getViewPager().getCurrentItem() != 0) {
                bean.getEmotion_layout().setVisibility(View.GONE);
            } else {
                bean.getViewPager().setCurrentItem(1);
            }
        } else {
            bean.getViewPager().setCurrentItem(1);
            bean.getEmotion_layout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送消息
     */
    public void clickMsgSend() {
        // contentMsg is only refreshed when the editor exists; otherwise the previous content is
        // checked and sent.
        if (bean.getEditText() != null)
            contentMsg = bean.getEditText().getText().toString();
        if (StringUtil.isEmpty(contentMsg)) {
            ToastUtil.showWarning("输入内容不能为空!");
            bean.getMsgSend().setEnabled(true);
            return;
        }
        // The type is reset to text because an earlier image or emoji send may have changed it.
        content_type = "text";
        bean.getMsgSend().setImageResource(R.mipmap.send_defualt);
        requestPrimaryChatRoomSay();
    }

    /**
     * 发送图片
     *
     * @param base64Str 图片base64Str
     */
    @Receive("send_image_primary")
    public void sendImage(String base64Str) {
        // The base64 image string itself is sent as the message content.
        content_type = "imageUrl";
        contentMsg = base64Str;
        requestPrimaryChatRoomSay();
    }

    /**
     * 点击聊天界面
     */
    public void clickChatList() {
        // Hides the keyboard and the emotion panel and shows the bottom tabs.
        closeKeyboard();
        bean.getEmotion_layout().setVisibility(View.GONE);
        bean.getTabBottom().setVisibility(View.VISIBLE);
    }

    /**
     * 点击聊天界面外部
     */
    public void clickTouchOutside() {
        closeKeyboard();
        bean.getTabBottom().setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到底部
     */
    public void clickIvGoback() {
        // Scrolls to the last adapter position.
        bean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // 软键盘的关闭
        InputMethodManager imm = (InputMethodManager) bean.getFActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the editor's window token; the flags value 0 passes no extra
        // options.
        imm.hideSoftInputFromWindow(bean.getEditText().getWindowToken(), 0);
    }

    public String getSayContent() {
        return contentMsg;
    }

    public String getContent_id() {
        return content_id;
    }

    /**
     * Asks the pager adapter to release its fragments when the view goes away.
     */
    public void onDestroyView() {
        if (adapter != null) {
            adapter.fragmentLiat();
        }
    }

    /**
     * Closes the dialog, Apollo binding, any pending disposable, pager fragments and the Realm
     * opened in initWidget.
     */
    public void onDestroy() {
        if (betLotteryDialog != null) {
            betLotteryDialog.dismiss();
            betLotteryDialog = null;
        }
        if (apolloBinder != null) {
            apolloBinder.unbind();
            apolloBinder = null;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (adapter != null)
            adapter.fragmentLiat();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Receive("REFRESH_WHISPER")
    public void refreshWhisper(HistoryBean bean) {
        // The parameter shadows the field, so this.bean is used below for the views.
        int from_user_id = bean.getFrom_user_id();
        String to_user_id = bean.getWhisper_id() + "";
        String userId = UserInfoManager.getInstance().getUserId();
        String date = ChatRoomState.getInstance().getPrimaryRecentDate();
        // A time label is shown only when the check against the last labelled time passes, and
        // that message's time becomes the new reference.
        if (ChatDateUtil.isExceedFiveMinute(date, bean.getTime())) {
            ChatRoomState.getInstance().setPrimaryRecentDate(bean.getTime());
            bean.setTimeDisplay(ChatDateUtil.parseChatDate(bean.getTime()));
        }

        //自己发送的消息
        if (!TextUtils.isEmpty(userId) && userId.equals(String.valueOf(from_user_id))) {
            // Messages whose sender is the logged-in user go on the right.
            bean.setSendType(ChatConstants.CHAT_ITEM_TYPE_RIGHT);
            chatAdapter.add(bean);
            chatAdapter.notifyDataSetChanged();
            this.bean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
        } else if (!TextUtils.isEmpty(to_user_id) && to_user_id.equals(ChatRoomState.getInstance().getWhisper_id())) {
            bean.setSendType(ChatConstants.CHAT_ITEM_TYPE_LEFT);
            chatAdapter.add(bean);
            chatAdapter.notifyDataSetChanged();
            this.bean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
            ChatRoomState.getInstance().setWhisper_id(to_user_id);
            markRead();
        } else {
            // Messages for other conversations are not shown; the add button switches to the
            // unread icon instead.
            this.bean.getAddButton().setBackgroundResource(R.mipmap.icon_chat_room_add);
        }
    }

    public String getContent_type() {
        return content_type;
    }

    public String getNl2br() {
        return nl2br;
    }

    /**
     * 监听item点击
     */
    private ChatAdapter.OnItemClickListener itemClickListener = new ChatAdapter.OnItemClickListener() {
        @Override
        public void onHeaderNoSpeakClick(int position) {

        }

        @Override
        public void onImageClick(View view, int position) {

        }

        @Override
        public void onImageLongClick(View view, int position) {

        }

        @Override
        public void onMsgLongClick(View view, int position) {

        }

        // Stores the tapped user and passes their id to the view.
        @Override
        public void onHeaderChatPersonClick(RecyclerAdapter list, Object position) {
            userBean = (UserBean) position;
            getV().setFrom_user_id(String.valueOf(userBean.getUser_id()));
        }


        @Override
        public void onAt(String uid, String nickname) {

        }


        @Override
        public void onHeadLevelNoClick() {

        }

        @Override
        public void onNotManager() {

        }
        @Override
        public void onRobRedBag(View view, int position, boolean is_manager) {
            // Saves the tap details first, because the status and detail methods later read item,
            // isManager and the position.
            isManager = is_manager;
            robRedBagPosition = position;
            item = chatAdapter.getItem(position);
            String content = item.getContent();
            // The envelope id from the parsed JSON content wins; the message field is used only
            // when parsing yields null.
            RedEnvelope imRedBagBean = GsonProvider.newGson().fromJson(content, RedEnvelope.class);
            red_envelope_id = item.getRed_envelope_id();
            if (imRedBagBean != null) {
                red_envelope_id = imRedBagBean.getRed_envelope_id();
            }
            item.setFrom_nickname(bean.getRoom_nickname());
            // Envelopes the user sent (right side) and envelopes received go to different methods
            // of the red-bag presenter.
            if (item.getSendType() == ChatConstants.CHAT_ITEM_TYPE_RIGHT) {
                Log.e("---", "私聊：CHAT_ITEM_TYPE_RIGHT");
                bean.getRobRedBagPresenter().RightRobRedBag();
            } else {
                Log.e("---", "私聊：onRobRedBag-回调");
                bean.getRobRedBagPresenter().RobRedBag();
            }
        }

        @Override
        public void onGameRobRedBox(HistoryBean historyBean, int position, boolean is_manager) {

        }

        // Keeps the adapter's disposable so onDestroy can cancel it.
        @Override
        public void onDisposableAct(Disposable disposable) {
            mDisposable = disposable;
        }

        @Override
        public void onUserForbidden(boolean is) {
        }

        @Override
        public void onPullBlack(boolean is) {
        }

        @Override
        public void onBuyLottery(HistoryBean item) {

        }

        @Override
        public void onJumpPrivateChatActivity(int position) {

        }
    };


    /**
     * 刷新页面数据
     *
     * @param bean
     */
    public void refreshHistoryData(PrimaryChatMessageBean.MessageListData bean) {
        // The whisper id from the response becomes the current conversation before markRead uses
        // it.
        ChatRoomState.getInstance().setWhisper_id(String.valueOf(bean.getWhisper_id()));
        markRead();
        // An empty or null list loads nothing but still marks the conversation read.
        if (bean.getList() != null && bean.getList().size() > 0) {
            refreshFromChatRoomData(bean.getList(), false);
        }
    }

    /**
     * 刷新聊天记录数据
     *
     * @param list 聊天记录列表
     */
    public void refreshFromChatRoomData(final List<HistoryBean> list, final boolean isLoadMore) {

        // Decorates the messages on an io thread and updates the adapter on the main thread; the
        // list is changed in place, so the same objects reach the adapter.
        Single.create(emitter -> {
            // A separate Realm is opened here because the presenter's instance belongs to another
            // thread; the records are copied out before it closes.
            Realm realm = Realm.getInstance(SqlUtil.getPrivateChatRoomRedBoxConfig());
            RealmResults<ChatContentRecord> statusBeans = realm.where(ChatContentRecord.class)
                    .equalTo("userId", UserInfoManager.getInstance().getUserId())
                    .findAll();
            List<ChatContentRecord> redEnvelopeStatusBeans = realm.copyFromRealm(statusBeans);
            realm.close();
            for (int i = 0; i < list.size(); i++) {
                HistoryBean bean = list.get(i);
                // The first message always gets a time label and sets the reference time; later
                // ones are labelled only when the check against the last labelled time passes.
                if (i == 0) {
                    ChatRoomState.getInstance().setPrimaryRecentDate(bean.getTime());
                    bean.setTimeDisplay(ChatDateUtil.parseChatDate(bean.getTime()));
                } else {
                    String date = ChatRoomState.getInstance().getPrimaryRecentDate();
                    if (ChatDateUtil.isExceedFiveMinute(date, bean.getTime())) {
                        ChatRoomState.getInstance().setPrimaryRecentDate(bean.getTime());
                        bean.setTimeDisplay(ChatDateUtil.parseChatDate(bean.getTime()));
                    }
                }
                // A red envelope counts as opened when a stored record for this user has its
                // envelope id as content_id.
                if ("redEnvelope".equals(bean.getContent_type())) {
                    ChatContentRecord statusBean = ArraysUtil.filterOne(redEnvelopeStatusBeans, redEnvelopeStatusBean -> bean.getRed_envelope_id().equals(redEnvelopeStatusBean.getContent_id()));
                    if (statusBean != null) {
                        bean.setRedBoxStatus(true);
                    }
                }
                // Side is chosen by comparing the sender with the logged-in user; with no user id
                // every message goes on the left.
                int from_user_id = bean.getFrom_user_id();
                String userId = UserInfoManager.getInstance().getUserId();
                if (!TextUtils.isEmpty(userId) && userId.equals(String.valueOf(from_user_id))) {
                    bean.setSendType(ChatConstants.CHAT_ITEM_TYPE_RIGHT);
                } else {
                    bean.setSendType(ChatConstants.CHAT_ITEM_TYPE_LEFT);
                }
            }

            emitter.onSuccess(1);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(bindLifecycle())
                .subscribe(i -> {
                    // Older pages are inserted at the front and the list scrolls to their last
                    // item, so 20 loaded messages leave the view at position 19.
                    if (isLoadMore) {
                        chatAdapter.insertAll(list, 0);
                        chatAdapter.notifyDataSetChanged();
                        bean.getChatList().scrollToPosition(list.size() - 1);
                    } else {
                        chatAdapter.addAll(list);
                        chatAdapter.notifyDataSetChanged();
                        bean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
                    }
                });
    }

    public String getRed_envelope_id() {
        return red_envelope_id;
    }

    /**
     * Handles the envelope status code for the last tapped envelope; code 1153 skips the dialog
     * and opens the detail page.
     */
    public void getRedBagStatus(int code, String contentMsg) {
        Log.e("---", "code:" + code + "contentMsg:" + contentMsg);
        if (code == 1153) {
            ARouterUtil.gotoRedBoxDetail(red_envelope_id, item, isManager);
            return;
        }

        // Codes 1151 and 1152 store the envelope as opened, but only once.
        if (!item.getRedBoxStatus() && (code == 1151 || code == 1152)) {
            changeRedBoxStatus();
        }

        // Any previous dialog is dismissed first so only one is on screen.
        if (robRedDialog != null) {
            robRedDialog.dismiss();
            robRedDialog = null;
        }
        robRedDialog = new RobRedBagDialog(true, false, isManager, bean.getFActivity(), item, code, contentMsg, new RobRedBagDialog.RobRedBagActionListener() {
            @Override
            public void onConfirmLister(String content) {
                // Confirming asks the red-bag presenter to open the envelope.
                bean.getRobRedBagPresenter().openRedBag();
            }

            @Override
            public void onDetailRedBagMsg(HistoryBean bean) {
                Log.e("---", "ChatRoomPrimaryChatPresenter:" + red_envelope_id + "|" + item + "|" + isManager + "|" + code);
                // Opens the detail page with the status code, then drops the dialog.
                ARouterUtil.gotoRedBoxDetail(red_envelope_id, item, isManager, code);
                robRedDialog.dismiss();
                robRedDialog = null;
            }
        });
        robRedDialog.show();
    }

    public void getRightRedBagStatus(int code, String contentMsg) {
        Log.e("---", "Right_code:" + code + "Right_contentMsg:" + contentMsg);

        // Envelopes on the right go straight to the detail page, with an extra argument of 1.
        ARouterUtil.gotoRedBoxDetail(red_envelope_id, item, isManager, code,1);
    }

    /**
     * After a successful grab the amount is emitted for display and the envelope is stored as
     * opened.
     */
    public void getSuccessRedEnvelope(String money) {
        Apollo.emit("SHOW_ROB_RED_ENVELOPE_MONEY", money);
        changeRedBoxStatus();
    }

    private void changeRedBoxStatus() {
        // Writes through the presenter's Realm, so initWidget must have run and onDestroy must not
        // have closed it.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // One record per user and envelope id; refreshFromChatRoomData reads these to mark
                // envelopes opened.
                ChatContentRecord statusBean = new ChatContentRecord();
                statusBean.setUserId(UserInfoManager.getInstance().getUserId());
                statusBean.setContent_id(item.getRed_envelope_id());
                // The in-memory item and its row are updated on the UI thread so the change shows
                // without a reload.
                realm.copyToRealm(statusBean);
                ((Activity) getV().getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        item.setRedBoxStatus(true);
                        chatAdapter.notifyItemChanged(robRedBagPosition);
                    }
                });
            }
        });
    }

    /**
     * 点击官方表情包表情
     */
    @Receive("PRIVATE_CUSTOM_IMAGE_URL")
    public void sendEmoji(int id) {
        // Emoji content is the current emoji position, an underscore and the id; position 2 with
        // id 15 gives "2_15".
        content_type = "emoji";
        // 将表情的位置和id传给服务器
        contentMsg = ChatRoomState.getInstance().getEmojiPostion() + "_" + id;
        requestPrimaryChatRoomSay();
    }

    /**
     * 修改发送按钮颜色
     */
    @Receive("CHANGE_SEND_ICON")
    public void changeSendIcon(String str) {
        // Empty text shows the default send icon, any text the active one.
        if (TextUtils.isEmpty(str)) {
            bean.getMsgSend().setImageResource(R.mipmap.send_defualt);
        } else {
            bean.getMsgSend().setImageResource(R.mipmap.send_activation);
        }
    }

    @Receive("SHOW_TIPS_MSG")
    public void showTipsMsg(String msg) {
        // Shows the tip text and schedules its hiding; a null bean does nothing.
        if(bean!=null){

            if(bean.getMsg_tv()!=null){
                bean.getMsg_tv().setText(msg);
                bean.getMsg_tv().setVisibility(View.VISIBLE);
            }


            // The handler is static and is created again whenever its activity has been collected.
            // Each tip sends message 1002 after 1500 ms, which emits UPDATE_UI to hide the tip.
            if(handler==null || handler.activityRef.get()==null){
                handler = new ActivityHandler(bean.getFActivity());
            }
            handler.sendEmptyMessageDelayed(1002,1500);
        }

    }

    /**
     * Static, so every presenter instance shares one handler.
     */
    private static ActivityHandler handler;

    /**
     * Hides the tip text after the delay; if the tip view is null it fetches the view bean again
     * and retries once.
     */
    @Receive(UPDATE_UI)
    public void goneView(){

        if(bean.getMsg_tv()!=null){
            bean.getMsg_tv().setVisibility(View.GONE);
        }else{
            //从新获取
            bean = getV().getChatRoomViewBean();
            if(bean.getMsg_tv()!=null){
                bean.getMsg_tv().setVisibility(View.GONE);
            }
        }

    }

    //避免内存泄漏的handler
    static class ActivityHandler extends Handler {
        /**
         * Weak reference so a pending delayed message does not keep the activity alive.
         */
        WeakReference<Activity> activityRef;
        ActivityHandler(Activity a){activityRef = new WeakReference<>(a);}
        /**
         * Messages that arrive after the activity is collected are ignored; only what value 1002
         * is handled.
         */
        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1002:
                    Apollo.emit(UPDATE_UI);
                    break;
            }

        }

    }
}

/*
 * Ties the private chat screen to its helpers. Launch extras land in the @Autowired fields.
 * initData writes the chat partner into the shared ChatRoomState and the static private-chat flag,
 * packs the bound views and collaborators into a ChatRoomViews bean and hands that bean to the
 * presenter, then asks PrimaryChatMsgPresenter for the messages. Taps pass through
 * SingleClickAspect before onViewClicked_aroundBody0 forwards them to the presenter, and the red
 * envelope callbacks delegate to the presenter as well. onDestroy clears the flag and releases the
 * input helper and the presenter.
 */
package com.xy0.app.chat;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.chat.bean.ChatRoomViews;
import com.app.chat.bean.PrimaryChatMessageBean;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatInputHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter;
import com.xy0.app.chat.presenter.PrimaryChatMsgPresenter;
import com.xy0.app.chat.presenter.RobRedBagPresenter;
import com.xy0.app.chat.view.ChatRoomInputView;
import com.xy0.app.chat.view.PrimaryChatMessageView;
import com.xy0.app.chat.view.RedEnvelopeStatusView;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.xy0.app.chat.widget.RedPointView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Private chat with one user (whisper_id): the messages with that user, an input box with emoji,
 * and red envelopes. Messages go out over HTTP (chat/say with whisper_id); the other user's
 * messages arrive through the room socket as REFRESH_WHISPER. The list screen that opened it gets
 * its filter back as the result.
 */
@Route(path = "/child/ChatRoomPrimaryChatActivity")
public class ChatRoomPrimaryChatActivity extends CommonActivity implements ChatRoomInputView, PrimaryChatMessageView, RedEnvelopeStatusView {

    /**
     * Set by the ARouter injector from the launch intent; whisper_id and to_user_id also feed
     * getWhisperId.
     */
    @Autowired
    String nickname;
    @Autowired
    String whisper_id;
    @Autowired
    String to_user_id;
    @Autowired
    int level;
    @Autowired
    boolean from_is_room_admin;
    @Autowired
    int type;
    @Autowired
    int filterUnread;

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.chat_list)
    ChatRecyclerView chatList;
    @BindView(R.id.viewpager1)
    NoScrollViewPager viewPager;
    @BindView(R.id.msg_tv)
    TextView msg_tv;
    @BindView(R.id.msg_send)
    ImageView msgSend;
    @BindView(R.id.edit_text)
    MsgEditText editText;
    @BindView(R.id.add_button)
    RedPointView addButton;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotion_layout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.ll_chat_main_part)
    RelativeLayout llChatMainPart;
    @BindView(R.id.tab_bottom)
    LinearLayout tabBottom;
    @BindView(R.id.tv_level_not)
    TextView tvLevelNot;
    @BindView(R.id.ivGoBack)
    ImageView ivGoBack;

    private ChatRoomViews chatRoomViews;
    private ChatRoomPrimaryChatPresenter presenter;
    private RobRedBagPresenter robRedBagPresenter;
    private String from_user_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room_primary_chat;
    }

    @Override
    protected void initData() {
        // Process-wide static; onDestroy sets it back to false.
        ChatConstants.IS_PRIVATE_CHAT = true;
        // These overwrite whatever the shared state held from an earlier chat.
        ChatRoomState.getInstance().setWhisper_id(whisper_id);
        ChatRoomState.getInstance().setFrom_is_room_admin(from_is_room_admin);
        ChatRoomState.getInstance().setPrivate_chat_from_level(level);
        normalTitle.setTitle(nickname);

        robRedBagPresenter = new RobRedBagPresenter(this);
        chatRoomViews = new ChatRoomViews();
        // The bean collects every bound view but the title, plus this activity, the fragment
        // manager, the red envelope presenter and the nickname.
        chatRoomViews.setAddButton(addButton)
                .setButtonLayout(buttonLayout)
                .setChatList(chatList)
                .setEditText(editText)
                .setEmotion_layout(emotion_layout)
                .setMsgSend(msgSend)
                .setLlChatMainPart(llChatMainPart)
                .setTvLevelNot(tvLevelNot)
                .setViewPager(viewPager)
                .setTabBottom(tabBottom)
                .setIvGoBack(ivGoBack)
                .setFActivity(this)
                .setpFragmentManager(getSupportFragmentManager())
                .setRobRedBagPresenter(robRedBagPresenter)
                .setRoom_nickname(nickname)
                .setMsg_tv(msg_tv)
                .setMsgTvClick(true);
        // The presenter reads the view bean in its constructor, so the bean is complete first.
        presenter = new ChatRoomPrimaryChatPresenter(this);
        // The back-link is set after construction, and initListener comes only after the bean
        // holds the presenter.
        chatRoomViews.setChatRoomPrimaryChatPresenter(presenter);
        presenter.initListener();
        // type 2: "@" does nothing in a private chat
        ChatInputHelper.getInstance().attachToEditText(editText);
        ChatInputHelper.getInstance().attachToEditTextTypr(2);

        // No reference is kept; this activity is passed as its view.
        new PrimaryChatMsgPresenter(this).fetchPrimaryChatMessage();
    }

    @Override
    protected void initListener() {
        // Back from the title goes through finish, so it also returns the filter result.
        normalTitle.setOnBackListener(v -> finish());
    }

    /**
     * Replaces CommonActivity's line switching, so calling it here does nothing.
     */
    @Override
    protected void onReloadUrl() {
    }

    /**
     * Describes the method-execution join point of onViewClicked for the aspect; it is built once,
     * when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("ChatRoomPrimaryChatActivity.java", ChatRoomPrimaryChatActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked",
                "com.xy0.app.chat.ChatRoomPrimaryChatActivity", "android.view.View", "view", "", "void"), 160);
    }

    @SingleClick
    @OnClick({R.id.add_button, R.id.msg_send, R.id.diagram_button, R.id.chat_list, R.id.touch_outside, R.id.ivGoBack})
    public void onViewClicked(View view) {
        try {
            // The click is routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // Carries the activity, the view and the join point to the closure.
            Object[] state = {this, view, joinPoint};
            // SingleClickAspect's around advice decides whether the closure, and so the click
            // body, runs.
            SingleClickAspect.aspectOf().aroundPointMethod(new ChatRoomPrimaryChatClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * The click body. It runs only if SingleClickAspect proceeds through
     * ChatRoomPrimaryChatClickClosure.
     */
    static final void onViewClicked_aroundBody0(ChatRoomPrimaryChatActivity ajc$this, View view, JoinPoint joinPoint) {
        // Each of the six ids maps to one presenter method; any other id is ignored.
        switch (view.getId()) {
            case R.id.add_button:
                ajc$this.presenter.clickAddButton();
                break;
            case R.id.msg_send:
                ajc$this.presenter.clickMsgSend();
                break;
            case R.id.diagram_button:
                ajc$this.presenter.clickDiagramButton();
                break;
            case R.id.chat_list:
                ajc$this.presenter.clickChatList();
                break;
            case R.id.touch_outside:
                ajc$this.presenter.clickTouchOutside();
                break;
            case R.id.ivGoBack:
                ajc$this.presenter.clickIvGoback();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // method never returns, and its RuntimeException type lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public void finish() {
        // the private chat list keeps the filter it had
        Intent data = new Intent();
        // The value is the one received at launch, or 0 if none came; a system back press also
        // ends here.
        data.putExtra("filterUnread", filterUnread);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        ChatConstants.IS_PRIVATE_CHAT = false;
        ChatInputHelper.getInstance().onDestroy();
        // presenter is null until initData runs.
        if (presenter != null) {
            presenter.onDestroyView();
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    // ChatRoomInputView

    @Override
    public void hidePSoftKeyboard() {
        // Hides the keyboard by the input box's window token, not by the current focus as
        // CommonActivity.hideSoftKeyboard does.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void setFrom_user_id(String fromUserId) {
        this.from_user_id = fromUserId;
    }

    @Override
    public ChatRoomViews getChatRoomViewBean() {
        return chatRoomViews;
    }

    // PrimaryChatMessageView

    @Override
    public int getMessageId() {
        // A fixed 0 is reported as the message id.
        return 0;
    }

    @Override
    public int getFromType() {
        return type;
    }

    @Override
    public String getType() {
        // The numeric type as text: 2 becomes "2".
        return String.valueOf(type);
    }

    @Override
    public String getWhisperId() {
        // Prefers to_user_id; with only whisper_id "u7" in the intent, this returns "u7".
        return to_user_id == null ? whisper_id : to_user_id;
    }

    @Override
    public void refreshPrimaryChatMessage(PrimaryChatMessageBean.MessageListData data) {
        presenter.refreshHistoryData(data);
    }

    // RedEnvelopeStatusView: red envelopes of a private chat carry the whisper id

    @Override
    public boolean getRedEnvelopeType() {
        return true;
    }

    @Override
    public String getRed_envelope_id() {
        // The presenter-backed calls here and below need initData to have run first.
        return presenter.getRed_envelope_id();
    }

    @Override
    public String getWhisper_id() {
        // Always the raw whisper_id, unlike getWhisperId, which prefers to_user_id.
        return whisper_id;
    }

    @Override
    public void getSuccessRedEnvelope(String money) {
        presenter.getSuccessRedEnvelope(money);
    }

    @Override
    public void getRedBagStatus(int needVerify, String redEnvelopeId) {
        presenter.getRedBagStatus(needVerify, redEnvelopeId);
    }

    @Override
    public void getRightRedBagStatus(int needVerify, String redEnvelopeId) {
        presenter.getRightRedBagStatus(needVerify, redEnvelopeId);
    }

    /**
     * Game red envelopes have no handling in a private chat; these three callbacks do nothing.
     */
    @Override
    public void onOpenGameRedBag() {
    }

    @Override
    public void onSuccessGameRedEnvelope(String redEnvelopeId) {
    }

    @Override
    public void onGameRedBagStatus(int needVerify, String redEnvelopeId, String own_id) {
    }
}

/*
 * Gathers the chat room's widgets, its FragmentActivity and FragmentManager, a nickname string,
 * six presenters and one click flag into a single object. It is filled through chained setters,
 * each returning this, and the getters hand back the stored references unchanged. The only
 * behaviour is in showRightAction and hideRightAction, which switch the visibility of the three
 * right-side action views together. Both therefore depend on those three setters having run first.
 */
package com.app.chat.bean;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xy0.app.chat.presenter.ChatRoomLoginPresenter;
import com.xy0.app.chat.presenter.ChatRoomNoListPresenter;
import com.xy0.app.chat.presenter.ChatRoomPrimaryChatPresenter;
import com.xy0.app.chat.presenter.ChatRoomResponsePresenter;
import com.xy0.app.chat.presenter.ChatRoomSayPresenter;
import com.xy0.app.chat.presenter.RobRedBagPresenter;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.xy0.app.chat.widget.RedPointView;

/**
 * Nothing is set by a constructor, so every reference stays null and the flag stays false until
 * its setter runs. Because each setter returns this, the whole wiring can be written as one
 * chained expression.
 */
public class ChatRoomViews {
    private RedPointView addButton;
    private MsgEditText editText; //文本内容输入框
    private ImageView msgSend;//发送按钮
    private FragmentActivity fActivity;
    private FragmentManager pFragmentManager;
    /**
     * Written by setRoom_nickname and read by getRoom_nickname; the field name and the accessor
     * names differ, but they refer to this one value.
     */
    private String rom_nickname;

    public String getRoom_nickname() {
        return rom_nickname;
    }

    public ChatRoomViews setRoom_nickname(String rom_nickname) {
        this.rom_nickname = rom_nickname;
        return this;
    }

    public ChatRoomPrimaryChatPresenter getChatRoomPrimaryChatPresenter() {
        return chatRoomPrimaryChatPresenter;
    }

    public ChatRoomViews setChatRoomPrimaryChatPresenter(ChatRoomPrimaryChatPresenter chatRoomPrimaryChatPresenter) {
        this.chatRoomPrimaryChatPresenter = chatRoomPrimaryChatPresenter;
        return this;
    }

    private RobRedBagPresenter robRedBagPresenter; //抢红包所用P
    private RelativeLayout llChatMainPart;
    private TextView tvLevelNot;
    private TextView tvPoint;
    private ImageView ivGoBack; // 返回
    private RelativeLayout ivGoToAtPosition;
    private ImageView ivCloseKeyboard; //软键盘隐藏

    /**
     * Returns the same field as getPFragmentManager; the two getters differ only in the case of
     * the p. The only way to store the value is setpFragmentManager.
     */
    public FragmentManager getpFragmentManager() {
        return pFragmentManager;
    }

    private LinearLayout buttonLayout;
    private RelativeLayout emotion_layout;
    private TextView msg_tv;
    private ChatRecyclerView chatList; //聊天列表
    private LinearLayout tabBottom;  //底部菜单栏

    private ChatRoomSayPresenter chatRoomSayPresenter;
    private ChatRoomLoginPresenter chatRoomLoginPresenter; //登陆
    private ChatRoomNoListPresenter chatRoomNoListPresenter; //列表相关
    private ChatRoomResponsePresenter chatRoomResponsePresenter; //响应
    /**
     * Declared after its accessors getChatRoomPrimaryChatPresenter and
     * setChatRoomPrimaryChatPresenter. Java resolves fields anywhere in the class body, so this
     * placement changes nothing.
     */
    private ChatRoomPrimaryChatPresenter chatRoomPrimaryChatPresenter;

    public ChatRoomResponsePresenter getChatRoomResponsePresenter() {
        return chatRoomResponsePresenter;
    }

    public ChatRoomViews setChatRoomResponsePresenter(ChatRoomResponsePresenter chatRoomResponsePresenter) {
        this.chatRoomResponsePresenter = chatRoomResponsePresenter;
        return this;
    }

    public ChatRoomNoListPresenter getChatRoomNoListPresenter() {
        return chatRoomNoListPresenter;
    }

    public ChatRoomViews setChatRoomNoListPresenter(ChatRoomNoListPresenter chatRoomNoListPresenter) {
        this.chatRoomNoListPresenter = chatRoomNoListPresenter;
        return this;
    }

    public ChatRoomSayPresenter getChatRoomSayPresenter() {
        return chatRoomSayPresenter;
    }

    public ChatRoomViews setChatRoomSayPresenter(ChatRoomSayPresenter chatRoomSayPresenter) {
        this.chatRoomSayPresenter = chatRoomSayPresenter;
        return this;
    }

    public ChatRoomLoginPresenter getChatRoomLoginPresenter() {
        return chatRoomLoginPresenter;
    }

    public ChatRoomViews setChatRoomLoginPresenter(ChatRoomLoginPresenter chatRoomLoginPresenter) {
        this.chatRoomLoginPresenter = chatRoomLoginPresenter;
        return this;
    }

    private NoScrollViewPager viewPager;
    /**
     * Stored and read only through setMsgTvClick and getMsgTvClick, not through accessors named
     * after the field; it is false until setMsgTvClick(true) is called.
     */
    private boolean isMsgOnclick;

    public RobRedBagPresenter getRobRedBagPresenter() {
        return robRedBagPresenter;
    }

    public ChatRoomViews setRobRedBagPresenter(RobRedBagPresenter robRedBagPresenter) {
        this.robRedBagPresenter = robRedBagPresenter;
        return this;
    }

    private Button btnOneKeyOpen;
    private ImageView msgPlayGameButton;
    private TextView countDownText;

    public LinearLayout getButtonLayout() {
        return buttonLayout;
    }

    public ChatRoomViews setButtonLayout(LinearLayout buttonLayout) {
        this.buttonLayout = buttonLayout;
        return this;
    }

    public RelativeLayout getEmotion_layout() {
        return emotion_layout;
    }

    public ChatRoomViews setEmotion_layout(RelativeLayout emotion_layout) {
        this.emotion_layout = emotion_layout;
        return this;
    }

    public ChatRecyclerView getChatList() {
        return chatList;
    }

    public ChatRoomViews setChatList(ChatRecyclerView chatList) {
        this.chatList = chatList;
        return this;
    }

    public RedPointView getAddButton() {
        return addButton;
    }

    public ChatRoomViews setAddButton(RedPointView addButton) {
        this.addButton = addButton;
        return this;
    }

    public ImageView getMsgSend() {
        return msgSend;
    }

    public ChatRoomViews setMsgSend(ImageView msgSend) {
        this.msgSend = msgSend;
        return this;
    }

    public MsgEditText getEditText() {
        return editText;
    }

    public ChatRoomViews setEditText(MsgEditText editText) {
        this.editText = editText;
        return this;
    }

    public RelativeLayout getLlChatMainPart() {
        return llChatMainPart;
    }

    public ChatRoomViews setLlChatMainPart(RelativeLayout llChatMainPart) {
        this.llChatMainPart = llChatMainPart;
        return this;
    }

    public TextView getTvLevelNot() {
        return tvLevelNot;
    }

    public ChatRoomViews setTvLevelNot(TextView tvLevelNot) {
        this.tvLevelNot = tvLevelNot;
        return this;
    }

    public TextView getMsg_tv() {
        return msg_tv;
    }

    public ChatRoomViews setMsg_tv(TextView msg_tv) {
        this.msg_tv = msg_tv;
        return this;
    }

    public NoScrollViewPager getViewPager() {
        return viewPager;
    }

    public ChatRoomViews setViewPager(NoScrollViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public LinearLayout getTabBottom() {
        return tabBottom;
    }

    public ChatRoomViews setTabBottom(LinearLayout tabBottom) {
        this.tabBottom = tabBottom;
        return this;
    }

    public ImageView getIvCloseKeyboard() {
        return ivCloseKeyboard;
    }

    public ChatRoomViews setIvCloseKeyboard(ImageView ivCloseKeyboard) {
        this.ivCloseKeyboard = ivCloseKeyboard;
        return this;
    }

    public ImageView getIvGoBack() {
        return ivGoBack;
    }

    public ChatRoomViews setIvGoBack(ImageView ivGoBack) {
        this.ivGoBack = ivGoBack;
        return this;
    }

    public RelativeLayout getIvGoToAtPosition() {
        return ivGoToAtPosition;
    }

    public ChatRoomViews setIvGoToAtPosition(RelativeLayout ivGoToAtPosition) {
        this.ivGoToAtPosition = ivGoToAtPosition;
        return this;
    }

    public TextView getTvPoint() {
        return tvPoint;
    }

    public ChatRoomViews setTvPoint(TextView tvPoint) {
        this.tvPoint = tvPoint;
        return this;
    }

    /**
     * The accessor pair uses FActivity with a capital F while the field is fActivity, so callers
     * must use getFActivity and setFActivity.
     */
    public FragmentActivity getFActivity() {
        return fActivity;
    }

    public ChatRoomViews setFActivity(FragmentActivity fActivity) {
        this.fActivity = fActivity;
        return this;
    }

    public FragmentManager getPFragmentManager() {
        return pFragmentManager;
    }

    public ChatRoomViews setpFragmentManager(FragmentManager pFragmentManager) {
        this.pFragmentManager = pFragmentManager;
        return this;
    }

    /**
     * Returns this like the other setters, so the flag can be set in the middle of a setter chain.
     */
    public ChatRoomViews setMsgTvClick(boolean isMsgOnclick) {
        this.isMsgOnclick = isMsgOnclick;
        return this;
    }

    public boolean getMsgTvClick() {
        return isMsgOnclick;
    }

    /**
     * Stores the button in btnOneKeyOpen, so it is read back through getBtnOneKeyOpen, not through
     * a getter named after this setter.
     */
    public ChatRoomViews setEditAreaButton(Button btnOneKeyOpen) {
        this.btnOneKeyOpen = btnOneKeyOpen;
        return this;
    }

    public Button getBtnOneKeyOpen() {
        return btnOneKeyOpen;
    }

    public ChatRoomViews setMsgPlayGameButton(ImageView msgPlayGameButton) {
        this.msgPlayGameButton = msgPlayGameButton;
        return this;
    }

    public ImageView getMsgPlayGameButton() {
        return msgPlayGameButton;
    }

    public ChatRoomViews setCountDownText(TextView countDownText) {
        this.countDownText = countDownText;
        return this;
    }

    public TextView getCountDownText() {
        return countDownText;
    }

    /**
     * Shows the money and record actions every time, but shows the info action only when game_id
     * is positive. For example, game_id 3 makes all three visible, while 0 or -1 shows money and
     * record and leaves info GONE. setRightMoneyAction, setRightInfoAction and
     * setRightRecordAction must all have run first, because calling setVisibility on a null view
     * throws NullPointerException.
     */
    public void showRightAction(int game_id) {

        getRightMoneyAction().setVisibility(View.VISIBLE);
        if (game_id > 0) {
            getRightInfoAction().setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the info view gives up its layout space instead of
            // leaving an empty gap.
            getRightInfoAction().setVisibility(View.GONE);
        }
        getRightRecordAction().setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three right-side actions with GONE whatever game was shown, undoing
     * showRightAction. It needs the same three views to have been set beforehand.
     */
    public void hideRightAction() {
        getRightMoneyAction().setVisibility(View.GONE);
        getRightInfoAction().setVisibility(View.GONE);
        getRightRecordAction().setVisibility(View.GONE);
    }

    public ChatRoomViews setRightMoneyAction(RelativeLayout rightMoneyAction) {
        this.rightMoneyAction = rightMoneyAction;
        return this;
    }

    public RelativeLayout getRightMoneyAction() {
        return rightMoneyAction;
    }

    public ChatRoomViews setRightInfoAction(ImageView rightInfoAction) {
        this.rightInfoAction = rightInfoAction;
        return this;
    }

    public ImageView getRightInfoAction() {
        return rightInfoAction;
    }

    public ChatRoomViews setRightRecordAction(ImageView rightRecordAction) {
        this.rightRecordAction = rightRecordAction;
        return this;
    }

    public ImageView getRightRecordAction() {
        return rightRecordAction;
    }

    /**
     * These three fields are declared after the methods that use them, which Java allows; they
     * stay null until their setters run.
     */
    private RelativeLayout rightMoneyAction;
    private ImageView rightInfoAction;
    private ImageView rightRecordAction;
}

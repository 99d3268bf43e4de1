/*
 * Builds the menu item lists for a chat room's function panel, and posts the user's avatar version
 * to the chatUser/avatar action. getData and getPrimaryChatMenus read the shared ChatRoomState
 * singleton on every call. They create fresh ChatMenuBean items and store the latest ones in
 * fields. The getters further down return those stored items and create a default only when none
 * exists yet. Which items appear, and which are grayed, depends on admin status, the room game
 * config, the user's dealer role, mute flags and level limits.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.app.chat.bean.ChatMenuBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatAvatarView;
import com.xy0.app.lottery.model.AppSettings;
import com.xy0.app.session.UserInfoManager;
import com.lottery.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatRoomSetAvatarPresenter extends BasePresenter<ChatAvatarView>{
    /**
     * Room settings copied from ChatRoomState at the start of each list build; a null value makes
     * both builders skip the items that depend on it.
     */
    private AppSettings chatBean;

    /**
     * Each of these fields holds the item made by the latest build or by a getter's lazy default,
     * so a getter returns the same object that the last returned list holds, whenever that item
     * was added.
     */
    private ChatMenuBean mPhotoMenu;// 拍照
    private ChatMenuBean mPictureMenu;// 相册
    private ChatMenuBean mRedEnvelopMenu;// 红包
    private ChatMenuBean mRoomListMenu;// 房间列表
    private ChatMenuBean mMemberMenu;// 聊天室成员
    private ChatMenuBean mPrimaryListMenu;// 私聊列表
    private ChatMenuBean mBanMenu;// 全体禁言
    private ChatMenuBean mResetNicknameMenu;//重置昵称
    private ChatMenuBean mShareMenu;//分享
    private ChatMenuBean mAvatarMenu;//修改头像

    public ChatRoomSetAvatarPresenter(ChatAvatarView chatNickNameView) {
        super(chatNickNameView);
    }

    /**
     * Shows loading, then posts avatar_version, read from the view at call time, to the action
     * built from the chatUser/avatar pair; both outcomes go back to the view and no local state
     * changes.
     */
    public void setChatRoomSetAvatar() {
        getV().loading();
        Map<String, Object> mStringObjectMap = RequestParams.getCA("chatUser", "avatar");
        Map<String, Object> param = new HashMap<>();
        param.put("avatar_version", getV().getAvatar_version());
        doPost(RequestParams.getAction(mStringObjectMap), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().onSetAvatarVersionSuccess();
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });

    }

    /**
     * Builds the items in a fixed order: game item, dealer item, picture, photo, red envelope,
     * admin member and ban items, reset nickname, share, room list, avatar and private chat list.
     * Each call replaces the stored fields with new objects.
     */
    public ArrayList<ChatMenuBean> getData() {
        chatBean = ChatRoomState.getInstance().getChatBean();
        ArrayList<ChatMenuBean> menus = new ArrayList<>();

        boolean isRoomAdmin = ChatRoomState.getInstance().isRoomAdmin();// 是否是管理员
        ChatRoomLoginResponseBean.RoomConfig gameConfig = ChatRoomState.getInstance().getGameConfig();
        // A null config or game id 0 adds no game item; ids other than 1, 2 and 3 also add nothing
        // here.
        if (gameConfig != null && gameConfig.getGame_id() != 0) {
            // 牛牛 并且是庄家
            boolean isDealer = false;
            // The user counts as dealer only when a dealer exists and its user id equals the
            // logged-in user id.
            if (gameConfig.getDealer() != null &&
                    gameConfig.getDealer().getUser_id().equals(UserInfoManager.getInstance().getUserId())) {
                isDealer = true;
            }

            // Game 1 adds its item only for the dealer, while games 2 and 3 add theirs for every
            // user; ids -1 to -3 stay apart from the regular items numbered 0 to 9.
            if (gameConfig.getGame_id() == 1 && isDealer) {
                ChatMenuBean chatMenuBean = new ChatMenuBean("牛牛红包", R.mipmap.icon_menu_niuniu, -1);
                // 未开局、已取消或已结束时可用，否则置灰
                boolean canSend = false;
                // Sending is allowed when schedule is empty, cancel or finish. For example, finish
                // leaves canSend true and keeps the normal icon, while any other non-empty value
                // swaps in the gray icon and sets the gray flag.
                if (StringUtil.isEmpty(gameConfig.getSchedule()) || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "cancel".equals(gameConfig.getSchedule()))
                        || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "finish".equals(gameConfig.getSchedule()))) {
                    canSend = true;
                }
                if (!canSend) {
                    chatMenuBean.setIcon(R.mipmap.icon_menu_niuniu_gray);
                    chatMenuBean.setGray(true);
                }
                menus.add(chatMenuBean);
            } else if (gameConfig.getGame_id() == 2) {
                menus.add(new ChatMenuBean("扫雷红包", R.mipmap.icon_menu_saolei, -2));
            }else if (gameConfig.getGame_id() == 3) {
                menus.add(new ChatMenuBean("接龙红包", R.mipmap.icon_menu_jielong, -3));
            }
        }

        // Without room settings, the dealer, picture, photo and red envelope items are skipped,
        // but the game item above and the admin items below still appear.
        if (chatBean != null) {
            if (isRoomAdmin) {// 管理员
                // 牛牛玩法
                if (gameConfig != null && gameConfig.getGame_id() == 1) {
                    boolean isDealer = false;
                    if (gameConfig.getDealer() != null
                            && gameConfig.getDealer().getUser_id().equals(UserInfoManager.getInstance().getUserId())) {
                        isDealer = true;
                    }

                    // Matches the dealer's other user id against the logged-in user, a second
                    // match besides being the dealer.
                    boolean isOtherDealer = false;
                    if (gameConfig.getDealer() != null
                            && gameConfig.getDealer().getOther_user_id().equals(UserInfoManager.getInstance().getUserId())) {
                        isOtherDealer = true;
                    }
                    // 未开局、已取消或已结束时可用，否则置灰
                    boolean canSend = false;
                    if (StringUtil.isEmpty(gameConfig.getSchedule()) || (!StringUtil.isEmpty(gameConfig.getSchedule())
                            && "cancel".equals(gameConfig.getSchedule()))
                            || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "finish".equals(gameConfig.getSchedule()))) {
                        canSend = true;
                    }

                    // One item with id -4 serves both admin cases. It is retitled and possibly
                    // grayed for the dealer, or kept for the other-user match. A user matching
                    // both takes the dealer path, and a user matching neither gets no item.
                    ChatMenuBean chatMenuItem = new ChatMenuBean("收回庄家", R.mipmap.icon_menu_to_person, -4);
                    // 自己是庄家
                    if (isDealer) {
                        if(!canSend){
                            chatMenuItem.setIcon(R.mipmap.icon_menu_to_person_gray);
                            chatMenuItem.setGray(true);
                        }
                        chatMenuItem.setTitle("指定庄家");
                        menus.add(chatMenuItem);
                    } else if (isOtherDealer) {
                        chatMenuItem.setTitle("收回庄家");
                        menus.add(chatMenuItem);
                    }
                }
                mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_picture, 0);
                menus.add(mPictureMenu);
                mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_photo, 1);
                menus.add(mPhotoMenu);
                // Admins always get normal picture and photo items, and get the red envelope item
                // only when the room setting enables it.
                if (chatBean.isRedEnvelope()) {// 管理员红包权限是否开启
                    mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_red_envelop, 2);
                    menus.add(mRedEnvelopMenu);
                }
            } else {// 普通用户
                // An item passes the level check when the limit is at most the user's level; for
                // example, limit 3 passes at user level 5 and fails at level 2.
                int levelLimit = ChatRoomState.getInstance().getSend_level_limit();
                int userLevel = ChatRoomState.getInstance().getUser_level();
                // 牛牛玩法
                if (gameConfig != null && gameConfig.getGame_id() == 1){
                    // 并且是庄家
                    if (gameConfig.getDealer() != null && String.valueOf(gameConfig.getDealer().getUser_id()).equals(UserInfoManager.getInstance().getUserId())) {
                        // 未开局、已取消或已结束时可用，否则置灰
                        boolean canSend = false;
                        // A non-admin dealer in game 1 gets the -4 item, grayed under the same
                        // schedule rule.
                        if (StringUtil.isEmpty(gameConfig.getSchedule()) ||
                                (!StringUtil.isEmpty(gameConfig.getSchedule()) && "cancel".equals(gameConfig.getSchedule()))
                                || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "finish".equals(gameConfig.getSchedule()))) {
                            canSend = true;
                        }
                        ChatMenuBean chatMenuItem = new ChatMenuBean("返还庄家", R.mipmap.icon_menu_to_person, -4);
                        if(!canSend){
                            chatMenuItem.setIcon(R.mipmap.icon_menu_to_person_gray);
                            chatMenuItem.setGray(true);
                        }
                        menus.add(chatMenuItem);
                    }
                }

                // The checks run in order: first the isEnabled flag (which also turns the admin
                // ban item into lift-ban below), then the user's own ban, then the level. Only a
                // user passing all three gets normal icons; the others get gray icons through the
                // five-argument constructor.
                if (ChatRoomState.getInstance().isEnabled()) {
                    mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_gray_picture, 0, true, "");
                    menus.add(mPictureMenu);
                    mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_gray_photo, 1, true, "");
                    menus.add(mPhotoMenu);
                } else if (ChatRoomState.getInstance().isBan_status()) {// 禁言
                    mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_gray_picture, 0,true,"");
                    menus.add(mPictureMenu);
                    mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_gray_photo, 1,true,"");
                    menus.add(mPhotoMenu);
                } else if (levelLimit <= userLevel) {
                    mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_picture, 0);
                    menus.add(mPictureMenu);
                    mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_photo, 1);
                    menus.add(mPhotoMenu);
                } else {
                    mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_gray_picture, 0,true,"");
                    menus.add(mPictureMenu);
                    mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_gray_photo, 1,true,"");
                    menus.add(mPhotoMenu);
                }

                // Follows the same order as picture and photo, but compares against the room's red
                // envelope level limit.
                if (chatBean.isRedEnvelope()) {// 红包权限是否开启
                    if (ChatRoomState.getInstance().isEnabled()) {
                        mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_gray_envelop, 2, true,"");
                        menus.add(mRedEnvelopMenu);
                    } else if (ChatRoomState.getInstance().isBan_status()) {// 禁言
                        mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_gray_envelop, 2,true,"");
                        menus.add(mRedEnvelopMenu);
                    } else if (chatBean.getReGrantLevelLimit() <= userLevel) {
                        mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_red_envelop, 2);
                        menus.add(mRedEnvelopMenu);
                    } else {
                        mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_gray_envelop, 2,true,"");
                        menus.add(mRedEnvelopMenu);
                    }
                }
            }
        }

        // These admin items do not depend on chatBean, so they appear even when the settings are
        // missing.
        if (isRoomAdmin) {
            mMemberMenu = new ChatMenuBean("聊天室成员", R.mipmap.icon_chat_member, 3);
            menus.add(mMemberMenu);
            // With the flag on, the ban item becomes lift-ban; in game 1 it is grayed unless
            // schedule is empty, cancel or finish.
            if (ChatRoomState.getInstance().isEnabled()) {
                mBanMenu = new ChatMenuBean("全体解禁", R.mipmap.icon_chat_cancel_ban, 4);
                menus.add(mBanMenu);
                // 牛牛玩法
                if (gameConfig != null && gameConfig.getGame_id() == 1) {
                    boolean canSend = false;
                    if (StringUtil.isEmpty(gameConfig.getSchedule()) || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "cancel".equals(gameConfig.getSchedule()))
                            || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "finish".equals(gameConfig.getSchedule()))) {
                        canSend = true;
                    }
                    if(!canSend){
                        mBanMenu.setIcon(R.mipmap.icon_chat_cancel_ban_gray);
                        mBanMenu.setGray(true);
                    }
                }
            } else {
                // With the flag off, the item offers the room-wide ban; in game 1 with any other
                // schedule it is flagged gray but keeps the regular ban icon.
                mBanMenu = new ChatMenuBean("全体禁言", R.mipmap.icon_chat_ban, 4);
                menus.add(mBanMenu);
                // 牛牛玩法
                if (gameConfig != null && gameConfig.getGame_id() == 1) {
                    boolean canSend = false;
                    // 未开局、已取消或已结束时可用，否则置灰
                    if (StringUtil.isEmpty(gameConfig.getSchedule()) || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "cancel".equals(gameConfig.getSchedule()))
                            || (!StringUtil.isEmpty(gameConfig.getSchedule()) && "finish".equals(gameConfig.getSchedule()))) {
                        canSend = true;
                    }
                    if(!canSend){
                        mBanMenu.setIcon(R.mipmap.icon_chat_ban);
                        mBanMenu.setGray(true);
                    }
                }
            }
        }
        mResetNicknameMenu = new ChatMenuBean("重置昵称", R.mipmap.icon_chat_reset_nickname, 5);
        menus.add(mResetNicknameMenu);
        // The share item is added only when the room allows lottery sharing; getShareBetStatus
        // replaces its title at the end of this method.
        if (chatBean != null){
            boolean shareLottery = chatBean.isShareLottery();
            if (shareLottery) {// 分享彩票权限开关是否开启
                mShareMenu = new ChatMenuBean("关闭分享", R.mipmap.icon_chat_share, 6);
                menus.add(mShareMenu);
            }
        }
        mRoomListMenu = new ChatMenuBean("房间列表", R.mipmap.icon_chat_room_list, 7);
        // The counts are read once, at build time, and do not update until the next build.
        mRoomListMenu.setNum(ChatRoomState.getInstance().getRoomNum());
        menus.add(mRoomListMenu);
        if (!isRoomAdmin){
            mAvatarMenu = new ChatMenuBean("修改头像", R.mipmap.icon_chat_avatar, 8);
            menus.add(mAvatarMenu);
        }
        mPrimaryListMenu = new ChatMenuBean("私聊列表", R.mipmap.icon_chat_primary_list, 9);
        mPrimaryListMenu.setNum(ChatRoomState.getInstance().getPrimaryChatNum());
        menus.add(mPrimaryListMenu);

        // Runs after the list is built, so the stored share item, if added, takes the title that
        // matches the current share flag. When sharing is off, the call still creates or retitles
        // the stored item without adding it to the list.
        getShareBetStatus();

        return menus;
    }

    /**
     * Private chat menu: picture, photo and reset nickname always appear, and red envelope appears
     * only when enabled. Non-admins below the level limit get a gray item with a notice text as
     * the last argument. Mute flags are not checked here.
     */
    public ArrayList<ChatMenuBean> getPrimaryChatMenus() {
        chatBean = ChatRoomState.getInstance().getChatBean();
        ArrayList<ChatMenuBean> menus = new ArrayList<>();
        mPictureMenu = new ChatMenuBean("相册", R.mipmap.icon_chat_picture, 0);
        menus.add(mPictureMenu);
        mPhotoMenu = new ChatMenuBean("拍照", R.mipmap.icon_chat_photo, 1);
        menus.add(mPhotoMenu);
        mResetNicknameMenu = new ChatMenuBean("重置昵称", R.mipmap.icon_chat_reset_nickname, 5);
        menus.add(mResetNicknameMenu);
        if (ChatRoomState.getInstance().isRoomAdmin()) {// 管理员
            if (chatBean != null && chatBean.isRedEnvelope()) {// 管理员红包权限是否开启
                mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_red_envelop, 2);
                menus.add(mRedEnvelopMenu);
            }
        } else {
            if (chatBean != null && chatBean.isRedEnvelope()) {// 红包权限是否开启
                if (chatBean.getReGrantLevelLimit() <= ChatRoomState.getInstance().getUser_level()) {
                    mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_red_envelop, 2);
                    menus.add(mRedEnvelopMenu);
                } else {
                    mRedEnvelopMenu = new ChatMenuBean("红包", R.mipmap.icon_chat_gray_envelop, 2,true,"抱歉，此功能仅针对高段位会员开放");
                    menus.add(mRedEnvelopMenu);
                }
            }
        }

        // Retitles the stored share item, although this list never contains it.
        getShareBetStatus();

        return menus;
    }

    // 聊天室成员
    public ChatMenuBean getMemberList() {
        // For non-admins, getData never sets this field, so this returns the lazy default with id
        // 3 or an item from an earlier admin build.
        if (mMemberMenu == null)
            mMemberMenu = new ChatMenuBean("聊天室成员", R.mipmap.icon_chat_member, 3);
        return mMemberMenu;
    }

    //全体禁言 取消禁言
    public ChatMenuBean getAllMemberStopChat() {
        // The lazy default is the ban form with id 4; after an admin build, this returns whichever
        // of ban or lift-ban was built.
        if (mBanMenu == null)
            mBanMenu = new ChatMenuBean("全体禁言", R.mipmap.icon_chat_ban, 4);
        return mBanMenu;
    }

    //打开关闭分享
    public ChatMenuBean getShareBetStatus() {
        // A true flag gives the open-share title and false the close-share title; an existing item
        // is retitled in place, so the copy in a returned list changes too.
        if (ChatRoomState.getInstance().isSharBetFlag()) {
            if (mShareMenu == null)
                mShareMenu = new ChatMenuBean("打开分享", R.mipmap.icon_chat_share, 6);
            mShareMenu.setTitle("打开分享");
        } else {
            if (mShareMenu == null)
                mShareMenu = new ChatMenuBean("关闭分享", R.mipmap.icon_chat_share, 6);
            mShareMenu.setTitle("关闭分享");
        }
        return mShareMenu;
    }

    //获取修改头像
    public ChatMenuBean getModifyAvatar() {
        // Returns the avatar item that getData built for a non-admin, or a new default with id 8.
        if (mAvatarMenu == null) {
            mAvatarMenu = new ChatMenuBean("修改头像", R.mipmap.icon_chat_avatar, 8);
        }
        return mAvatarMenu;
    }
}

/*
 * Keeps the chat room session in one shared instance: identity and room fields, permission and ban
 * flags, message history, emoji settings and counters, mostly as plain getters and setters. Room
 * number, room id and socket address are written through to SPUtils storage. They are read back
 * from storage when the in-memory copy is empty. A few setters derive other fields: setChatBean
 * updates chatEnabled, and setCustomIconList updates emojiAddress. The history list and the ban
 * set are handed out live, so callers change shared state directly.
 */
package com.xy0.app.chat.manager;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.EmojiPackageBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.PrimaryChatListBean;
import com.app.chat.bean.UserBean;
import com.xy0.app.lottery.model.AppSettings;
import com.xy0.app.session.UserInfoManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only whisperNum uses an atomic; every other field is set and read without locking.
 */
public class ChatRoomState {

    private String client_id;
    private String betTotalMoney;//下注投注信息
    private String recentDate; //最近一次获取记录时间戳
    private AtomicInteger whisperNum = new AtomicInteger();//私聊未读数
    private int avater;//用户头像信息
    private EmojiPackageBean.DataBean custonIconDataBean;//表情数据
    private int currPosition;//滑动的位置，在控制是否需要滚动到最底部
    /**
     * This starts as an empty list, but setHistoryList can replace it, including with null, in
     * which case clearList does nothing.
     */
    private List<HistoryBean> historyList = new ArrayList<>();//聊天记录
    private AppSettings chatBean;
    /**
     * This is boxed, so it is null until setCheckUserHeadIcon runs, and unboxing it before then
     * throws.
     */
    private Integer checkUserHeadIcon;//用来选择用户头像
    private boolean ban_status; //用户状态是false 解禁  true禁言
    private int send_level_limit;//私聊禁言等级限制
    private String whisper_id;
    private boolean isFrom_is_room_admin;
    private int private_chat_from_level;//  管理员私聊普通用户只能选择等级的用户
    private String levelName;
    private String erroMsg;
    private int user_level;
    private boolean isRoomAdmin;
    private String roomNo;//房间号
    private boolean enabled;
    private boolean black;
    private String pwd;
    private String emojiAddress;
    private ChatRoomLoginResponseBean.RoomConfig gameConfig;
    private String roomId;
    private String room_name;
    private boolean needPsd;//是否需要输入聊天室密码
    private boolean chatEnabled;
    private int isNeedRoomList;//是否需要显示聊天室列表
    private List<PrimaryChatListBean.ChatListData.ChatListItem> primaryChatListBean;
    private int primaryChatNum;
    private String primaryRecentDate;
    private int roomNum;
    private String wsAddress;
    private boolean sharBetFlag;
    private int chatRoomListState;
    /**
     * Because this is a set, adding an already banned id has no effect; entries leave only through
     * removeBanList.
     */
    private Set<String> userBanList = new HashSet<>();//禁言用户列表

    public List<PrimaryChatListBean.ChatListData.ChatListItem> getPrimaryChatListBean() {
        return primaryChatListBean;
    }

    public void setPrimaryChatListBean(List<PrimaryChatListBean.ChatListData.ChatListItem> primaryChatListBean) {
        this.primaryChatListBean = primaryChatListBean;
    }

    public boolean isBan_status() {
        return ban_status;
    }

    public void setBan_status(boolean ban_status) {
        this.ban_status = ban_status;
    }

    private static class SingletonHolder {
        static final ChatRoomState INSTANCE = new ChatRoomState();
    }

    public int getSend_level_limit() {
        return send_level_limit;
    }

    public void setSend_level_limit(int send_level_limit) {
        this.send_level_limit = send_level_limit;
    }

    public int getIsNeedRoomList() {
        return isNeedRoomList;
    }

    public void setIsNeedRoomList(int isNeedRoomList) {
        this.isNeedRoomList = isNeedRoomList;
    }

    public String getWhisper_id() {
        return whisper_id;
    }

    public void setWhisper_id(String whisper_id) {
        this.whisper_id = whisper_id;
    }

    public boolean isFrom_is_room_admin() {
        return isFrom_is_room_admin;
    }

    public void setFrom_is_room_admin(boolean from_is_room_admin) {
        isFrom_is_room_admin = from_is_room_admin;
    }


    public int getPrivate_chat_from_level() {
        return private_chat_from_level;
    }

    public void setPrivate_chat_from_level(int private_chat_from_level) {
        this.private_chat_from_level = private_chat_from_level;
    }

    /**
     * Overwrites the count outright rather than adding to it.
     */
    public void setWhisperNum(int num) {
        whisperNum.set(num);
    }

    public int getWhisperNum() {
        return whisperNum.get();
    }


    public boolean isNeedPsd() {
        return needPsd;
    }

    public void setPrimaryChatNum(int primaryChatNum) {
        this.primaryChatNum = primaryChatNum;
    }

    public int getPrimaryChatNum() {
        return primaryChatNum;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getEmojiPostion() {
        return emojiPostion;
    }

    private int emojiPostion;

    public void setPwd(String password) {
        this.pwd = password;
    }

    public String getEmojiAddress() {
        return emojiAddress;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getErroMsg() {
        return erroMsg;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setErroMsg(String erroMsg) {
        this.erroMsg = erroMsg;
    }


    public void setSharBetFlag(boolean sharBetFlag) {
        this.sharBetFlag = sharBetFlag;
    }

    public boolean isSharBetFlag() {
        return sharBetFlag;
    }

    public int getChatRoomListState() {
        return chatRoomListState;
    }

    public void setChatRoomListState(int chatRoomListState) {
        this.chatRoomListState = chatRoomListState;
    }

    public String getBetTotalMoney() {
        return betTotalMoney;
    }

    public AppSettings getChatBean() {
        return chatBean;
    }

    /**
     * A null bean leaves chatEnabled as it was. Otherwise chatEnabled is copied from the bean
     * once, and setChatEnable can later override it on its own.
     */
    public void setChatBean(AppSettings o) {
        chatBean = o;
        if (chatBean != null) {
            chatEnabled = chatBean.isEnabled();
        }
    }

    public int getAvater() {
        return avater;
    }

    public Integer getCheckUserHeadIcon() {
        return checkUserHeadIcon;
    }

    private int closeChatRoom;

    public int isCloseChatRoom() {
        return closeChatRoom;
    }

    /**
     * Returns the live list, so items a caller adds or removes change the stored history. A later
     * setHistoryList leaves such callers holding the old list.
     */
    public List<HistoryBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryBean> historyList) {
        this.historyList = historyList;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setRoomAdmin(boolean is_room_admin) {
        isRoomAdmin = is_room_admin;
    }

    /**
     * Caches the number and writes it under a key that ends in the current user id. For example,
     * user id 42 gives "room_no42", so each user keeps a separate stored value.
     */
    public void putRoomNo(String room_no) {
        roomNo = room_no;
        SPUtils.putString(AppContext.getContext(), "room_no" + UserInfoManager.getInstance().getUserId(), room_no);
    }

    public boolean isRoomAdmin() {
        return isRoomAdmin;
    }

    /**
     * An empty cached value falls back to the stored entry for the current user, or an empty
     * string if there is none. The result is not cached back, so each call re-reads storage until
     * putRoomNo runs.
     */
    public String getRoomNo() {
        if (StringUtil.isEmpty(roomNo)) {
            return SPUtils.getString(AppContext.getContext(), "room_no" + UserInfoManager.getInstance().getUserId(), "");
        }
        return roomNo;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }

    public boolean isBlack() {
        return black;
    }

    public void setChatEnable(boolean chatEnable) {
        this.chatEnabled = chatEnable;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    /**
     * Unlike room number and id, the address is stored under one fixed key shared by all users.
     */
    public void setWebsocketUrl(String wsAddress) {
        this.wsAddress = wsAddress;
        SPUtils.putString(AppContext.getContext(), "chat_room_address", wsAddress);
    }

    /**
     * Uses the same fallback as getRoomNo: an empty cached address is read from storage on every
     * call until setWebsocketUrl is called.
     */
    public String getWsAddress() {
        if (StringUtil.isEmpty(wsAddress)) {
            return SPUtils.getString(AppContext.getContext(), "chat_room_address", "");
        }
        return wsAddress;
    }

    public void setCheckUserHeadIcon(Integer checkUserHeadIcon) {
        this.checkUserHeadIcon = checkUserHeadIcon;
    }


    public void setAvater(int avater) {
        this.avater = avater;
    }

    public void setBetTotalMoney(String betTotalMoney) {
        this.betTotalMoney = betTotalMoney;
    }

    public void setCloseChatRoom(int closeChatRoom){
        this.closeChatRoom = closeChatRoom;
    }


    /**
     * Mutates the given list in place, renaming only entries whose send type is
     * CHAT_ITEM_TYPE_RIGHT, and returns the same list object; a null list throws.
     */
    public List<HistoryBean> refreshUserNickName(List<HistoryBean> allData, String nickName) {
        for (int i = 0; i < allData.size(); i++) {
            HistoryBean historyBean = allData.get(i);
            if (historyBean.getSendType() == ChatConstants.CHAT_ITEM_TYPE_RIGHT) {
                historyBean.setFrom_nickname(nickName);
            }
        }
        return allData;
    }

    public void refreshUserIcon(List<HistoryBean> allData) {
        // Reads the avatar from the shared instance rather than from this object; only entries of
        // type CHAT_ITEM_TYPE_RIGHT receive it, and other entries keep theirs.
        int avater = ChatRoomState.getInstance().getAvater();
        for (int i = 0; i < allData.size(); i++) {
            HistoryBean historyBean = allData.get(i);
            if (historyBean.getSendType() == ChatConstants.CHAT_ITEM_TYPE_RIGHT) {
                historyBean.setFrom_avatar(avater);
            }
        }
    }

    /**
     * 清除聊天记录列表
     */
    public void clearList(){
        // The size check only skips an already empty list; a null list is left null.
        if(this.historyList != null && this.historyList.size() > 0){
            this.historyList.clear();
        }
    }

    /**
     * Keeps emojiAddress in step with the package: a null package clears the address, and
     * otherwise it takes the package's address.
     */
    public void setCustomIconList(EmojiPackageBean.DataBean data) {
        this.custonIconDataBean = data;
        if (this.custonIconDataBean != null) {
            this.emojiAddress = custonIconDataBean.getEmojiAddress();
        } else {
            this.emojiAddress = null;
        }
    }

    public EmojiPackageBean.DataBean getCustonIconDataBean() {
        return custonIconDataBean;
    }

    public void setEmojiPostion(int positon) {
        this.emojiPostion = positon;
    }

    public String getPwd() {
        return pwd;
    }

    public void setNeedPsd(boolean b) {
        this.needPsd = b;
    }

    private boolean changePasswd;

    public void setChangePwd(boolean changePwd) {
        this.changePasswd = changePwd;
    }

    public boolean isChangePasswd() {
        return changePasswd;
    }

    public void setRecentDate(String recentDate) {
        this.recentDate = recentDate;
    }

    public String getRecentDate() {
        return recentDate;
    }

    public String getPrimaryRecentDate() {
        return primaryRecentDate;
    }

    public void setPrimaryRecentDate(String primaryRecentDate) {
        this.primaryRecentDate = primaryRecentDate;
    }

    /**
     * Held in memory only, unlike putRoomNo and putRoomId, which also write to storage.
     */
    public void putGameConfig(ChatRoomLoginResponseBean.RoomConfig game_config) {
        gameConfig = game_config;
    }

    public ChatRoomLoginResponseBean.RoomConfig getGameConfig() {
        return gameConfig;
    }

    public void putRoomId(String roomId) {
        this.roomId = roomId;
        // Persisted per user like the room number, for example under the key "roomId42" for user
        // id 42.
        SPUtils.putString(AppContext.getContext(), "roomId" + UserInfoManager.getInstance().getUserId(), roomId);
    }

    /**
     * Falls back to the stored per-user id when the cached one is empty, re-reading storage on
     * each call.
     */
    public String getRoomId() {
        if (StringUtil.isEmpty(roomId)) {
            return SPUtils.getString(AppContext.getContext(), "roomId" + UserInfoManager.getInstance().getUserId(), "");
        }
        return roomId;
    }


    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    /**
     * Adds the map's keys, the user ids, to the existing set without clearing it, so earlier bans
     * remain; a null map changes nothing.
     */
    public void putBanList(LinkedHashMap<String, UserBean> bandUser) {
        if (bandUser != null) {
            userBanList.addAll(bandUser.keySet());
        }
    }

    public void addBanList(String user_id) {
        userBanList.add(user_id);
    }

    /**
     * Returns the live set, so callers can add or remove ids without going through addBanList or
     * removeBanList.
     */
    public Set<String> getUserBanList() {
        return userBanList;
    }

    public void removeBanList(String user_id) {
        userBanList.remove(user_id);
    }

    /**
     * The shared instance is created on the first call by the holder class's static initializer,
     * which the JVM runs once.
     */
    public static ChatRoomState getInstance() {
        return ChatRoomState.SingletonHolder.INSTANCE;
    }

}

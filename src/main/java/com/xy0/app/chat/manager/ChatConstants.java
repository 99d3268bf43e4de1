/*
 * Holds process-wide chat settings: two mutable static flags, numeric codes for message item
 * layouts, send states and message kinds, a preference key, and icon URLs built from a base
 * address. Every member is read statically, and the icon URLs are fixed once, when the class is
 * first initialized.
 */
package com.xy0.app.chat.manager;

public class ChatConstants {

    /**
     * These are plain mutable statics with no locking, so any code in the process can flip them
     * and every reader sees the one shared value.
     */
    public static boolean IS_PRIVATE_CHAT = false;
    public static boolean IS_CHAT_ROOM_LIST_OPEN = false;

    public static final String TAG = "chatui";

    public static final int CHAT_ITEM_TYPE_LEFT = 1;
    public static final int CHAT_ITEM_TYPE_RIGHT = 2;
    public static final int CHAT_ITEM_TYPE_COW_START = 3;//抢庄牛牛开始
    public static final int CHAT_ITEM_TYPE_COW_END = 4;//抢庄牛牛下注开始
    public static final int CHAT_ITEM_TYPE_COW_CANCEL = 5;//抢庄牛牛下注时管理员取消
    public static final int CHAT_ITEM_TYPE_COW_FINISH = 6;//抢庄牛牛含牛牛
    public static final int CHAT_ITEM_TYPE_COW_START_SCRAMBLE = 7;//抢庄牛牛中开始


    /**
     * Send states reuse the numbers 3 to 5 that item types also use, so a value only has meaning
     * together with the field it was read from.
     */
    public static final int CHAT_ITEM_SENDING = 3;
    public static final int CHAT_ITEM_SEND_ERROR = 4;
    public static final int CHAT_ITEM_SEND_SUCCESS = 5;

    public static final int MSG_IMG = 1;
    public static final int MSG_TEXT = 2;


    public static final String CONFIG_USER = "CONFIG_USER";

    /**
     * This is not final, but reassigning it later leaves THIRD_GAME_URL and the icon constants
     * unchanged, because those were concatenated once during class initialization.
     */
    public static String THIRD_MOBILE_IMAGE_CDN = "https://static-m.example";
    public static String THIRD_GAME_URL = THIRD_MOBILE_IMAGE_CDN + "/m/static/game/";

    /**
     * Each icon is THIRD_GAME_URL plus a numbered file name, so this one ends in
     * /m/static/game/3.png under the base address.
     */
    public static final String GAME_SPORT_ICON = THIRD_GAME_URL + "3.png";//sport

    public static final String KY_CHESS = THIRD_GAME_URL + "4.png";//棋牌
    public static final String LY_CHESS = THIRD_GAME_URL + "5.png";
    public static final String VG_CHESS = THIRD_GAME_URL + "6.png";
    public static final String DRAGEN_CHESS = THIRD_GAME_URL + "10.png";
    public static final String KING_CHESS = THIRD_GAME_URL + "15.png";


    public static final String OG_PEOPLE = THIRD_GAME_URL + "2.png";//真人
    public static final String AG_PEOPLE = THIRD_GAME_URL + "7.png";
    public static final String BG_PEOPLE = THIRD_GAME_URL + "9.png";

    public static final String MG_ELECTRON = THIRD_GAME_URL + "14.png";//电子
    public static final String OG_ELECTRON = THIRD_GAME_URL + "1.png";
    public static final String AG_ELECTRON = THIRD_GAME_URL + "8.png";


    public static final String MORE_EGAME_ICON = THIRD_GAME_URL + "1001.png";//more egame
    public static final String QIPAI_GAME_ICON = THIRD_GAME_URL + "1002.png";//qipai more
    public static final String GAME_PERSON_ICON = THIRD_GAME_URL + "1003.png";
    public static final String GAME_SPORT_ICON_KING = THIRD_GAME_URL + "1004.png";//tiyu more

    public static final String IMG_PNF = ".png";

}

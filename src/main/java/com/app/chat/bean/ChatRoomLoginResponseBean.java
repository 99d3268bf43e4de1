/*
 * Models a chat-room login response: room and user identity, level and flags, string-keyed member
 * and ban maps, history entries, an unread count and a nested game configuration. Nested
 * Parcelable types cover the room config, a dealer profile, intro entries and mine odds. The field
 * names, plus the SerializedName keys on the two maps, are the JSON keys Gson uses when it fills
 * the bean. Each type flattens itself in writeToParcel and rebuilds itself in a protected Parcel
 * constructor that reads the same values in the same order. The outer bean chains both steps
 * through BaseResponseEntity first.
 */
package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class ChatRoomLoginResponseBean extends BaseResponseEntity implements Parcelable {
    public int getSend_level_limit() {
        return send_level_limit;
    }

    public void setSend_level_limit(int send_level_limit) {
        this.send_level_limit = send_level_limit;
    }

    private int send_level_limit;

    private String room_name;
    private String uid;
    private String user_id;
    private String handicap_uid;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    private int unread;
    private String nickname;
    private int avatar_version;
    private int user_level;
    private String level_name;
    /**
     * Written last in the outer parcel with writeParcelable and rebuilt through RoomConfig's
     * CREATOR, so a null config round-trips as null.
     */
    private RoomConfig game_config;
    private String time;

    public boolean isIs_room_admin() {
        return is_room_admin;
    }

    public void setIs_room_admin(boolean is_room_admin) {
        this.is_room_admin = is_room_admin;
    }

    /**
     * The four boolean flags are parcelled as single bytes in the order ban_status, is_restricted,
     * is_room_admin, need_set_nickname. That order is not their declaration order, and
     * writeToParcel's order is the one that counts.
     */
    private boolean is_room_admin;
    private boolean ban_status;
    private boolean is_restricted;
    private boolean need_set_nickname;

    public boolean isBan_status() {
        return ban_status;
    }

    public void setBan_status(boolean ban_status) {
        this.ban_status = ban_status;
    }

    public boolean isIs_restricted() {
        return is_restricted;
    }

    public void setIs_restricted(boolean is_restricted) {
        this.is_restricted = is_restricted;
    }

    public boolean isNeed_set_nickname() {
        return need_set_nickname;
    }

    public void setNeed_set_nickname(boolean need_set_nickname) {
        this.need_set_nickname = need_set_nickname;
    }

    /**
     * Gson reads this map from the user_list key. LinkedHashMap keeps insertion order, so
     * iterating the members follows the key order of the JSON object.
     */
    @SerializedName("user_list")
    private LinkedHashMap<String, UserBean> userList;
    /**
     * Same pattern for the ban_list key. Both maps are parcelled through Java serialization, not
     * as Parcelables.
     */
    @SerializedName("ban_list")
    private LinkedHashMap<String, UserBean> banList;

    /**
     * With no SerializedName, Gson takes the field name history_list itself as the key. The list
     * is parcelled as a typed list using HistoryBean.CREATOR.
     */
    private List<HistoryBean> history_list;

    /**
     * Lets the bean be created empty and filled by setters or by reflection; the only other
     * constructor needs a Parcel.
     */
    public ChatRoomLoginResponseBean() {
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHandicap_uid() {
        return handicap_uid;
    }

    public void setHandicap_uid(String handicap_uid) {
        this.handicap_uid = handicap_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAvatar_version() {
        return avatar_version;
    }

    public void setAvatar_version(int avatar_version) {
        this.avatar_version = avatar_version;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public LinkedHashMap<String, UserBean> getUserList() {
        return userList;
    }

    public void setUserList(LinkedHashMap<String, UserBean> userList) {
        this.userList = userList;
    }

    public LinkedHashMap<String, UserBean> getBanList() {
        return banList;
    }

    public void setBanList(LinkedHashMap<String, UserBean> banList) {
        this.banList = banList;
    }

    public List<HistoryBean> getHistory_list() {
        return history_list;
    }

    public void setHistory_list(List<HistoryBean> history_list) {
        this.history_list = history_list;
    }

    public RoomConfig getGame_config() {
        return game_config;
    }

    public void setGame_config(RoomConfig game_config) {
        this.game_config = game_config;
    }


    /**
     * Game settings for the room. Numbers default to 0 and references to null until set. Its
     * parcel layout is the fifteen values in writeToParcel's order, which mixes fields declared at
     * the top and bottom of the class.
     */
    public static class RoomConfig implements Parcelable {
        private int game_id;
        private int is_dealer;
        private int max_bet;
        private int cow_max_envelope;
        private int cow_min_envelope;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public int getIs_dealer() {
            return is_dealer;
        }

        public void setIs_dealer(int is_dealer) {
            this.is_dealer = is_dealer;
        }

        public int getMax_bet() {
            return max_bet;
        }

        public void setMax_bet(int max_bet) {
            this.max_bet = max_bet;
        }

        public int getMin_bet() {
            return min_bet;
        }

        public void setMin_bet(int min_bet) {
            this.min_bet = min_bet;
        }

        public int getMax_odds() {
            return max_odds;
        }

        public void setMax_odds(int max_odds) {
            this.max_odds = max_odds;
        }

        public UserBean getDealer() {
            return dealer;
        }

        public void setDealer(UserBean dealer) {
            this.dealer = dealer;
        }

        public int getRed_envelope_limit() {
            return red_envelope_limit;
        }

        public void setRed_envelope_limit(int red_envelope_limit) {
            this.red_envelope_limit = red_envelope_limit;
        }

        public List<IntroBean> getIntro() {
            return intro;
        }

        public void setIntro(List<IntroBean> intro) {
            this.intro = intro;
        }

        public String getGame_record_id() {
            return game_record_id;
        }

        public void setGame_record_id(String game_record_id) {
            this.game_record_id = game_record_id;
        }

        public String getSchedule() {
            return schedule;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public double getBet_amount() {
            return bet_amount;
        }

        public void setBet_amount(double bet_amount) {
            this.bet_amount = bet_amount;
        }

        public String getNext_schedule_time() {
            return next_schedule_time;
        }

        public void setNext_schedule_time(String next_schedule_time) {
            this.next_schedule_time = next_schedule_time;
        }

        private int min_bet;
        private int max_odds;
        private UserBean dealer;
        private int red_envelope_limit;
        private String game_record_id;
        private String schedule;
        /**
         * The only floating-point field, moved with writeDouble and readDouble. Changing its write
         * to an int write without the matching read would shift every later value.
         */
        private double bet_amount;
        private String next_schedule_time;
        /**
         * Parcelled with writeTypedList and rebuilt by createTypedArrayList as a new ArrayList
         * through IntroBean.CREATOR.
         */
        private List<IntroBean> intro;

        public RoomConfig() {
        }

        public int getCow_max_envelope() {
            return cow_max_envelope;
        }

        public void setCow_max_envelope(int cow_max_envelope) {
            this.cow_max_envelope = cow_max_envelope;
        }

        public int getCow_min_envelope() {
            return cow_min_envelope;
        }

        public void setCow_min_envelope(int cow_min_envelope) {
            this.cow_min_envelope = cow_min_envelope;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel keeps no field names, so this order is the contract. Inserting, moving or
            // dropping a write without the same change in the Parcel constructor shifts every
            // later read.
            dest.writeInt(this.game_id);
            dest.writeInt(this.is_dealer);
            dest.writeInt(this.max_bet);
            dest.writeInt(this.cow_max_envelope);
            dest.writeInt(this.cow_min_envelope);
            dest.writeInt(this.min_bet);
            dest.writeInt(this.max_odds);
            // writeParcelable writes the object's class name before its contents, so the reader
            // has to supply a class loader that can resolve that name.
            dest.writeParcelable(this.dealer, flags);
            dest.writeInt(this.red_envelope_limit);
            dest.writeString(this.game_record_id);
            // red_envelope_id travels here, between game_record_id and schedule, although it is
            // declared at the end of the class.
            dest.writeString(this.red_envelope_id);
            dest.writeString(this.schedule);
            dest.writeDouble(this.bet_amount);
            dest.writeString(this.next_schedule_time);
            // writeTypedList writes the size and then each element. A null list is written as size
            // -1 and reads back as null.
            dest.writeTypedList(this.intro);
        }

        protected RoomConfig(Parcel in) {
            this.game_id = in.readInt();
            this.is_dealer = in.readInt();
            this.max_bet = in.readInt();
            this.cow_max_envelope = in.readInt();
            this.cow_min_envelope = in.readInt();
            this.min_bet = in.readInt();
            this.max_odds = in.readInt();
            // UserBean's class loader resolves the class name that writeParcelable stored, so
            // readParcelable can find its Creator.
            this.dealer = in.readParcelable(UserBean.class.getClassLoader());
            this.red_envelope_limit = in.readInt();
            this.game_record_id = in.readString();
            this.red_envelope_id = in.readString();
            this.schedule = in.readString();
            this.bet_amount = in.readDouble();
            this.next_schedule_time = in.readString();
            this.intro = in.createTypedArrayList(IntroBean.CREATOR);
        }

        /**
         * The outer bean's readParcelable call on game_config reaches this Creator through the
         * class name stored in the stream.
         */
        public static final Creator<RoomConfig> CREATOR = new Creator<RoomConfig>() {
            @Override
            public RoomConfig createFromParcel(Parcel source) {
                return new RoomConfig(source);
            }

            @Override
            public RoomConfig[] newArray(int size) {
                return new RoomConfig[size];
            }
        };

        public String getRed_envelope_id() {
            return red_envelope_id;
        }

        public void setRed_envelope_id(String red_envelope_id) {
            this.red_envelope_id = red_envelope_id;
        }

        private String red_envelope_id;
    }

    /**
     * Dealer profile whose user_id and other_user_id are ints, whereas the outer bean keeps
     * user_id as a String. Its parcel holds eight values in declaration order.
     */
    public static class DealerBean implements Parcelable {
        private int user_id;
        private String handicap_uid;
        private String nickname;
        private int avatar_version;
        private boolean is_room_admin;
        private int user_level;
        private String level_name;
        private int other_user_id;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getHandicap_uid() {
            return handicap_uid;
        }

        public void setHandicap_uid(String handicap_uid) {
            this.handicap_uid = handicap_uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getAvatar_version() {
            return avatar_version;
        }

        public void setAvatar_version(int avatar_version) {
            this.avatar_version = avatar_version;
        }

        public boolean isIs_room_admin() {
            return is_room_admin;
        }

        public void setIs_room_admin(boolean is_room_admin) {
            this.is_room_admin = is_room_admin;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getOther_user_id() {
            return other_user_id;
        }

        public void setOther_user_id(int other_user_id) {
            this.other_user_id = other_user_id;
        }

        public DealerBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.user_id);
            dest.writeString(this.handicap_uid);
            dest.writeString(this.nickname);
            dest.writeInt(this.avatar_version);
            // The admin flag travels as one byte, 1 for true and 0 for false. The reader treats
            // any nonzero byte as true.
            dest.writeByte(this.is_room_admin ? (byte) 1 : (byte) 0);
            dest.writeInt(this.user_level);
            dest.writeString(this.level_name);
            dest.writeInt(this.other_user_id);
        }

        protected DealerBean(Parcel in) {
            this.user_id = in.readInt();
            this.handicap_uid = in.readString();
            this.nickname = in.readString();
            this.avatar_version = in.readInt();
            this.is_room_admin = in.readByte() != 0;
            this.user_level = in.readInt();
            this.level_name = in.readString();
            this.other_user_id = in.readInt();
        }

        public static final Creator<DealerBean> CREATOR = new Creator<DealerBean>() {
            @Override
            public DealerBean createFromParcel(Parcel source) {
                return new DealerBean(source);
            }

            @Override
            public DealerBean[] newArray(int size) {
                return new DealerBean[size];
            }
        };
    }

    /**
     * A named entry with an int odds value, parcelled as name then odds.
     */
    public static class IntroBean implements Parcelable {
        private String name;
        private int odds;


        public IntroBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOdds() {
            return odds;
        }

        public void setOdds(int odds) {
            this.odds = odds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.odds);
        }

        protected IntroBean(Parcel in) {
            this.name = in.readString();
            this.odds = in.readInt();
        }

        public static final Creator<IntroBean> CREATOR = new Creator<IntroBean>() {
            @Override
            public IntroBean createFromParcel(Parcel source) {
                return new IntroBean(source);
            }

            @Override
            public IntroBean[] newArray(int size) {
                return new IntroBean[size];
            }
        };
    }

    /**
     * Holds five odds values as strings, one for each of the numbered fields 5 through 9. They are
     * parcelled in ascending order, and no value is parsed here.
     */
    public static class MineClearanceBean implements Parcelable {
        private String mine_odds_5;
        private String mine_odds_6;
        private String mine_odds_7;
        private String mine_odds_8;
        private String mine_odds_9;

        public String getMine_odds_5() {
            return mine_odds_5;
        }

        public void setMine_odds_5(String mine_odds_5) {
            this.mine_odds_5 = mine_odds_5;
        }

        public String getMine_odds_6() {
            return mine_odds_6;
        }

        public void setMine_odds_6(String mine_odds_6) {
            this.mine_odds_6 = mine_odds_6;
        }

        public String getMine_odds_7() {
            return mine_odds_7;
        }

        public void setMine_odds_7(String mine_odds_7) {
            this.mine_odds_7 = mine_odds_7;
        }

        public String getMine_odds_8() {
            return mine_odds_8;
        }

        public void setMine_odds_8(String mine_odds_8) {
            this.mine_odds_8 = mine_odds_8;
        }

        public String getMine_odds_9() {
            return mine_odds_9;
        }

        public void setMine_odds_9(String mine_odds_9) {
            this.mine_odds_9 = mine_odds_9;
        }

        public MineClearanceBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mine_odds_5);
            dest.writeString(this.mine_odds_6);
            dest.writeString(this.mine_odds_7);
            dest.writeString(this.mine_odds_8);
            dest.writeString(this.mine_odds_9);
        }

        protected MineClearanceBean(Parcel in) {
            this.mine_odds_5 = in.readString();
            this.mine_odds_6 = in.readString();
            this.mine_odds_7 = in.readString();
            this.mine_odds_8 = in.readString();
            this.mine_odds_9 = in.readString();
        }

        public static final Creator<MineClearanceBean> CREATOR = new Creator<MineClearanceBean>() {
            @Override
            public MineClearanceBean createFromParcel(Parcel source) {
                return new MineClearanceBean(source);
            }

            @Override
            public MineClearanceBean[] newArray(int size) {
                return new MineClearanceBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Zero means neither the bean nor its nested values carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited BaseResponseEntity values go first. The Parcel constructor calls super(in)
        // before reading anything else, so both sides keep the base part at the head of the
        // stream.
        super.writeToParcel(dest, flags);
        dest.writeString(this.room_name);
        dest.writeString(this.uid);
        dest.writeString(this.user_id);
        dest.writeString(this.handicap_uid);
        dest.writeString(this.nickname);
        dest.writeInt(this.avatar_version);
        dest.writeInt(this.user_level);
        dest.writeString(this.level_name);
        dest.writeString(this.time);
        // Booleans become one byte each, 1 or 0. They are read back with != 0 in the same
        // four-flag order.
        dest.writeByte(this.ban_status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_restricted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_room_admin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.need_set_nickname ? (byte) 1 : (byte) 0);
        // Both maps go through Java serialization, so every key and value in them must be
        // Serializable or the write fails. The LinkedHashMap is serialized whole, so its insertion
        // order survives the round trip.
        dest.writeSerializable(this.userList);
        dest.writeSerializable(this.banList);
        dest.writeTypedList(this.history_list);
        // unread and send_level_limit follow the history list, and game_config comes last. The
        // reader below must keep this tail order.
        dest.writeInt(this.unread);
        dest.writeInt(this.send_level_limit);
        dest.writeParcelable(this.game_config, flags);
    }

    protected ChatRoomLoginResponseBean(Parcel in) {
        super(in);
        this.room_name = in.readString();
        this.uid = in.readString();
        this.user_id = in.readString();
        this.handicap_uid = in.readString();
        this.nickname = in.readString();
        this.avatar_version = in.readInt();
        this.user_level = in.readInt();
        this.level_name = in.readString();
        this.time = in.readString();
        this.ban_status = in.readByte() != 0;
        this.is_restricted = in.readByte() != 0;
        this.is_room_admin = in.readByte() != 0;
        this.need_set_nickname = in.readByte() != 0;
        // readSerializable returns Object, so this cast is unchecked. It holds because
        // writeToParcel put a LinkedHashMap in this slot, and a map written as null reads back as
        // null.
        this.userList = (LinkedHashMap<String, UserBean>) in.readSerializable();
        this.banList = (LinkedHashMap<String, UserBean>) in.readSerializable();
        // Pairs with writeTypedList: HistoryBean.CREATOR builds each element, and a size of -1
        // yields a null list.
        this.history_list = in.createTypedArrayList(HistoryBean.CREATOR);
        this.unread = in.readInt();
        this.send_level_limit = in.readInt();
        // RoomConfig's class loader lets readParcelable resolve the class name written at the end
        // of writeToParcel.
        this.game_config = in.readParcelable(RoomConfig.class.getClassLoader());
    }

    /**
     * Android finds the outer bean's Creator through this static CREATOR field. createFromParcel
     * runs the Parcel constructor, so base values are read before this class's own.
     */
    public static final Creator<ChatRoomLoginResponseBean> CREATOR = new Creator<ChatRoomLoginResponseBean>() {
        @Override
        public ChatRoomLoginResponseBean createFromParcel(Parcel source) {
            return new ChatRoomLoginResponseBean(source);
        }

        @Override
        public ChatRoomLoginResponseBean[] newArray(int size) {
            return new ChatRoomLoginResponseBean[size];
        }
    };
}

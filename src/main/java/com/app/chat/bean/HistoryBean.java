/*
 * Carries one chat message in a single flat bean, with the field groups for different message
 * kinds side by side: sender, red envelope, cow game and lottery. On any one message many of them
 * stay null, 0 or false. The nested BetUser and GameResult lists hold per-player rows of a game
 * round. Parceling writes every field, client state included, in a fixed order that the Parcel
 * constructor reads back one for one. The two lists go through Parcel's Serializable support, and
 * bet_content goes through a shared Gson instance as JSON text.
 */
package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * One chat message as the socket pushes it (say, whisper, redEnvelope, shareLottery,
 * gameCowMessage, gameRedEnvelope) and as the history lists return it. timeDisplay, sendType,
 * sendState, redBoxStatus and flash are kept on the client only. It travels to the red envelope
 * screens as a Parcelable.
 */
public class HistoryBean implements Parcelable {
    /**
     * One Gson instance is shared by all messages and used only to turn bet_content into JSON text
     * for the Parcel and back; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Read first when deciding which of the fields below mean anything for this message.
     */
    private String type;
    private String content_type;
    private String content;
    private String content_id;
    /**
     * The sender appears twice, as an int id and as a String uid; they are separate fields and
     * nothing here keeps them in step.
     */
    private int from_user_id;
    private String from_uid;
    private String from_nickname;
    private int from_avatar;
    private String from_level_name;
    /**
     * Primitive, so a message that lacks this flag reads as false rather than null.
     */
    private boolean from_is_room_admin;
    private String to_uid;
    private int whisper_id;
    private String at;
    /**
     * The server's time string; timeDisplay below is a separate client field, and nothing here
     * fills one from the other.
     */
    private String time;
    private String red_envelope_id;
    private String red_envelope_type;
    private String greetings;
    /**
     * Game fields mix an int id with string codes and times; next_schedule_time and the cow bet
     * limits stay strings and must be parsed before any comparison.
     */
    private int game_id;
    private String game_code;
    private String game_desc;
    private int dragon_number;
    private String game_record_id;
    private String schedule;
    private String next_schedule_time;
    private String dealer_nickname;
    private String cow_min_bet;
    private String cow_max_bet;
    private int cow_total;
    private String reason;
    /**
     * A separate count next to bet_list; it is not derived from the list's size here.
     */
    private int bet_count;
    /**
     * Both lists are written with writeList, which relies on BetUser and GameResult being
     * Serializable; a nested type that was neither Serializable nor Parcelable would make writing
     * the Parcel fail.
     */
    private List<BetUser> bet_list;
    private List<GameResult> result_list;
    private String lottery_id;
    private String lottery_issue;
    private String lottery_title;
    private String default_multiple;
    /**
     * Unlike the two lists above, this one goes into the Parcel as Gson JSON text, so BetItem is
     * rebuilt by Gson on the reading side.
     */
    private List<BetItem> bet_content;
    private boolean can_follow_bet;
    private String end_sale_time;
    /**
     * Kept as an int next to the string end_sale_time; no conversion between the two happens here.
     */
    private int server_time;

    /** Client-side state, never sent by the server. */
    private String timeDisplay;
    /**
     * sendType and sendState start at 0 on a new bean; they are parcelled with the server fields,
     * so a copy made through a Parcel keeps them.
     */
    private int sendType;
    private int sendState;
    private boolean redBoxStatus;
    private boolean flash;

    /**
     * No-arg constructor for building a message field by field; Parcel copies go through the
     * protected constructor instead.
     */
    public HistoryBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public int getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(int from_avatar) {
        this.from_avatar = from_avatar;
    }

    public String getFrom_level_name() {
        return from_level_name;
    }

    public void setFrom_level_name(String from_level_name) {
        this.from_level_name = from_level_name;
    }

    public boolean isFrom_is_room_admin() {
        return from_is_room_admin;
    }

    public void setFrom_is_room_admin(boolean from_is_room_admin) {
        this.from_is_room_admin = from_is_room_admin;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getWhisper_id() {
        return whisper_id;
    }

    public void setWhisper_id(int whisper_id) {
        this.whisper_id = whisper_id;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRed_envelope_id() {
        return red_envelope_id;
    }

    public void setRed_envelope_id(String red_envelope_id) {
        this.red_envelope_id = red_envelope_id;
    }

    public String getRed_envelope_type() {
        return red_envelope_type;
    }

    public void setRed_envelope_type(String red_envelope_type) {
        this.red_envelope_type = red_envelope_type;
    }

    public String getGreetings() {
        return greetings;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }

    public String getGame_desc() {
        return game_desc;
    }

    public void setGame_desc(String game_desc) {
        this.game_desc = game_desc;
    }

    public int getDragon_number() {
        return dragon_number;
    }

    public void setDragon_number(int dragon_number) {
        this.dragon_number = dragon_number;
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

    public String getNext_schedule_time() {
        return next_schedule_time;
    }

    public void setNext_schedule_time(String next_schedule_time) {
        this.next_schedule_time = next_schedule_time;
    }

    public String getDealer_nickname() {
        return dealer_nickname;
    }

    public void setDealer_nickname(String dealer_nickname) {
        this.dealer_nickname = dealer_nickname;
    }

    public String getCow_min_bet() {
        return cow_min_bet;
    }

    public void setCow_min_bet(String cow_min_bet) {
        this.cow_min_bet = cow_min_bet;
    }

    public String getCow_max_bet() {
        return cow_max_bet;
    }

    public void setCow_max_bet(String cow_max_bet) {
        this.cow_max_bet = cow_max_bet;
    }

    public int getCow_total() {
        return cow_total;
    }

    public void setCow_total(int cow_total) {
        this.cow_total = cow_total;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getBet_count() {
        return bet_count;
    }

    public void setBet_count(int bet_count) {
        this.bet_count = bet_count;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<BetUser> getBet_list() {
        return bet_list;
    }

    public void setBet_list(List<BetUser> bet_list) {
        this.bet_list = bet_list;
    }

    public List<GameResult> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<GameResult> result_list) {
        this.result_list = result_list;
    }

    public String getLottery_id() {
        return lottery_id;
    }

    public void setLottery_id(String lottery_id) {
        this.lottery_id = lottery_id;
    }

    public String getLottery_issue() {
        return lottery_issue;
    }

    public void setLottery_issue(String lottery_issue) {
        this.lottery_issue = lottery_issue;
    }

    public String getLottery_title() {
        return lottery_title;
    }

    public void setLottery_title(String lottery_title) {
        this.lottery_title = lottery_title;
    }

    public String getDefault_multiple() {
        return default_multiple;
    }

    public void setDefault_multiple(String default_multiple) {
        this.default_multiple = default_multiple;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BetItem> getBet_content() {
        return bet_content;
    }

    public void setBet_content(List<BetItem> bet_content) {
        this.bet_content = bet_content;
    }

    public boolean isCan_follow_bet() {
        return can_follow_bet;
    }

    public void setCan_follow_bet(boolean can_follow_bet) {
        this.can_follow_bet = can_follow_bet;
    }

    public String getEnd_sale_time() {
        return end_sale_time;
    }

    public void setEnd_sale_time(String end_sale_time) {
        this.end_sale_time = end_sale_time;
    }

    public int getServer_time() {
        return server_time;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    /**
     * Null until set on the client; the server's time string is not copied in here.
     */
    public String getTimeDisplay() {
        return timeDisplay;
    }

    public void setTimeDisplay(String timeDisplay) {
        this.timeDisplay = timeDisplay;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters in this class; false until
     * set.
     */
    public boolean getRedBoxStatus() {
        return redBoxStatus;
    }

    public void setRedBoxStatus(boolean redBoxStatus) {
        this.redBoxStatus = redBoxStatus;
    }

    public boolean isFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    /**
     * One bet of a cow game round, as listed when betting ends.
     */
    public static class BetUser implements Serializable {
        private String nickname;
        private String real_bet_amount;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getReal_bet_amount() {
            return real_bet_amount;
        }

        public void setReal_bet_amount(String real_bet_amount) {
            this.real_bet_amount = real_bet_amount;
        }
    }

    /**
     * One player's result when a cow game round finishes.
     */
    public static class GameResult implements Serializable {
        private String nickname;
        /**
         * Primitive flag, false unless set; the amount and card fields beside it stay text.
         */
        private boolean is_dealer;
        private String status;
        private String net_amount;
        private String card_value;
        private String card_result;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isIs_dealer() {
            return is_dealer;
        }

        public void setIs_dealer(boolean is_dealer) {
            this.is_dealer = is_dealer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNet_amount() {
            return net_amount;
        }

        public void setNet_amount(String net_amount) {
            this.net_amount = net_amount;
        }

        public String getCard_value() {
            return card_value;
        }

        public void setCard_value(String card_value) {
            this.card_value = card_value;
        }

        public String getCard_result() {
            return card_result;
        }

        public void setCard_result(String card_result) {
            this.card_result = card_result;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes out in declaration order, and the Parcel constructor must read the same
        // types in the same order. One swapped or missing line shifts every later field, so a
        // string would be read where an int was written.
        dest.writeString(this.type);
        dest.writeString(this.content_type);
        dest.writeString(this.content);
        dest.writeString(this.content_id);
        dest.writeInt(this.from_user_id);
        dest.writeString(this.from_uid);
        dest.writeString(this.from_nickname);
        dest.writeInt(this.from_avatar);
        dest.writeString(this.from_level_name);
        // Booleans go out as one byte, 1 or 0, and read back as true for any non-zero byte: flash
        // true writes 1 and reads back true.
        dest.writeByte(this.from_is_room_admin ? (byte) 1 : (byte) 0);
        dest.writeString(this.to_uid);
        dest.writeInt(this.whisper_id);
        dest.writeString(this.at);
        dest.writeString(this.time);
        dest.writeString(this.red_envelope_id);
        dest.writeString(this.red_envelope_type);
        dest.writeString(this.greetings);
        dest.writeInt(this.game_id);
        dest.writeString(this.game_code);
        dest.writeString(this.game_desc);
        dest.writeInt(this.dragon_number);
        dest.writeString(this.game_record_id);
        dest.writeString(this.schedule);
        dest.writeString(this.next_schedule_time);
        dest.writeString(this.dealer_nickname);
        dest.writeString(this.cow_min_bet);
        dest.writeString(this.cow_max_bet);
        dest.writeInt(this.cow_total);
        dest.writeString(this.reason);
        dest.writeInt(this.bet_count);
        // writeList writes a null list as a -1 length, which readArrayList turns back into null,
        // so a missing list stays null rather than empty.
        dest.writeList(this.bet_list);
        dest.writeList(this.result_list);
        dest.writeString(this.lottery_id);
        dest.writeString(this.lottery_issue);
        dest.writeString(this.lottery_title);
        dest.writeString(this.default_multiple);
        // Gson turns a null list into the text null and an empty one into []; reading those back
        // gives null and an empty list, so the difference survives the Parcel.
        dest.writeString(GSON.toJson(this.bet_content));
        dest.writeByte(this.can_follow_bet ? (byte) 1 : (byte) 0);
        dest.writeString(this.end_sale_time);
        dest.writeInt(this.server_time);
        // Client-side state is written too, so a message copied through a Parcel keeps its display
        // time, send state and red envelope flag.
        dest.writeString(this.timeDisplay);
        dest.writeInt(this.sendType);
        dest.writeInt(this.sendState);
        dest.writeByte(this.redBoxStatus ? (byte) 1 : (byte) 0);
        // flash is the last value written and read; a field added after it must also go last in
        // the constructor.
        dest.writeByte(this.flash ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected and reached through CREATOR; it mirrors writeToParcel step for step.
     */
    protected HistoryBean(Parcel in) {
        this.type = in.readString();
        this.content_type = in.readString();
        this.content = in.readString();
        this.content_id = in.readString();
        this.from_user_id = in.readInt();
        this.from_uid = in.readString();
        this.from_nickname = in.readString();
        this.from_avatar = in.readInt();
        this.from_level_name = in.readString();
        this.from_is_room_admin = in.readByte() != 0;
        this.to_uid = in.readString();
        this.whisper_id = in.readInt();
        this.at = in.readString();
        this.time = in.readString();
        this.red_envelope_id = in.readString();
        this.red_envelope_type = in.readString();
        this.greetings = in.readString();
        this.game_id = in.readInt();
        this.game_code = in.readString();
        this.game_desc = in.readString();
        this.dragon_number = in.readInt();
        this.game_record_id = in.readString();
        this.schedule = in.readString();
        this.next_schedule_time = in.readString();
        this.dealer_nickname = in.readString();
        this.cow_min_bet = in.readString();
        this.cow_max_bet = in.readString();
        this.cow_total = in.readInt();
        this.reason = in.readString();
        this.bet_count = in.readInt();
        // readArrayList needs a class loader that can find the nested Serializable type; the
        // result is an ArrayList even if the original was another List type.
        this.bet_list = in.readArrayList(BetUser.class.getClassLoader());
        // Uses the GameResult class loader for the same reason.
        this.result_list = in.readArrayList(GameResult.class.getClassLoader());
        this.lottery_id = in.readString();
        this.lottery_issue = in.readString();
        this.lottery_title = in.readString();
        this.default_multiple = in.readString();
        // The TypeToken keeps the element type, so Gson builds BetItem objects; a raw List type
        // would leave each element as a generic map.
        this.bet_content = GSON.fromJson(in.readString(), new TypeToken<List<BetItem>>() {
        }.getType());
        this.can_follow_bet = in.readByte() != 0;
        this.end_sale_time = in.readString();
        this.server_time = in.readInt();
        this.timeDisplay = in.readString();
        this.sendType = in.readInt();
        this.sendState = in.readInt();
        this.redBoxStatus = in.readByte() != 0;
        this.flash = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR to rebuild a message from a Parcel, for example when it is
     * passed as an Intent extra; newArray only allocates.
     */
    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel source) {
            return new HistoryBean(source);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };
}

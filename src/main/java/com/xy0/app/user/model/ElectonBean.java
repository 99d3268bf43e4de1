/*
 * Mutable holder for a paged list of game rows plus two summary blocks, with the payload nested
 * under a single DataBean. DataBean pairs a PagedTotal (page count, row count and String totals)
 * and a WinSummary (totals with a double win amount) with the GameListBean rows. Only GameListBean
 * implements Parcelable, so a row or a list of rows can go into a Parcel while the wrapper and
 * summaries cannot. Its writeToParcel and its Parcel constructor must handle the same fields in
 * the same order, because a Parcel stores values without names.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class ElectonBean extends BaseBean {
    /**
     * Null until setData is called; the getter and setter never copy, so the DataBean object is
     * shared with whoever passed it in.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total, current and gameList all start null and are set only through their setters, so
         * any of them may be absent when read.
         */
        private PagedTotal total;
        private WinSummary current;
        private List<GameListBean> gameList;

        /**
         * Summary block whose win amount is a double, while the same-named field in PagedTotal is
         * a String, so moving a value between the two needs a conversion.
         */
        public static class WinSummary {

            private String totalCommissionable;
            /**
             * Primitive double, so it reads 0.0 until set, whereas the String totals beside it
             * read null.
             */
            private double totalWinAmount;
            private String totalIncome;
            /**
             * Defaults to 0 when never set, so an unset count and a real zero look the same.
             */
            private int count;

            public String getTotalCommissionable() {
                return totalCommissionable;
            }

            public void setTotalCommissionable(String totalCommissionable) {
                this.totalCommissionable = totalCommissionable;
            }

            public double getTotalWinAmount() {
                return totalWinAmount;
            }

            public void setTotalWinAmount(double totalWinAmount) {
                this.totalWinAmount = totalWinAmount;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Paging and totals block: totalPage and total_count are ints that default to 0, while the
         * three totals are Strings that stay null until set.
         */
        public static class PagedTotal {

            private int totalPage;
            private int total_count;
            private String totalCommissionable;
            private String totalWinAmount;
            private String totalIncome;

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public String getTotalCommissionable() {
                return totalCommissionable;
            }

            public void setTotalCommissionable(String totalCommissionable) {
                this.totalCommissionable = totalCommissionable;
            }

            public String getTotalWinAmount() {
                return totalWinAmount;
            }

            public void setTotalWinAmount(String totalWinAmount) {
                this.totalWinAmount = totalWinAmount;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }
        }
        public PagedTotal getTotal() {
            return total;
        }

        public void setTotal(PagedTotal total) {
            this.total = total;
        }
        public WinSummary getCurrent() {
            return current;
        }

        public void setCurrent(WinSummary current) {
            this.current = current;
        }


        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * Single game row that can travel through a Parcel: writeToParcel flattens its fourteen
         * fields, and CREATOR rebuilds a row from that stream through the protected Parcel
         * constructor.
         */
        public static class GameListBean implements Parcelable {

            /**
             * Three fields are ints (emsu_id, parent_id, top_id) and the other eleven are Strings.
             * The Parcel code below uses writeInt and readInt for the first group and writeString
             * and readString for the second.
             */
            private int emsu_id;
            private String uid;
            private int parent_id;
            private int top_id;
            private String merchant_id;
            private String game_name;
            private String game_type;
            private String game_num;
            private String play_money;
            private String win_money;
            private String log_date;
            private String belong_datetime;
            private String xy_prefix;
            private String username;

            public int getEmsu_id() {
                return emsu_id;
            }

            public void setEmsu_id(int emsu_id) {
                this.emsu_id = emsu_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public int getTop_id() {
                return top_id;
            }

            public void setTop_id(int top_id) {
                this.top_id = top_id;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public String getGame_type() {
                return game_type;
            }

            public void setGame_type(String game_type) {
                this.game_type = game_type;
            }

            public String getGame_num() {
                return game_num;
            }

            public void setGame_num(String game_num) {
                this.game_num = game_num;
            }

            public String getPlay_money() {
                return play_money;
            }

            public void setPlay_money(String play_money) {
                this.play_money = play_money;
            }

            public String getWin_money() {
                return win_money;
            }

            public void setWin_money(String win_money) {
                this.win_money = win_money;
            }

            public String getLog_date() {
                return log_date;
            }

            public void setLog_date(String log_date) {
                this.log_date = log_date;
            }

            public String getBelong_datetime() {
                return belong_datetime;
            }

            public void setBelong_datetime(String belong_datetime) {
                this.belong_datetime = belong_datetime;
            }

            public String getXy_prefix() {
                return xy_prefix;
            }

            public void setXy_prefix(String xy_prefix) {
                this.xy_prefix = xy_prefix;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, so no special contents flag is
                // reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the parcel format: emsu_id, uid, parent_id, top_id, then the
                // ten remaining Strings from merchant_id to username. Adding, removing or
                // reordering a field here without the same change in the Parcel constructor shifts
                // every later read, so values land in the wrong fields.
                dest.writeInt(this.emsu_id);
                // writeString accepts null and readString returns null for it, so unset String
                // fields survive the round trip as null.
                dest.writeString(this.uid);
                dest.writeInt(this.parent_id);
                dest.writeInt(this.top_id);
                dest.writeString(this.merchant_id);
                dest.writeString(this.game_name);
                dest.writeString(this.game_type);
                dest.writeString(this.game_num);
                dest.writeString(this.play_money);
                dest.writeString(this.win_money);
                dest.writeString(this.log_date);
                dest.writeString(this.belong_datetime);
                dest.writeString(this.xy_prefix);
                dest.writeString(this.username);
            }

            /**
             * The no-argument constructor leaves every int at 0 and every String null, so a row
             * can be built field by field through the setters.
             */
            public GameListBean() {
            }

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them. For example,
             * the first readInt yields emsu_id, the next readString yields uid, and then two
             * readInt calls give parent_id and top_id.
             */
            protected GameListBean(Parcel in) {
                this.emsu_id = in.readInt();
                this.uid = in.readString();
                this.parent_id = in.readInt();
                this.top_id = in.readInt();
                this.merchant_id = in.readString();
                this.game_name = in.readString();
                this.game_type = in.readString();
                this.game_num = in.readString();
                this.play_money = in.readString();
                this.win_money = in.readString();
                this.log_date = in.readString();
                this.belong_datetime = in.readString();
                this.xy_prefix = in.readString();
                this.username = in.readString();
            }

            /**
             * Android's Parcelable contract looks up this public static CREATOR field to rebuild
             * rows. createFromParcel delegates to the Parcel constructor, and newArray only
             * allocates an array of nulls of the given size.
             */
            public static final Creator<GameListBean> CREATOR = new Creator<GameListBean>() {
                @Override
                public GameListBean createFromParcel(Parcel source) {
                    return new GameListBean(source);
                }

                @Override
                public GameListBean[] newArray(int size) {
                    return new GameListBean[size];
                }
            };
        }
    }
}

/*
 * Models an order-history response as a nesting: OrderBean, built on BaseBean, holds a DataBean,
 * which holds CurrentStats, TotalStats and a list of GameListBean rows. Only GameListBean is
 * Parcelable, so a single row can be handed between Android components, but the outer beans and
 * the stats objects cannot travel by Parcel. The two stats classes use different types for
 * same-named amounts: CurrentStats uses int and double, while TotalStats uses strings.
 * GameListBean parcels its fields in a fixed order that its Parcel constructor repeats, with four
 * extra strings appended after the first twenty.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class OrderBean extends BaseBean {

    /**
     * data is null until setData is called, so code that walks down to the stats or the list must
     * check each level for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the two stats objects and the row list. Any of the three can be null when it was
     * never set, because no field has an initializer.
     */
    public static class DataBean {

        private CurrentStats current;
        private TotalStats total;
        /**
         * getGameList returns this exact list reference rather than a copy, so changes made
         * through it alter this bean's content. The list is null when never set, so callers that
         * iterate over it must check for null first.
         */
        private List<GameListBean> gameList;

        public CurrentStats getCurrent() {
            return current;
        }

        public void setCurrent(CurrentStats current) {
            this.current = current;
        }

        public TotalStats getTotal() {
            return total;
        }

        public void setTotal(TotalStats total) {
            this.total = total;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        /**
         * The amount fields here are strings, while totalPage and total_count are ints that
         * default to 0. The same-named amounts in CurrentStats are numbers, so moving a value
         * between the two classes needs parsing or formatting by the caller.
         */
        public static class TotalStats {
            private String totalBetAmount;
            private String totalCommissionable;
            private String totalIncome;
            private int totalPage;
            private String totalWinAmount;
            private int total_count;

            public String getTotalBetAmount() {
                return totalBetAmount;
            }

            public void setTotalBetAmount(String totalBetAmount) {
                this.totalBetAmount = totalBetAmount;
            }

            public String getTotalCommissionable() {
                return totalCommissionable;
            }

            public void setTotalCommissionable(String totalCommissionable) {
                this.totalCommissionable = totalCommissionable;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public String getTotalWinAmount() {
                return totalWinAmount;
            }

            public void setTotalWinAmount(String totalWinAmount) {
                this.totalWinAmount = totalWinAmount;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }
        }

        /**
         * totalBetAmount is an int and holds whole numbers only, while the commissionable, income
         * and win totals are doubles. For example, a bet total of 12.5 fits totalIncome but cannot
         * be stored in totalBetAmount.
         */
        public static class CurrentStats {
            private int count;
            private int totalBetAmount;
            private double totalCommissionable;
            private double totalIncome;
            private double totalWinAmount;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getTotalBetAmount() {
                return totalBetAmount;
            }

            public void setTotalBetAmount(int totalBetAmount) {
                this.totalBetAmount = totalBetAmount;
            }

            public double getTotalCommissionable() {
                return totalCommissionable;
            }

            public void setTotalCommissionable(double totalCommissionable) {
                this.totalCommissionable = totalCommissionable;
            }

            public double getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(double totalIncome) {
                this.totalIncome = totalIncome;
            }

            public double getTotalWinAmount() {
                return totalWinAmount;
            }

            public void setTotalWinAmount(double totalWinAmount) {
                this.totalWinAmount = totalWinAmount;
            }
        }

        /**
         * A Parcelable row whose parcel order differs from its declaration order. gameNameCN is
         * declared after winloseresult but is written seventh, right after bettingdate. The wire
         * layout follows writeToParcel and the Parcel constructor, not the order of the fields in
         * the source.
         */
        public static class GameListBean implements Parcelable {

            private String balance;
            private String bet;                      // 注单面值
            private String betArea;                  // 投注详情
            private String bettingamount;            // 投注金额
            private String bettingcode;              // 投注单号
            private String bettingdate;              // 投注时间
            private String gamecategory;             // 游戏类型
            private String gameid;
            private String gamename;                 // 游戏名称
            private String gameprovider;             // 游戏来源
            private int id;
            private String membername;
            private String result;
            private String roundno;
            private String status;                   // 注单状态
            private String username;
            private String validbet;                 // 有效投注
            private String winloseamount;
            private String winloseresult;            // 赛果
            private String gameNameCN;

            /**
             * These four fields are declared apart from the rest and are written and read last,
             * after winloseresult. Only the string type and the position in the sequence identify
             * them inside a parcel.
             */
            private String valid_bet_amount;
            private String bill_no;
            private String net_amount;
            private String start_time;

            public String getValid_bet_amount() {
                return valid_bet_amount;
            }

            public void setValid_bet_amount(String valid_bet_amount) {
                this.valid_bet_amount = valid_bet_amount;
            }

            public String getBill_no() {
                return bill_no;
            }

            public void setBill_no(String bill_no) {
                this.bill_no = bill_no;
            }

            public String getNet_amount() {
                return net_amount;
            }

            public void setNet_amount(String net_amount) {
                this.net_amount = net_amount;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getBet() {
                return bet;
            }

            public void setBet(String bet) {
                this.bet = bet;
            }

            public String getBetArea() {
                return betArea;
            }

            public void setBetArea(String betArea) {
                this.betArea = betArea;
            }

            public String getBettingamount() {
                return bettingamount;
            }

            public void setBettingamount(String bettingamount) {
                this.bettingamount = bettingamount;
            }

            public String getBettingcode() {
                return bettingcode;
            }

            public void setBettingcode(String bettingcode) {
                this.bettingcode = bettingcode;
            }

            public String getBettingdate() {
                return bettingdate;
            }

            public void setBettingdate(String bettingdate) {
                this.bettingdate = bettingdate;
            }

            public String getGameNameCN() {
                return gameNameCN;
            }

            public void setGameNameCN(String gameNameCN) {
                this.gameNameCN = gameNameCN;
            }

            public String getGamecategory() {
                return gamecategory;
            }

            public void setGamecategory(String gamecategory) {
                this.gamecategory = gamecategory;
            }

            public String getGameid() {
                return gameid;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getGameprovider() {
                return gameprovider;
            }

            public void setGameprovider(String gameprovider) {
                this.gameprovider = gameprovider;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMembername() {
                return membername;
            }

            public void setMembername(String membername) {
                this.membername = membername;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getRoundno() {
                return roundno;
            }

            public void setRoundno(String roundno) {
                this.roundno = roundno;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getValidbet() {
                return validbet;
            }

            public void setValidbet(String validbet) {
                this.validbet = validbet;
            }

            public String getWinloseamount() {
                return winloseamount;
            }

            public void setWinloseamount(String winloseamount) {
                this.winloseamount = winloseamount;
            }

            public String getWinloseresult() {
                return winloseresult;
            }

            public void setWinloseresult(String winloseresult) {
                this.winloseresult = winloseresult;
            }




            /**
             * A return of 0 means the row carries no file descriptors or other special objects.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order here defines the parcel format, and the Parcel constructor must repeat it
             * exactly. For example, swapping the writes of gameNameCN and gamecategory without
             * also swapping the reads would put each value into the other field. Because both are
             * strings, the swap would raise no error.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.balance);
                dest.writeString(this.bet);
                dest.writeString(this.betArea);
                dest.writeString(this.bettingamount);
                dest.writeString(this.bettingcode);
                dest.writeString(this.bettingdate);
                dest.writeString(this.gameNameCN);
                dest.writeString(this.gamecategory);
                dest.writeString(this.gameid);
                dest.writeString(this.gamename);
                dest.writeString(this.gameprovider);
                // id is the single int written among twenty-three strings, so its position must
                // line up with readInt in the constructor.
                dest.writeInt(this.id);
                dest.writeString(this.membername);
                dest.writeString(this.result);
                dest.writeString(this.roundno);
                dest.writeString(this.status);
                dest.writeString(this.username);
                dest.writeString(this.validbet);
                dest.writeString(this.winloseamount);
                dest.writeString(this.winloseresult);
                // The four extra strings follow the original twenty. Adding any further field
                // means appending one write here and one read at the same position in the
                // constructor.
                dest.writeString(this.valid_bet_amount);
                dest.writeString(this.bill_no);
                dest.writeString(this.net_amount);
                dest.writeString(this.start_time);
            }

            /**
             * Keeps a no-argument constructor available, since Java supplies no default one once
             * the Parcel constructor is declared; all fields start null and id starts at 0.
             */
            public GameListBean() {
            }

            /**
             * CREATOR calls this constructor, which reads the twenty-four values strictly in
             * writeToParcel's order, including gameNameCN in seventh place.
             */
            protected GameListBean(Parcel in) {
                this.balance = in.readString();
                this.bet = in.readString();
                this.betArea = in.readString();
                this.bettingamount = in.readString();
                this.bettingcode = in.readString();
                this.bettingdate = in.readString();
                this.gameNameCN = in.readString();
                this.gamecategory = in.readString();
                this.gameid = in.readString();
                this.gamename = in.readString();
                this.gameprovider = in.readString();
                this.id = in.readInt();
                this.membername = in.readString();
                this.result = in.readString();
                this.roundno = in.readString();
                this.status = in.readString();
                this.username = in.readString();
                this.validbet = in.readString();
                this.winloseamount = in.readString();
                this.winloseresult = in.readString();
                // These last four reads consume the values written after winloseresult, in the
                // same order they were written.
                this.valid_bet_amount = in.readString();
                this.bill_no = in.readString();
                this.net_amount = in.readString();
                this.start_time = in.readString();
            }

            /**
             * Creator is usable unqualified here because GameListBean implements Parcelable and so
             * inherits that nested interface name. The Parcelable contract requires this field to
             * be public static final and named CREATOR.
             */
            public static final Creator<GameListBean> CREATOR = new Creator<GameListBean>() {
                @Override
                public GameListBean createFromParcel(Parcel source) {
                    return new GameListBean(source);
                }

                @Override
                public GameListBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null; the platform
                    // fills in the elements.
                    return new GameListBean[size];
                }
            };
        }
    }
}

/*
 * Holds the detail of a bet that has no per-issue list. The outer bean wraps a DataBean with order
 * totals, settings and a list of OrderDetailBean rows, each row carrying a list of CommentBean
 * codes. Unlike BetAfterDetailBean, cancellation is one can_cancel int on DataBean, and
 * package_id, winning_nums and award_period sit directly on it. Several money getters strip commas
 * on the way out while the stored text keeps them.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class BetDetailBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int here, while BetAfterDetailBean keeps lottery_id as a String, so values can't be
         * passed between the two types without conversion.
         */
        private int lottery_id;
        private String lottery_name;
        private int lottery_status;
        private int package_id;
        private String award_period;
        private String betting_mode;
        private int betting_factor;
        private int single_number;
        private int is_trace;
        private int is_xgame;
        private int status;
        private String winning_nums;
        private String show_status;
        private String winning_amount;
        private String profit_loss;
        private String rebate;
        private String total_amount;
        private String create_time;
        /**
         * A single cancellation value for the whole bet, read as stored. Nothing here scans rows
         * the way BetAfterDetailBean.isCanCheckAll does.
         */
        private int can_cancel;
        private String wrap_id;
        private int show_type;
        private List<OrderDetailBean> oreder_detail;


        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getWrap_id() {
            return wrap_id;
        }

        public void setWrap_id(String wrap_id) {
            this.wrap_id = wrap_id;
        }

        public int getLottery_status() {
            return lottery_status;
        }

        public void setLottery_status(int lottery_status) {
            this.lottery_status = lottery_status;
        }

        public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }


        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public String getLottery_name() {
            return lottery_name;
        }

        public void setLottery_name(String lottery_name) {
            this.lottery_name = lottery_name;
        }

        public String getAward_period() {
            return award_period;
        }

        public void setAward_period(String award_period) {
            this.award_period = award_period;
        }

        public String getBetting_mode() {
            return betting_mode;
        }

        /**
         * Uses the same label-to-multiplier table as BetAfterDetailBean's getCurrMode; 1角, for
         * example, gives 0.05, one twentieth of the 2元 mode. Unknown labels give 0.0, and a null
         * label throws NullPointerException from the String switch. Adding a mode means adding a
         * case to both copies.
         */
        public double getCurrMode() {
            switch (betting_mode) {
                case "2元":
                    return 1.0;
                case "1元":
                    return 0.5;
                case "2角":
                    return 0.1;
                case "1角":
                    return 0.05;
                case "2分":
                    return 0.01;
                case "2厘":
                    return 0.001;

            }
            return 0.0;
        }

        public void setBetting_mode(String betting_mode) {
            this.betting_mode = betting_mode;
        }

        public int getBetting_factor() {
            return betting_factor;
        }

        public void setBetting_factor(int betting_factor) {
            this.betting_factor = betting_factor;
        }

        public int getSingle_number() {
            return single_number;
        }

        public void setSingle_number(int single_number) {
            this.single_number = single_number;
        }

        public int getIs_trace() {
            return is_trace;
        }

        public void setIs_trace(int is_trace) {
            this.is_trace = is_trace;
        }

        public int getIs_xgame() {
            return is_xgame;
        }

        public void setIs_xgame(int is_xgame) {
            this.is_xgame = is_xgame;
        }

        public String getWinning_nums() {
            return winning_nums;
        }

        public void setWinning_nums(String winning_nums) {
            this.winning_nums = winning_nums;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Removes every comma, so "1,000.00" comes back as "1000.00". A null total_amount throws
         * NullPointerException.
         */
        public String getTotal_amount() {
            return total_amount.replaceAll(",", "");
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        /**
         * Same comma stripping as getTotal_amount; a null winning_amount throws here.
         */
        public String getWinning_amount() {
            return winning_amount.replaceAll(",", "");
        }

        public void setWinning_amount(String winning_amount) {
            this.winning_amount = winning_amount;
        }

        public String getShow_status() {
            return show_status;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returned as stored, commas included, unlike the amount, winning and profit getters in
         * this class.
         */
        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        /**
         * Same comma stripping, so "-12,300" becomes "-12300"; a null profit_loss throws
         * NullPointerException.
         */
        public String getProfit_loss() {
            return profit_loss.replaceAll(",", "");
        }

        public void setProfit_loss(String profit_loss) {
            this.profit_loss = profit_loss;
        }

        public int getCan_cancel() {
            return can_cancel;
        }

        public void setCan_cancel(int can_cancel) {
            this.can_cancel = can_cancel;
        }

        public List<OrderDetailBean> getOreder_detail() {
            return oreder_detail;
        }

        public void setOreder_detail(List<OrderDetailBean> oreder_detail) {
            this.oreder_detail = oreder_detail;
        }
    }

    /**
     * mid is an int here. Both getAmount and getPrize strip commas, whereas BetAfterDetailBean's
     * row type strips only the amount.
     */
    public static class OrderDetailBean {

        private int mid;
        private String game_name;
        private String num;
        private String amount;
        private String prize;
        private String mg_name;
        private List<CommentBean> comment;


        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAmount() {
            return amount.replaceAll(",", "");
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Strips commas like getAmount does; a null prize throws NullPointerException.
         */
        public String getPrize() {
            return prize.replaceAll(",", "");
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public String getMg_name() {
            return mg_name;
        }

        public void setMg_name(String mg_name) {
            this.mg_name = mg_name;
        }
    }

    /**
     * Holds one code string for each entry of an order row's comment list.
     */
    public static class CommentBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

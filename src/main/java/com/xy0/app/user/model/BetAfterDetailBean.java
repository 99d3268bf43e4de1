/*
 * Holds the detail of one bet record as a tree. The outer bean wraps a DataBean, which carries
 * order-level totals and settings plus two lists: IssueDetailBean rows and OrderDetailBean rows,
 * each order row holding a list of CommentBean codes. Nearly every member is a plain getter or
 * setter. The logic sits in DataBean, which turns the betting_mode label into a numeric
 * multiplier, counts the trailing issues outside a set of status codes, and checks whether any
 * issue row has can_cancel digits containing 1. A few money getters strip commas on the way out,
 * so the stored text keeps them.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class BetAfterDetailBean extends BaseBean {

    /**
     * The whole payload of the response; it stays null until setData is called, and every read
     * goes through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Money values such as totals, prizes, rebates and profit or loss are kept as text. Flags such
     * as is_trace, is_stop_on_win and is_xgame, and codes such as status and lottery_status, are
     * ints.
     */
    public static class DataBean {

        private String lottery_id;
        private String lottery_name;
        private int lottery_status;
        private String betting_mode;
        private int betting_factor;
        private int single_number;
        private String plan_number;
        private String plan_total_amount;
        private String prizeMode;
        private int is_trace;
        private int status;
        private String show_status;
        private String winning_amount;
        private String profit_loss;
        private String total_prize;
        private String total_price;
        private String rebate;
        private String total_rebate;
        private String total_profit_loss;
        private String trace_no;
        private String total_amount;
        private String create_time;
        private int is_stop_on_win;
        private int is_xgame;
        private String wrap_id;
        private int show_type;
        /**
         * Per-issue rows read by getRealNum and isCanCheckAll. Both iterate this list with
         * for-each, so it must be set to a non-null list before either is called, or they throw
         * NullPointerException.
         */
        private List<IssueDetailBean> issue_detail;
        /**
         * The field name is spelled oreder_detail, and its getter and setter keep that spelling.
         */
        private List<OrderDetailBean> oreder_detail;

        private String award_period;
        private String total_chase_number;
        /**
         * A boolean with only a get/set pair. Nothing in this class derives it from isCanCheckAll
         * or from the rows' check flags.
         */
        private boolean ch1eckAll;

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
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

        public String getTrace_no() {
            return trace_no;
        }

        public void setTrace_no(String trace_no) {
            this.trace_no = trace_no;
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

        public String getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(String lottery_id) {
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
         * Maps the betting_mode label to a multiplier relative to the 2元 mode: 2元 gives 1.0, 1元
         * 0.5, 2角 0.1, 1角 0.05, 2分 0.01 and 2厘 0.001. Any other label falls out of the switch to
         * 0.0, so anything multiplied by it becomes zero. A null betting_mode makes the String
         * switch throw NullPointerException.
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

        public String getTotal_chase_number() {
            return total_chase_number;
        }

        public void setTotal_chase_number(String total_chase_number) {
            this.total_chase_number = total_chase_number;
        }

        public String getPlan_number() {
            return plan_number;
        }

        public void setPlan_number(String plan_number) {
            this.plan_number = plan_number;
        }

        public String getPlan_total_amount() {
            return plan_total_amount;
        }

        public void setPlan_total_amount(String plan_total_amount) {
            this.plan_total_amount = plan_total_amount;
        }

        public String getPrizeMode() {

            return prizeMode;
        }

        public void setPrizeMode(String prizeMode) {
            this.prizeMode = prizeMode;
        }

        public int getIs_stop_on_win() {
            return is_stop_on_win;
        }

        public void setIs_stop_on_win(int is_stop_on_win) {
            this.is_stop_on_win = is_stop_on_win;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShow_status() {
            return show_status;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getWinning_amount() {
            return winning_amount;
        }

        public void setWinning_amount(String winning_amount) {
            this.winning_amount = winning_amount;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        /**
         * Returns the stored text with every comma removed, so "1,250.00" comes back as "1250.00"
         * and can be parsed as a number. The field itself keeps the commas. A null profit_loss
         * throws NullPointerException here. The total_* getters below return their text unchanged.
         */
        public String getProfit_loss() {
            return profit_loss.replaceAll(",", "");
        }

        public void setProfit_loss(String profit_loss) {
            this.profit_loss = profit_loss;
        }

        public String getTotal_prize() {
            return total_prize;
        }

        public void setTotal_prize(String total_prize) {
            this.total_prize = total_prize;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_rebate() {
            return total_rebate;
        }

        public void setTotal_rebate(String total_rebate) {
            this.total_rebate = total_rebate;
        }

        public String getTotal_profit_loss() {
            return total_profit_loss;
        }

        public void setTotal_profit_loss(String total_profit_loss) {
            this.total_profit_loss = total_profit_loss;
        }

        public List<OrderDetailBean> getOreder_detail() {
            return oreder_detail;
        }

        public void setOreder_detail(List<OrderDetailBean> oreder_detail) {
            this.oreder_detail = oreder_detail;
        }

        public List<IssueDetailBean> getIssue_detail() {
            return issue_detail;
        }

        public void setIssue_detail(List<IssueDetailBean> issue_detail) {
            this.issue_detail = issue_detail;
        }


        // Counts the issues after the last one in a finished status (3, 4, 5, 6, 7, 11)
        public int getRealNum() {
            // Walks the rows in order: a status in the listed set resets the counter to 0, and any
            // other status adds one, so only rows after the last match are counted. Statuses 1, 3,
            // 2, 2 move the counter 1, 0, 1, 2 and return 2. With no match the result is the list
            // size, and an empty list gives 0.
            int num = 0;
            for (IssueDetailBean bean : getIssue_detail()) {
                // Reads the private status field directly rather than through getStatus, which
                // Java allows because IssueDetailBean is nested in the same top-level class.
                if (bean.status == 3 || bean.status == 4 || bean.status == 5 ||
                        bean.status == 6 || bean.status == 7 || bean.status == 11) {
                    num = 0;
                    continue;
                }
                num++;
            }
            return num;
        }

        /**
         * 检测是否有可撤单记录
         */
        public boolean isCanCheckAll() {
            // Appends every row's can_cancel as decimal text and searches the joined string for
            // the character 1. Values 0, 1, 0 give "010" and true, all zeros give false, and an
            // empty list gives "" and false.
            StringBuilder sb = new StringBuilder();
            for (IssueDetailBean bean : getIssue_detail()) {
                sb.append(bean.can_cancel);
            }
            return sb.toString().contains("1");
        }

        public boolean getCh1eckAll() {
            return ch1eckAll;
        }

        public void setCh1eckAll(boolean ch1eckAll) {
            this.ch1eckAll = ch1eckAll;
        }
    }

    /**
     * One issue row of the order. status is the int tested by getRealNum, and can_cancel is the
     * int joined by isCanCheckAll.
     */
    public static class IssueDetailBean {

        private String package_id;
        private String chase_num;
        private String winning_nums;
        private int current_multiple;
        private String prize;
        private String amount;
        private int status;
        private String show_status;
        private int can_cancel;
        /**
         * A flag with only isCheck and setCheck. No code in this file sets it from the other
         * fields of the row.
         */
        private boolean check;

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getChase_num() {
            return chase_num;
        }

        public void setChase_num(String chase_num) {
            this.chase_num = chase_num;
        }

        public String getWinning_nums() {
            return winning_nums;
        }

        public void setWinning_nums(String winning_nums) {
            this.winning_nums = winning_nums;
        }

        public int getCurrent_multiple() {
            return current_multiple;
        }

        public void setCurrent_multiple(int current_multiple) {
            this.current_multiple = current_multiple;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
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

        public int getCan_cancel() {
            return can_cancel;
        }

        public void setCan_cancel(int can_cancel) {
            this.can_cancel = can_cancel;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * mid is a String here, whereas the OrderDetailBean nested in BetDetailBean stores it as an
     * int.
     */
    public static class OrderDetailBean {

        private String game_name;
        private String num;
        private String amount;
        private String prize;
        private String mid;
        private String mg_name;
        private List<CommentBean> comment;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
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

        /**
         * Strips every comma, so "3,000" comes back as "3000"; a null amount throws
         * NullPointerException. getPrize below returns its text as stored, commas included.
         */
        public String getAmount() {
            return amount.replaceAll(",", "");
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrize() {
            return prize;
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

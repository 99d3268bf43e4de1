/*
 * Holds a list of rebate levels, each with a prize mode, a rebate value, a market code and a link,
 * and lets each level render its rebate as a percentage label.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class RebateLevelBean extends BaseBean {


    /**
     * Null until setData is called; getData hands back this same list reference.
     */
    private List<RebateLevelBean.Level> data;


    public List<Level> getData() {
        return data;
    }

    public void setData(List<Level> data) {
        this.data = data;
    }

    public static class Level{

        private int prizeMode;
        private String prize_rebate;
        private String market_code;
        private String link;

        public int getPrizeMode() {
            return prizeMode;
        }

        public void setPrizeMode(int prizeMode) {
            this.prizeMode = prizeMode;
        }

        public String getPrize_rebate() {
            return prize_rebate;
        }

        public void setPrize_rebate(String prize_rebate) {
            this.prize_rebate = prize_rebate;
        }

        public String getMarket_code() {
            return market_code;
        }

        public void setMarket_code(String market_code) {
            this.market_code = market_code;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Appends a percent sign to the stored rebate text as is, so "7.5" gives "7.5%", and a
         * null rebate gives "null%".
         */
        public String getPickerViewText() {
            return getPrize_rebate()+"%";
        }
    }

}

/*
 * Holds a list of rebate tiers under data. Each SubAgencyRebateTier supplies its own wheel-picker
 * label through IPickerViewData, built from prizeMode and rebate.
 */
package com.xy0.app.user.model;

import com.prinora.jackknife.widget.wheelview.IPickerViewData;
import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class SubAgencyRebateBean extends BaseBean {

    private List<SubAgencyRebateTier> data;

    public List<SubAgencyRebateTier> getData() {
        return data;
    }

    public void setData(List<SubAgencyRebateTier> data) {
        this.data = data;
    }

    public static class SubAgencyRebateTier implements IPickerViewData {
        private int prizeMode;

        private String rebate;

        private String prizeShow;

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public int getPrizeMode() {
            return prizeMode;
        }

        public void setPrizeMode(int prizeMode) {
            this.prizeMode = prizeMode;
        }

        public String getPrizeShow() {
            return prizeShow;
        }

        public void setPrizeShow(String prizeShow) {
            this.prizeShow = prizeShow;
        }

        /**
         * Division binds before concatenation, so the last part is prizeMode / 200 as a double.
         * For prizeMode 1950 and rebate "7.5" the label is "1950/7.5%/9.75". prizeShow is not
         * used, and a null rebate prints as "null%".
         */
        public String getPickerViewText() {
            return getPrizeMode() + "/" + getRebate() + "%/" + getPrizeMode() / 200d;
        }
    }

}

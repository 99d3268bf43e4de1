/*
 * Models a response whose data holds an og_protect string and a list of LotteryItem entries,
 * reusing the LotteryItem type from com.app.main.model.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;
import com.app.main.model.LotteryItem;

import java.util.List;

public class LotteryListIconBean extends BaseBean {

    private LotteryListData data;

    public LotteryListData getData() {
        return data;
    }

    public void setData(LotteryListData data) {
        this.data = data;
    }

    public static class LotteryListData {

        private String og_protect;
        /**
         * Null until set; the getter returns this same list reference, not a copy.
         */
        private List<LotteryItem> lotteryList;

        public String getOg_protect() {
            return og_protect;
        }

        public void setOg_protect(String og_protect) {
            this.og_protect = og_protect;
        }

        public List<LotteryItem> getLotteryList() {
            return lotteryList;
        }

        public void setLotteryList(List<LotteryItem> lotteryList) {
            this.lotteryList = lotteryList;
        }
    }
}

/*
 * Wraps a response whose data object carries a single list of ListItem entries, on top of whatever
 * BaseBean contributes.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class LotteryBean extends BaseBean {
    private LotteryData data;

    public LotteryData getData() {
        return data;
    }

    public void setData(LotteryData data) {
        this.data = data;
    }
    public static class LotteryData {

        /**
         * Null until it is set or filled from input.
         */
        private List<ListItem> list;

        public List<ListItem> getList() {
            return list;
        }

        public void setList(List<ListItem> list) {
            this.list = list;
        }

    }

}

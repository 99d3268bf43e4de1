/*
 * Carries the notices under data.list as plain strings with no id or type, so a reader shows them
 * in list order; both data and list stay null when the reply omits them.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of game/fetchWinDialog: the win notices to show, newest last.
 */
public class LotteryDialogBean extends BaseBean {
    private LotteryDialogData data;

    public LotteryDialogData getData() {
        return data;
    }

    public void setData(LotteryDialogData data) {
        this.data = data;
    }

    public static class LotteryDialogData {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}

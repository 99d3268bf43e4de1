/*
 * Response wrapper extending BaseBean whose data holds a TotalWinData with a single total_win
 * value. The value is kept as a String, so callers must parse it before doing arithmetic.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

public class TodayRealWin extends BaseBean {

    private TotalWinData data;

    public TotalWinData getData() {
        return data;
    }

    public void setData(TotalWinData data) {
        this.data = data;
    }

    public static class TotalWinData {

        /**
         * Null until set. It is not converted to a number anywhere here.
         */
        private String total_win;

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }
    }
}

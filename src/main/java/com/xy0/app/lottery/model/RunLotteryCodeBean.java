/*
 * Response wrapper whose data is a LotteryOpenData: a lottery id plus a list of OpenIssue entries.
 * Each OpenIssue carries the issue, the raw draw code string, the sale-end time as text, its own
 * lottery id and a list of LotteryBall. Nothing here parses code into renderCode, so the two are
 * set independently and renderCode is null until setRenderCode is called.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class RunLotteryCodeBean extends BaseBean {

    private LotteryOpenData data;

    public LotteryOpenData getData() {
        return data;
    }

    public void setData(LotteryOpenData data) {
        this.data = data;
    }


    public static class LotteryOpenData{
        /**
         * A lottery id appears here and on each OpenIssue, and nothing here checks that they
         * agree.
         */
        private int lottery_id;

        /**
         * Null when not set, so callers should check it before iterating.
         */
        private List<OpenIssue> openIssues;

        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public List<OpenIssue> getOpenIssues() {
            return openIssues;
        }

        public void setOpenIssues(List<OpenIssue> openIssues) {
            this.openIssues = openIssues;
        }
    }

    public static class OpenIssue{

        private String issue;//期号
        private String code;//开奖号码
        /**
         * Kept as an unparsed string, so any time comparison needs the caller to parse it first.
         */
        private String end_sale_time;//截止销售时间
        private int lottery_id;//彩种Id
        private List<LotteryBall> renderCode;//解析后的开奖号码

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEnd_sale_time() {
            return end_sale_time;
        }

        public void setEnd_sale_time(String end_sale_time) {
            this.end_sale_time = end_sale_time;
        }

        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        /**
         * Stores the given list reference without copying it, so later changes to that list show
         * through getRenderCode.
         */
        public void setRenderCode(List<LotteryBall> renderCode) {
            this.renderCode = renderCode;
        }

        public List<LotteryBall> getRenderCode() {
            return renderCode;
        }
    }
}

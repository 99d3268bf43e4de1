/*
 * The rule list sits two levels deep and is read as getData().getData(), since RuleData wraps the
 * list in a field also named data. RuleItem is declared at the top level of this class, not inside
 * RuleData, yet only RuleData's list uses it.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the promotion reward rules: members needed, rate, reward and its cap.
 */
public class GeneralizeMemberRuleBean extends BaseBean {
    private RuleData data;

    public RuleData getData() {
        return data;
    }

    public void setData(RuleData data) {
        this.data = data;
    }

    public static class RuleData {
        private List<RuleItem> data;

        public List<RuleItem> getData() {
            return data;
        }

        public void setData(List<RuleItem> data) {
            this.data = data;
        }
    }

    public static class RuleItem {
        /**
         * The only numeric field, a member count, while rate and both money values stay text.
         */
        private int number;
        private String rate;
        private String money;
        /**
         * Cap for money, kept as text like the other amounts.
         */
        private String max_money;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }
    }
}

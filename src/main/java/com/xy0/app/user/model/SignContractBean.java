/*
 * Uses the same double nesting as the other contract replies: the bean holds SignContractData,
 * whose data is one SignContract with three int ids and a max_rate.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/sign_contract: the contract the user may offer a member, with its highest rate.
 */
public class SignContractBean extends BaseBean {
    private SignContractData data;

    public SignContractData getData() {
        return data;
    }

    public void setData(SignContractData data) {
        this.data = data;
    }

    public static class SignContractData {
        private SignContract data;

        public SignContract getData() {
            return data;
        }

        public void setData(SignContract data) {
            this.data = data;
        }
    }

    public static class SignContract {
        /**
         * The three ids default to 0 when unset.
         */
        private int contract_id;
        private int parent_id;
        private int user_id;
        /**
         * A double, unlike the string rates in the salary report classes, so it can be compared
         * without parsing. It defaults to 0.0 when unset.
         */
        private double max_rate;

        public int getContract_id() {
            return contract_id;
        }

        public void setContract_id(int contract_id) {
            this.contract_id = contract_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public double getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(double max_rate) {
            this.max_rate = max_rate;
        }
    }
}

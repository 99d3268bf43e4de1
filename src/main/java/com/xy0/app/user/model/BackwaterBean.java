/*
 * Holds the reply as plain nested holders with getters and setters and no logic. BackwaterData
 * groups the parts: levelInfo and nextLevelInfo share the LevelInfo type, which carries only a
 * name; userMoney holds the progress percentage and a balance; list holds one BackwaterRecord per
 * grade, each a name and an amount. The amounts and the percentage all stay strings, so any
 * arithmetic or formatting happens in the code that reads them.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/getBackwater: the user's grade, the next grade, progress towards it and the list of grades.
 */
public class BackwaterBean extends BaseBean {
    private BackwaterData data;

    public BackwaterData getData() {
        return data;
    }

    public void setData(BackwaterData data) {
        this.data = data;
    }

    public static class BackwaterData {
        private LevelInfo levelInfo;
        /**
         * Same type as levelInfo, so only the name is kept for either grade.
         */
        private LevelInfo nextLevelInfo;
        private UserMoney userMoney;
        /**
         * One record per grade, in the order received, and getList hands back this same list.
         */
        private List<BackwaterRecord> list;

        public LevelInfo getLevelInfo() {
            return levelInfo;
        }

        public void setLevelInfo(LevelInfo levelInfo) {
            this.levelInfo = levelInfo;
        }

        public LevelInfo getNextLevelInfo() {
            return nextLevelInfo;
        }

        public void setNextLevelInfo(LevelInfo nextLevelInfo) {
            this.nextLevelInfo = nextLevelInfo;
        }

        public UserMoney getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(UserMoney userMoney) {
            this.userMoney = userMoney;
        }

        public List<BackwaterRecord> getList() {
            return list;
        }

        public void setList(List<BackwaterRecord> list) {
            this.list = list;
        }

        public static class LevelInfo {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class UserMoney {
            /**
             * Held as text, not a number, so a reader that needs a fraction has to parse it
             * itself.
             */
            private String percentage;
            private String balance;

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }

        public static class BackwaterRecord {
            private String name;
            private String money;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

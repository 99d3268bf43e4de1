/*
 * Maintenance response that inherits errno and errstr and adds a data object. That object holds a
 * display time, a description, a service address and a list of contact entries. Each entry has a
 * server type, a URL, an account and a display name. There are only getters, so every value comes
 * from parsing.
 */
package com.xy.libcommon.base.model;

import java.util.List;

/**
 * 维护中(errno 99999)时返回的信息：显示时间、说明、客服地址
 */
public class ErrorRepairBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested classes can be created without an outer instance, which lets a parser build
     * them on their own.
     */
    public static class DataBean {
        private String show_time;
        private String info;
        private String ser_addr;
        private List<LocaltionBean> localtion;

        public String getShow_time() {
            return show_time;
        }

        public String getInfo() {
            return info;
        }

        public String getSer_addr() {
            return ser_addr;
        }

        public List<LocaltionBean> getLocaltion() {
            return localtion;
        }

        public static class LocaltionBean {
            private String server_type;
            private String server_url;
            private String account;
            private String show_name;

            public String getServer_type() {
                return server_type;
            }

            public String getServer_url() {
                return server_url;
            }

            public String getAccount() {
                return account;
            }

            public String getShow_name() {
                return show_name;
            }
        }
    }
}

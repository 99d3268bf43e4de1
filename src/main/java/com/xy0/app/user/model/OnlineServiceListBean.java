/*
 * Nests three levels: the bean holds one OnlineServiceData, which holds the severlist list of
 * OnlineServiceItem entries. Each entry is four strings with no checks, so server_type is free
 * text that callers must compare themselves.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of help/getServiceList: the online service entries (qq, wx, mail or a web link).
 */
public class OnlineServiceListBean extends BaseBean {
    private OnlineServiceData data;

    public OnlineServiceData getData() {
        return data;
    }

    public void setData(OnlineServiceData data) {
        this.data = data;
    }

    public static class OnlineServiceData {
        /**
         * Null when the reply carries no list; the getter does not replace it with an empty one.
         */
        private List<OnlineServiceItem> severlist;

        public List<OnlineServiceItem> getSeverlist() {
            return severlist;
        }

        public void setSeverlist(List<OnlineServiceItem> severlist) {
            this.severlist = severlist;
        }

        /**
         * Nested inside OnlineServiceData, so its full name runs through both outer classes.
         */
        public static class OnlineServiceItem {
            private String server_type;
            private String server_url;
            private String show_name;
            /**
             * account and server_url are both kept as given; this class does not choose which one
             * applies for a given server_type.
             */
            private String account;

            public String getServer_type() {
                return server_type;
            }

            public void setServer_type(String server_type) {
                this.server_type = server_type;
            }

            public String getServer_url() {
                return server_url;
            }

            public void setServer_url(String server_url) {
                this.server_url = server_url;
            }

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }
    }
}

package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of partyGame/player for the sports game: the address that opens it.
 */
public class SportWebGameBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

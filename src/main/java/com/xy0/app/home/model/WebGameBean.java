package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of partyGame/player and livegame/play: the address that opens the game.
 */
public class WebGameBean extends BaseBean {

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

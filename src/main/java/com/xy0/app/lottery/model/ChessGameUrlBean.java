/*
 * Adds one nested payload, data, to the fields inherited from BaseBean; the launch address is read
 * as getData().getUrl(), and data or url stay null when the reply leaves them out.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of partyGame/player: the address that launches the game.
 */
public class ChessGameUrlBean extends BaseBean {
    private UrlData data;

    public UrlData getData() {
        return data;
    }

    public void setData(UrlData data) {
        this.data = data;
    }

    public static class UrlData {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

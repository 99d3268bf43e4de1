/*
 * The link is one level down and is read as getData().getLink(). It is held as received, and
 * nothing here builds or checks it.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/makeLink: the promotion link made.
 */
public class MakeLinkBean extends BaseBean {
    private LinkData data;

    public LinkData getData() {
        return data;
    }

    public void setData(LinkData data) {
        this.data = data;
    }

    public static class LinkData {
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}

/*
 * The markup is one level down and is read as getData().getHtml(). Nothing here escapes, trims or
 * checks it, so it reaches the reader exactly as stored.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * A help or about-us document as HTML.
 */
public class HtmlBean extends BaseBean {
    private HtmlData data;

    public HtmlData getData() {
        return data;
    }

    public void setData(HtmlData data) {
        this.data = data;
    }

    public static class HtmlData {
        private String html;

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }
}

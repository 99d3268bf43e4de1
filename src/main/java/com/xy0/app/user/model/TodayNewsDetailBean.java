/*
 * Holds one article under data as a title string and a content string. The content is not parsed
 * or escaped here, so a view gets the text exactly as it was set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of help/latestNew for one article_id: its title and HTML content.
 */
public class TodayNewsDetailBean extends BaseBean {
    private DetailData data;

    public DetailData getData() {
        return data;
    }

    public void setData(DetailData data) {
        this.data = data;
    }

    /**
     * Both fields stay null until set.
     */
    public static class DetailData {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

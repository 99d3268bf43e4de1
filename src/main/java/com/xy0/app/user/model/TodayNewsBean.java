/*
 * Holds the list of news items directly as data, with no wrapper and no page count. A caller
 * therefore cannot tell from this bean whether more pages exist.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of help/latestNew: one page of news articles.
 */
public class TodayNewsBean extends BaseBean {
    private List<NewsItem> data;

    public List<NewsItem> getData() {
        return data;
    }

    public void setData(List<NewsItem> data) {
        this.data = data;
    }

    public static class NewsItem {
        /**
         * article_id reads 0 when unset, so a 0 here cannot be told apart from a missing id.
         */
        private int article_id;
        private String title;
        private String create_time;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

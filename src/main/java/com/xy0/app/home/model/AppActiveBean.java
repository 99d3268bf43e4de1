/*
 * Models a response whose data holds one activity image setup: a use flag, an image URL, a link
 * and a range. Values only pass through getters and setters, with no checks or defaults beyond
 * Java's.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

public class AppActiveBean extends BaseBean {

    /**
     * Null until set, so callers must check getData() before reading any ActiveData field.
     */
    private ActiveData data;

    public ActiveData getData() {
        return data;
    }

    public void setData(ActiveData data) {
        this.data = data;
    }

    public static class ActiveData {

        /**
         * is_use is an int, not a boolean, so it reads 0 until set and callers compare numbers
         * rather than test a flag.
         */
        private int is_use;
        private String img_link;
        private int range;
        private String img_url;

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public int getRange() {
            return range;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public String getImg_link() {
            return img_link;
        }

        public void setImg_link(String img_link) {
            this.img_link = img_link;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}

/*
 * Keeps the reply's list directly in data, with no page fields. Each OfferItem carries an int
 * type, an image address string and an editor content string, all passed through untouched.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of default/activityNewList: the promotions; type 1 shows only the main image.
 */
public class OfferBean extends BaseBean {
    private List<OfferItem> data;

    public List<OfferItem> getData() {
        return data;
    }

    public void setData(List<OfferItem> data) {
        this.data = data;
    }

    public static class OfferItem {
        /**
         * Defaults to 0 when unset, and the class does not check it against any known type.
         */
        private int phone_activity_type;
        private String m_main_img;
        /**
         * Kept as one opaque string; nothing here parses or trims it.
         */
        private String phone_editor_content;

        public int getPhone_activity_type() {
            return phone_activity_type;
        }

        public void setPhone_activity_type(int phone_activity_type) {
            this.phone_activity_type = phone_activity_type;
        }

        public String getM_main_img() {
            return m_main_img;
        }

        public void setM_main_img(String m_main_img) {
            this.m_main_img = m_main_img;
        }

        public String getPhone_editor_content() {
            return phone_editor_content;
        }

        public void setPhone_editor_content(String phone_editor_content) {
            this.phone_editor_content = phone_editor_content;
        }
    }
}

/*
 * Wraps one RechargeOnlinePayData under a data field in a BaseBean subclass. The nested class is a
 * plain holder of six strings with matching getters and setters. Nothing here parses, checks or
 * combines them, so any of them is null until set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class RechargeOnlineBean extends BaseBean {

    private RechargeOnlinePayData data;

    public RechargeOnlinePayData getData() {
        return data;
    }

    public void setData(RechargeOnlinePayData data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer RechargeOnlineBean. Every field stays a
     * String, including order_number and local_order_num, so callers compare them as text and not
     * as numbers.
     */
    public static class RechargeOnlinePayData {

        private String code;
        private String html;
        private String order_number;
        private String url;
        private String local_order_num;
        private String img;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLocal_order_num() {
            return local_order_num;
        }

        public void setLocal_order_num(String local_order_num) {
            this.local_order_num = local_order_num;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}

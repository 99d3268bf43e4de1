/*
 * Wraps one LinkItem in data. The code and url are stored side by side, and nothing here builds
 * the url from the code.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/regMemberLink: the invitation code and the register link made from it.
 */
public class GeneralizeMemberLinkBean extends BaseBean {
    /**
     * A single nested object, not a list, so one reply carries one code and one link.
     */
    private LinkItem data;

    public LinkItem getData() {
        return data;
    }

    public void setData(LinkItem data) {
        this.data = data;
    }

    public static class LinkItem {
        private String code;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

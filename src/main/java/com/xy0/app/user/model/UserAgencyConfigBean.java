/*
 * Wraps a single Config, reached through getData and setData, holding agency_content text and an
 * enabled flag. The flag reads false and agency_content null until set, and Config itself is null
 * until setData runs.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Description : 获取用户代理配置实体
 */
public class UserAgencyConfigBean extends BaseBean {

    private Config data;

    public Config getData() {
        return data;
    }

    public void setData(Config data) {
        this.data = data;
    }

    public static class Config {

        private String agency_content;
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getAgency_content() {
            return agency_content;
        }

        public void setAgency_content(String agency_content) {
            this.agency_content = agency_content;
        }

    }
}

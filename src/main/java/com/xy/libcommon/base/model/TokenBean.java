/*
 * Response carrying a single token string under data, along with the inherited errno and errstr.
 */
package com.xy.libcommon.base.model;

public class TokenBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}

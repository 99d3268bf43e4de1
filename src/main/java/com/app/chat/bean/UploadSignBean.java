/*
 * Data holder for the upload signature reply. Its data carries eight string fields: host, dir,
 * object, endpoint, bucket, accessid, accessKeySecret and policy. No field is checked, combined or
 * defaulted here, so each one is null until its setter runs.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of chat/getAliUploadSign: where and with which keys an image is uploaded.
 */
public class UploadSignBean extends BaseBean {
    private SignData data;

    public SignData getData() {
        return data;
    }

    public void setData(SignData data) {
        this.data = data;
    }

    /**
     * All values are Strings taken as given. Nothing in this class builds a path from dir and
     * object or a URL from host and endpoint.
     */
    public static class SignData {
        private String host;
        private String dir;
        private String object;
        private String endpoint;
        private String bucket;
        private String accessid;
        private String accessKeySecret;
        /**
         * Stored as the reply gave it; nothing here decodes or checks it.
         */
        private String policy;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getAccessid() {
            return accessid;
        }

        public void setAccessid(String accessid) {
            this.accessid = accessid;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getPolicy() {
            return policy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }
    }
}

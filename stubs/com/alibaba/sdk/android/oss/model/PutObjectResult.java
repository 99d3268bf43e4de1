// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): the server's answer to a
// stored file.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String requestId;
    private final String eTag;

    public PutObjectResult(int statusCode, String requestId, String eTag) {
        this.statusCode = statusCode;
        this.requestId = requestId;
        this.eTag = eTag;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getETag() {
        return eTag;
    }
}

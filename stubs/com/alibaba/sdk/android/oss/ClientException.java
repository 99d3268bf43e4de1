// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): a failure on this side
// (network, file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

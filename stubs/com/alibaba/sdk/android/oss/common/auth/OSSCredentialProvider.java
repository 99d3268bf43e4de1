// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): where a client gets its
// keys.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getAccessKeyId();

    String getSecretKeyId();

    String getSecurityToken();
}

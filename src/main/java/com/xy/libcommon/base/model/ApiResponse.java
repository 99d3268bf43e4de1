/*
 * Response of an encrypted endpoint: an error code, its message, and data holding the payload as
 * text; nothing here decrypts it.
 */
package com.xy.libcommon.base.model;

/**
 * 加密接口的返回：data 为加密后的字符串
 */
public class ApiResponse {
    private int errno;
    private String errstr;
    private String data;

    public int getErrno() {
        return errno;
    }

    public String getErrstr() {
        return errstr;
    }

    public String getData() {
        return data;
    }
}

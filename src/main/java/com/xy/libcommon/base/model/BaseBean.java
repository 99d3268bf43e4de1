/*
 * Common response head with a numeric error code and a message, with setters so subclasses and
 * callers can fill or change them.
 */
package com.xy.libcommon.base.model;

/**
 * 接口返回的公共部分：errno 为 0 表示成功，errstr 为提示信息
 */
public class BaseBean {
    private int errno;
    private String errstr;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrstr() {
        return errstr;
    }

    public void setErrstr(String errstr) {
        this.errstr = errstr;
    }
}

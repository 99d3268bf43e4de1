package com.xy.libcommon.base.model;

/**
 * The reply envelope every bean extends: errno 0 means success, errstr carries the message.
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

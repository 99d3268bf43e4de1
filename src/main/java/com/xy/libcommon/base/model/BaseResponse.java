/*
 * Error response in which errno is a string and errstr is an Object, so it can hold whatever JSON
 * shape arrives, such as a list. Only errstr has no setter.
 */
package com.xy.libcommon.base.model;

/**
 * 错误返回：errstr 可能是一个列表；聊天室登录失败时以 code 和 errno(提示信息) 传递
 */
public class BaseResponse {
    private int code;
    private String errno;
    private Object errstr;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public Object getErrstr() {
        return errstr;
    }
}

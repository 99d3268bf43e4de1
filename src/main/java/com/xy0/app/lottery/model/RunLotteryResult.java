/*
 * Realm-persisted response holding an error number, error text and a list of data beans, keyed by
 * index.
 */
package com.xy0.app.lottery.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RunLotteryResult extends RealmObject {
    private int errno;
    private String errstr;
    /**
     * A RealmList so Realm can store the nested beans. getData widens it to List, while setData
     * still requires a RealmList.
     */
    private RealmList<RunLotteryDataBean> data;
    /**
     * The primary key, so two results with the same index map to one stored row.
     */
    @PrimaryKey
    private int index;

    /**
     * Realm needs a public no-argument constructor for its model classes.
     */
    public RunLotteryResult() {
    }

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

    public List<RunLotteryDataBean> getData() {
        return data;
    }

    public void setData(RealmList<RunLotteryDataBean> data) {
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Realm-stored theme wrapper: an integer id and an ordered list of LotteryInfoBean2 records,
 * through which those lottery entries are reached; it is also Serializable.
 */
package com.xy0.app.home.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class WelcomeThemeBean extends RealmObject  implements Serializable {
    private int id;
    private RealmList<LotteryInfoBean2> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmList<LotteryInfoBean2> getList() {
        return list;
    }

    public void setList(RealmList<LotteryInfoBean2> list) {
        this.list = list;
    }
}

/*
 * Realm row caching one string. The constructor sets the private primary key to 1 and no method
 * changes it, so every instance maps to the same row.
 */
package com.xy0.app.lottery.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ShowTotalPrizeCache extends RealmObject {
    @PrimaryKey
    private int id;
    private String show_total_prize;

    public ShowTotalPrizeCache() {
        id = 1;
    }

    public String getShow_total_prize() {
        return show_total_prize;
    }

    public void setShow_total_prize(String show_total_prize) {
        this.show_total_prize = show_total_prize;
    }
}

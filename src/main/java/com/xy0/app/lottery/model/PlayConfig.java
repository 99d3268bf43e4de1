/*
 * Realm record storing play configuration as a JSON string under a primary key fixed at 1.
 */
package com.xy0.app.lottery.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlayConfig extends RealmObject {

    @PrimaryKey
    public int id ;

    public String jsonPlay ;

    /**
     * Because every instance gets id 1, at most one PlayConfig row can exist.
     */
    public PlayConfig() {
        // 固定主键
        this.id = 1;
    }
}

/*
 * Realm cache of one JSON string; new instances use primary key 1.
 */
package com.xy0.app.lottery.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PlayJsonCache extends RealmObject {
    @PrimaryKey
    public int id;
    public String jsonPlay;

    public PlayJsonCache() {
        id = 1;
    }
}

/*
 * Realm-stored record that pairs an integer list_id, the primary key, with a display name.
 */
package com.xy0.app.lottery.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ListItem extends RealmObject {

    /**
     * As the Realm primary key, list_id must be unique among stored ListItem rows.
     */
    @PrimaryKey
    private int list_id;

    private String name;

    public int getList_id() {
        return list_id;
    }

    public void setList_id(int list_id) {
        this.list_id = list_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

// Stand-in for Realm (io.realm): the objects a query found, in the store's order (or as sorted).
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, List<E> items) {
        super(items);
        this.realm = realm;
    }

    /** Deletes every found object from the store (inside a transaction). */
    public boolean deleteAllFromRealm() {
        realm.deleteAll(this);
        boolean any = !isEmpty();
        clear();
        return any;
    }
}

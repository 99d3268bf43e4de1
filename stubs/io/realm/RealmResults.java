// Stand-in for Realm (io.realm): the objects a query found, in the store's order (or as sorted).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, List<E> items) {
        super(items);
        this.realm = realm;
    }

    /** A new result with the same objects, ascending by [field]; nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String field) {
        List<E> sorted = new ArrayList<>(this);
        sorted.sort(Comparator.comparing(o -> (Comparable) Realm.read(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(realm, sorted);
    }

    /** Deletes every found object from the store (inside a transaction). */
    public boolean deleteAllFromRealm() {
        realm.deleteAll(this);
        boolean any = !isEmpty();
        clear();
        return any;
    }
}

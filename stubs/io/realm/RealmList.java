// Stand-in for Realm (io.realm): a list field of a stored model.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }
}

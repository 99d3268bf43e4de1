// Stand-in for Realm (io.realm): a query over one model class: conditions on field values, sort,
// findAll/findFirst.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        conditions.add(o -> same(Realm.read(o, field), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        conditions.add(o -> !same(Realm.read(o, field), value));
        return this;
    }

    public RealmQuery<E> endsWith(String field, String value) {
        conditions.add(o -> {
            Object v = Realm.read(o, field);
            return v != null && value != null && v.toString().endsWith(value);
        });
        return this;
    }

    /** Ascending by [field]; nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String field) {
        order = Comparator.nullsFirst((a, b) -> ((Comparable) a).compareTo(b));
        Comparator<Object> byValue = order;
        order = (a, b) -> byValue.compare(Realm.read(a, field), Realm.read(b, field));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object o : realm.objects(clazz)) {
            if (matches(o)) found.add((E) o);
        }
        if (order != null) found.sort((a, b) -> order.compare(a, b));
        // The results are a fixed copy taken at this call, whereas real Realm results update
        // themselves as the stored objects change.
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(Object o) {
        for (Predicate<Object> c : conditions) {
            if (!c.test(o)) return false;
        }
        return true;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getName());
    }
}

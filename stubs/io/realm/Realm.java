// Stand-in for Realm (io.realm, a native Android database whose library can't run on the JVM): an
// in-memory object store per configuration name. Queries return the stored objects; writes happen
// in transactions (cancelled ones are rolled back); copyFromRealm gives detached copies.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements java.io.Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    private Map<Class<?>, List<Object>> snapshot;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Store s = STORES.get(configuration.getRealmFileName());
            if (s == null) STORES.put(configuration.getRealmFileName(), s = new Store());
            store = s;
        }
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    /**
     * A closed instance still answers queries here, whereas real Realm throws
     * IllegalStateException on any use after close.
     */
    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    public void beginTransaction() {
        // Beginning again on an instance already in a transaction just takes the reentrant lock
        // once more and replaces the snapshot, whereas real Realm throws IllegalStateException; no
        // closed check is made here either.
        store.lock.lock();
        synchronized (store) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.lock.unlock();
    }

    /** Puts the store back as it was at beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(snapshot);
        }
        snapshot = null;
        store.lock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs [transaction] on a background thread; the callbacks come on this thread's Looper. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        // Without a Looper the callbacks run on the background thread here, whereas real Realm
        // throws IllegalStateException when callbacks are given on a thread without one.
        Looper looper = Looper.myLooper();
        Handler handler = looper == null ? null : new Handler(looper);
        return new RealmAsyncTask(ASYNC.submit(() -> {
            Realm realm = new Realm(configuration);
            Throwable failure = null;
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable t) {
                failure = t;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null && onSuccess != null) onSuccess.onSuccess();
                if (error != null && onError != null) onError.onError(error);
            };
            if (handler != null) handler.post(callback);
            else callback.run();
        }));
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- writes ----

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        return store(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E o : objects) stored.add(store(o, false, new IdentityHashMap<>()));
        return stored;
    }

    /** Stores [object]; one with the same primary key is updated in place. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E o : objects) stored.add(store(o, true, new IdentityHashMap<>()));
        return stored;
    }

    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        for (RealmObject o : objects) store(o, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    /** Deletes every object of [clazz]. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.tables.remove(clazz);
        }
    }

    void deleteAll(Collection<?> objects) {
        checkInTransaction();
        synchronized (store) {
            for (Object o : objects) {
                List<Object> table = store.tables.get(o.getClass());
                if (table == null) continue;
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == o) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
    }

    // ---- reads ----

    /** Copies that the store doesn't see: changing them changes nothing stored. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // An object that was never stored is copied too, whereas real Realm throws
        // IllegalArgumentException for objects it does not manage.
        return detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E o : objects) copies.add(detach(o, done));
        return copies;
    }

    /**
     * Queries hand out the stored objects themselves, so fields set on them outside a transaction
     * change the store with no check, whereas real Realm throws IllegalStateException for such
     * writes.
     */
    List<Object> objects(Class<?> clazz) {
        synchronized (store) {
            List<Object> table = store.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    static Object read(Object object, String field) {
        try {
            return RealmQuery.field(object.getClass(), field).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkInTransaction() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
        if (snapshot == null) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    // ---- copying ----

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, IdentityHashMap<Object, Object> done) {
        Object already = done.get(object);
        if (already != null) return (E) already;
        synchronized (store) {
            List<Object> table = store.tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
            for (Object o : table) {
                if (o == object) return object;
            }
            // With update false the primary key is not looked at, so copyToRealm can store two
            // objects with one key, whereas real Realm throws a RealmPrimaryKeyConstraintException
            // there.
            Field key = primaryKey(object.getClass());
            Object existing = null;
            if (update && key != null) {
                Object id = get(key, object);
                for (Object o : table) {
                    if (java.util.Objects.equals(get(key, o), id)) {
                        existing = o;
                        break;
                    }
                }
            }
            E target = existing != null ? (E) existing : (E) newInstance(object.getClass());
            done.put(object, target);
            copyFields(object, target, true, update, done);
            if (existing == null) table.add(target);
            return target;
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E object, IdentityHashMap<Object, Object> done) {
        if (object == null) return null;
        Object already = done.get(object);
        if (already != null) return (E) already;
        E copy = (E) newInstance(object.getClass());
        done.put(object, copy);
        copyFields(object, copy, false, false, done);
        return copy;
    }

    private void copyFields(Object from, Object to, boolean managed, boolean update, IdentityHashMap<Object, Object> done) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                set(f, to, copyValue(get(f, from), managed, update, done));
            }
        }
    }

    private Object copyValue(Object value, boolean managed, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObject) return managed ? store(value, update, done) : detach(value, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copyValue(item, managed, update, done));
            return list;
        }
        return value;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without parameters", e);
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Store {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final ReentrantLock lock = new ReentrantLock();
    }
}

// Stand-in for the storage engine of Realm Java (io.realm), which ships only bionic .so files and
// cannot load on a desktop JVM. This is not the real library: an in-memory store per
// configuration name, with field access by reflection.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of one Realm file, kept in memory: per model class the stored (managed) objects in
 * insertion order. All access synchronizes on the store.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** The thread running a transaction on this store, or null. */
    private Thread writer;

    static RealmStore forName(String name) {
        synchronized (STORES) {
            RealmStore store = STORES.get(name);
            if (store == null) {
                store = new RealmStore();
                STORES.put(name, store);
            }
            return store;
        }
    }

    /** Runs the body as a write transaction of the calling thread; other threads wait. */
    synchronized void runTransaction(Runnable body) {
        Thread previous = writer;
        writer = Thread.currentThread();
        try {
            body.run();
        } finally {
            writer = previous;
        }
    }

    synchronized void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        return rows == null ? new ArrayList<RealmObject>() : new ArrayList<>(rows);
    }

    /** Stores a copy of the object, or with a primary key and update, overwrites the row with that key. */
    synchronized void store(RealmObject object, boolean update) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        if (update) {
            Field key = primaryKey(clazz);
            if (key != null) {
                Object keyValue = read(key, object);
                for (RealmObject row : rows) {
                    Object rowKey = read(key, row);
                    if (keyValue == null ? rowKey == null : keyValue.equals(rowKey)) {
                        copyFields(object, row);
                        return;
                    }
                }
            }
        }
        RealmObject copy = copy(object);
        copy.store = this;
        rows.add(copy);
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        object.store = null;
    }

    synchronized void clear() {
        checkInTransaction();
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.store = null;
            }
        }
        tables.clear();
    }

    /** A new unmanaged object of the same class with the same field values. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Field field : modelFields(from.getClass())) {
            try {
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The instance fields of the model class and its superclasses below RealmObject. */
    static List<Field> modelFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : modelFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : modelFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

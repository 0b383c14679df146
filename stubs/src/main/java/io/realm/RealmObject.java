// Stand-in for io.realm.RealmObject of Realm Java, which ships only bionic .so files and cannot
// load on a desktop JVM. This is not the real library; see RealmStore.
package io.realm;

/**
 * Base class of the stored model classes. An object is managed once it is a row of a store
 * (returned by a query); objects the app creates itself stay unmanaged.
 */
public abstract class RealmObject {

    /** The store holding this object as a row, or null while unmanaged. */
    transient RealmStore store;

    /** Removes this managed object from its Realm; it must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }
}

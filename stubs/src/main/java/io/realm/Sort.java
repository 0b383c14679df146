// Stand-in for io.realm.Sort of Realm Java, which ships only bionic .so files and cannot load on
// a desktop JVM. This is not the real library.
package io.realm;

/** Sort order for RealmResults.sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}

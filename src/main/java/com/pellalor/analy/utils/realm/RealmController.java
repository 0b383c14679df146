package com.pellalor.analy.utils.realm;

import com.pellalor.analy.utils.SettingUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Shared access to the current user's Realm: one cached instance plus the count and list queries
 * the screens use.
 */
public class RealmController {

    private static Realm saveRealm;

    /** The same per-user file as SettingUtils.setRealmConfiguration ("<id>.realm"). */
    public static void setRealmConfiguration(String dsUserId) {
        SettingUtils.setRealmConfiguration(dsUserId);
    }

    /**
     * The cached Realm of the current default configuration. It is reopened when missing, closed,
     * or when the default configuration has changed (another account). Callers do not close it.
     */
    public static synchronized Realm getSaveRealm() {
        if (saveRealm == null || saveRealm.isClosed()
                || !saveRealm.getConfiguration().equals(Realm.getDefaultConfiguration())) {
            saveRealm = Realm.getDefaultInstance();
        }
        return saveRealm;
    }

    /** Rows whose boolean field equals value. */
    public static <E extends RealmObject> int getRealmDataCount(Class<E> clazz, String field, boolean value) {
        return (int) getSaveRealm().where(clazz).equalTo(field, value).count();
    }

    /** Rows whose String field equals value. */
    public static <E extends RealmObject> int getRealmDataCount(Class<E> clazz, String field, String value) {
        return (int) getSaveRealm().where(clazz).equalTo(field, value).count();
    }

    /** Rows whose numeric field is at least value, e.g. stalkTime within the last day. */
    public static <E extends RealmObject> int getRealmDataCount(Class<E> clazz, String field, long value) {
        return (int) getSaveRealm().where(clazz).greaterThanOrEqualTo(field, value).count();
    }

    /** Rows whose field equals value, highest sortField first. */
    public static <E extends RealmObject> RealmResults<E> findAllByStrSortDes(Class<E> clazz, String field,
                                                                            String value, String sortField) {
        return getSaveRealm().where(clazz).equalTo(field, value).findAll().sort(sortField, Sort.DESCENDING);
    }

    /** Rows whose numeric field is at least value, highest sortField first. */
    public static <E extends RealmObject> RealmResults<E> findAllByStrSortDes(Class<E> clazz, String field,
                                                                            int value, String sortField) {
        return getSaveRealm().where(clazz).greaterThanOrEqualTo(field, value).findAll()
                .sort(sortField, Sort.DESCENDING);
    }

    /** Rows whose field is one of values, lowest sortField first. */
    public static <E extends RealmObject> RealmResults<E> findAllByStrSortAsc(Class<E> clazz, String field,
                                                                            String[] values, String sortField) {
        return getSaveRealm().where(clazz).in(field, values).findAll().sort(sortField, Sort.ASCENDING);
    }

    /**
     * Rows whose field is one of values, as detached copies: they may be changed outside a
     * transaction, and those changes are not stored.
     */
    public static <E extends RealmObject> List<E> findAllByArr(Class<E> clazz, String field, String[] values) {
        Realm realm = getSaveRealm();
        return realm.copyFromRealm(realm.where(clazz).in(field, values).findAll());
    }

    /** All rows, highest sortField first. */
    public static <E extends RealmObject> RealmResults<E> findAllSortDes(Class<E> clazz, String sortField) {
        return getSaveRealm().where(clazz).findAll().sort(sortField, Sort.DESCENDING);
    }

    /** All rows, lowest sortField first. */
    public static <E extends RealmObject> RealmResults<E> findAllSortAsc(Class<E> clazz, String sortField) {
        return getSaveRealm().where(clazz).findAll().sort(sortField, Sort.ASCENDING);
    }

    /** The first stored row of the class, or null when there is none. */
    public static <E extends RealmObject> E findObject(Class<E> clazz) {
        return getSaveRealm().where(clazz).findFirst();
    }
}

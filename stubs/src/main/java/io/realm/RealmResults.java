// Stand-in for io.realm.RealmResults of Realm Java, which ships only bionic .so files and cannot
// load on a desktop JVM. This is not the real library: a snapshot list of the matching objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** Query results, always loaded; the elements are the stored objects themselves. */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Class<E> clazz;

    RealmResults(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * A new RealmResults ordered by the field's value (nulls first when ascending); equal values
     * keep their order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final Field field = RealmStore.field(clazz, fieldName);
        RealmResults<E> sorted = new RealmResults<>(clazz);
        sorted.addAll(this);
        Comparator<E> ascending = new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) RealmStore.read(field, a);
                Object y = RealmStore.read(field, b);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return x.compareTo(y);
            }
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(ascending) : ascending);
        return sorted;
    }
}

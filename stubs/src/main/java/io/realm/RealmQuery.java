// Stand-in for io.realm.RealmQuery of Realm Java, which ships only bionic .so files and cannot
// load on a desktop JVM. This is not the real library: conditions are checked by reflection over
// the model's declared fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Conditions are ANDed unless or() comes between them (AND binds tighter than OR); not() negates
 * the next condition or group only.
 */
public class RealmQuery<E extends RealmObject> {

    /** One condition or group of the predicate tree. */
    private interface Node {
        boolean test(Object object);
    }

    /** OR of terms, each term an AND of nodes. */
    private static final class Group implements Node {
        final List<List<Node>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<Node>());
        }

        @Override
        public boolean test(Object object) {
            for (List<Node> term : terms) {
                boolean all = true;
                for (Node node : term) {
                    if (!node.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final Group root = new Group();
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.push(root);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    private RealmQuery<E> equal(String fieldName, final Object value) {
        // The field's type is not checked here, so a value of the wrong type simply never matches;
        // Realm instead throws IllegalArgumentException when such a query is built.
        final Field field = RealmStore.field(clazz, fieldName);
        return add(new Node() {
            @Override
            public boolean test(Object object) {
                Object current = RealmStore.read(field, object);
                return value == null ? current == null : value.equals(current);
            }
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        final Field field = RealmStore.field(clazz, fieldName);
        final List<String> list = Arrays.asList(values);
        return add(new Node() {
            @Override
            public boolean test(Object object) {
                return list.contains(RealmStore.read(field, object));
            }
        });
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return atLeast(fieldName, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return atLeast(fieldName, value);
    }

    private RealmQuery<E> atLeast(String fieldName, final long value) {
        final Field field = RealmStore.field(clazz, fieldName);
        return add(new Node() {
            @Override
            public boolean test(Object object) {
                Object current = RealmStore.read(field, object);
                if (current instanceof Float || current instanceof Double) {
                    return ((Number) current).doubleValue() >= value;
                }
                // A field that is not numeric just fails this test in the stub, whereas Realm
                // rejects the query on a field of the wrong type with IllegalArgumentException.
                return current instanceof Number && ((Number) current).longValue() >= value;
            }
        });
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        add(group);
        groups.push(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<Node>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        groups.pop();
        return this;
    }

    private RealmQuery<E> add(final Node node) {
        Node added = node;
        if (negateNext) {
            negateNext = false;
            added = new Node() {
                @Override
                public boolean test(Object object) {
                    return !node.test(object);
                }
            };
        }
        List<List<Node>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(added);
        return this;
    }

    /** The matching stored (live) objects, in insertion order. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // Unlike Realm, whose RealmResults are live and update as the store changes, this list is
        // filled once here, and later writes do not change it.
        RealmResults<E> results = new RealmResults<>(clazz);
        for (RealmObject row : store.rows(clazz)) {
            if (root.test(row)) {
                results.add((E) row);
            }
        }
        return results;
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    /** The first matching stored object, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}

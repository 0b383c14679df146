// Stand-in for io.realm.Realm of Realm Java, which ships only bionic .so files and cannot load on
// a desktop JVM. This is not the real library: each configuration name maps to an in-memory
// store (RealmStore); objects are kept as reflective field copies.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An open Realm over the store of its configuration. Writes must run inside executeTransaction
 * or executeTransactionAsync.
 */
public class Realm {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forName(configuration.getName());
    }

    /** Sets the default configuration to "default.realm" unless one is already set. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Runs the transaction now on the calling thread; changes to fetched objects persist. */
    public void executeTransaction(final Transaction transaction) {
        checkOpen();
        store.runTransaction(new Runnable() {
            @Override
            public void run() {
                transaction.execute(Realm.this);
            }
        });
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction now on the calling thread, then delivers onSuccess (or onError) later
     * through the calling thread's Looper, or at once if the thread has none. Without onError a
     * failure is rethrown here.
     */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable t) {
            if (onError == null) {
                throw t;
            }
            failure = t;
        }
        final Throwable error = failure;
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    onError.onError(error);
                } else if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(callback);
        } else {
            callback.run();
        }
    }

    /** Stores an unmanaged copy of the object as a new row. */
    public void insert(RealmObject object) {
        store.store(object, false);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.store(object, false);
        }
    }

    /**
     * With a field annotated @PrimaryKey, overwrites the stored row with the same key value or
     * else adds one; without a primary key this is insert.
     */
    public void insertOrUpdate(RealmObject object) {
        store.store(object, true);
    }

    /** Detached copies: later writes do not alter them and their edits are not stored. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(RealmStore.copy(object));
        }
        return copies;
    }

    /** Removes every object of every class from this Realm. */
    public void deleteAll() {
        store.clear();
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** A closed instance refuses queries and transactions, as the library's does. */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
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
}

// Stand-in for androidx.databinding.ObservableArrayList (data binding runtime, not served by the registry).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ArrayList that reports add and clear to its OnListChangedCallbacks (the two changes the
 * project makes).
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        for (OnListChangedCallback callback : mCallbacks) {
            callback.onItemRangeInserted(this, size() - 1, 1);
        }
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            for (OnListChangedCallback callback : mCallbacks) {
                callback.onItemRangeRemoved(this, 0, oldSize);
            }
        }
    }
}

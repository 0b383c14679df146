// Stand-in for androidx.databinding.BaseObservable (data binding runtime, not served by the registry).
package androidx.databinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a list of property-change callbacks and tells them about changes.
 */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new CopyOnWriteArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Tells every callback that property fieldId changed; 0 means the whole object.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            for (OnPropertyChangedCallback callback : callbacks) {
                callback.onPropertyChanged(this, fieldId);
            }
        }
    }
}

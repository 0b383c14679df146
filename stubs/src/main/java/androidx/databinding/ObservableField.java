// Stand-in for androidx.databinding.ObservableField (data binding runtime, not served by the registry).
package androidx.databinding;

/**
 * An observable value holder; set notifies the callbacks when the value changes.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}

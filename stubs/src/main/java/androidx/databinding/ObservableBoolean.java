// Stand-in for androidx.databinding.ObservableBoolean (data binding runtime, not served by the registry).
package androidx.databinding;

/**
 * An observable boolean; set notifies the callbacks when the value changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}

// Stand-in for me.goldze.mvvmhabit.base.BaseViewModel (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * View model of a BaseActivity or BaseFragment. The host adds it as a lifecycle observer, so
 * onCreate and onDestroy follow the host, and carries out its startActivity and finish requests.
 * As a Consumer of Disposable (doOnSubscribe) it keeps subscriptions until it is cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel
        implements Consumer<Disposable>, LifecycleEventObserver {
    protected M model;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /** Observed by the host: an Intent to start, or a request to finish. */
    final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Called once when the host is created; subclasses start their work here. */
    public void onCreate() {
    }

    /** Called once when the host is destroyed. */
    public void onDestroy() {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** The bundle becomes the Intent's extras. */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityEvent.setValue(intent);
    }

    public void finish() {
        finishEvent.call();
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }
}

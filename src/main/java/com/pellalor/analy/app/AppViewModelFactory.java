/*
 * Builds the app's view models, handing each the shared Application and repository. getInstance
 * creates one factory lazily with double-checked locking and takes the repository from Injection;
 * destroyInstance clears it, so the next call builds a new one. create matches the requested class
 * against the two supported view-model types and throws for any other.
 */
package com.pellalor.analy.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pellalor.analy.data.InsAnalyRepository;
import com.pellalor.analy.ui.activity.premium.PremiumActivityViewModel;
import com.pellalor.analy.ui.fragment.trend.TrendMVViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed factory
     * to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;

    private final InsAnalyRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application,
                            Injection.provideInsRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, InsAnalyRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }


    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a supertype request: asking for ViewModel.class returns a
        // TrendMVViewModel because it is tested first.
        if (modelClass.isAssignableFrom(TrendMVViewModel.class)) {
            return (T) new TrendMVViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PremiumActivityViewModel.class)) {
            return (T) new PremiumActivityViewModel(mApplication, mRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

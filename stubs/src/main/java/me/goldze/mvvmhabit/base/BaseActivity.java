// Stand-in for me.goldze.mvvmhabit.base.BaseActivity (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Activity with a data-binding content view and a view model: onCreate inflates the layout, makes
 * the view model (initViewModel, else the class of the second type argument), binds it, then calls
 * initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];
            viewModel = new ViewModelProvider(this,
                    new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.startActivityEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivity(intent);
            }
        });
        viewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        initData();
        initViewObservable();
    }

    /** The R.layout id of the content view. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id of the view model. */
    public abstract int initVariableId();

    /** A view model made by the subclass, or null to make one from the type argument. */
    public VM initViewModel() {
        return null;
    }

    /** Hook: runs once the binding and the view model exist. */
    public void initData() {
    }

    /** Hook: runs after initData, for observing the view model's events. */
    public void initViewObservable() {
    }
}

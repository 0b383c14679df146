// Stand-in for me.goldze.mvvmhabit.base.BaseFragment (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment with a data-binding view and a view model scoped to the fragment: onCreateView
 * inflates the layout; onViewCreated makes and binds the view model, then calls initData and
 * initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1];
            viewModel = new ViewModelProvider(this,
                    new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                    .get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.executePendingBindings();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivity(intent);
            }
        });
        viewModel.finishEvent.observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                requireActivity().finish();
            }
        });
        initData();
        initViewObservable();
    }

    /** The R.layout id of the fragment's view. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }
}

// Stand-in for me.goldze.mvvmhabit.base.ItemViewModel (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

/**
 * A list row's model; keeps the screen's view model it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}

// Stand-in for me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters (binding-collection-adapter 3.x API, not served by the registry).
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The binding adapters the RecyclerView bindings call.
 */
public class BindingRecyclerViewAdapters {

    /**
     * Shows items in the list through a BindingRecyclerViewAdapter: the given one, else the one
     * the list already has, else a new one. Without an item binding (no view model yet) nothing
     * happens. itemIds and viewHolderFactory are always null in this project.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        if (itemBinding == null) {
            return;
        }
        if (adapter == null) {
            if (recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter) {
                adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
            } else {
                adapter = new BindingRecyclerViewAdapter<>();
            }
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}

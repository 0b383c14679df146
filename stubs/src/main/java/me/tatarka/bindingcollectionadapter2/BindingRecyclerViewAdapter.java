// Stand-in for me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter (binding-collection-adapter 3.x API, not served by the registry).
package me.tatarka.bindingcollectionadapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter with one data-bound row per item: the row layout is inflated through data
 * binding and the item is set as its variable. It follows the changes of an ObservableList.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {

    /** Named only in casts; the project always passes null. */
    public interface ItemIds<T> {
    }

    /** Named only in casts; the project always passes null. */
    public interface ViewHolderFactory {
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private ItemBinding<T> itemBinding;
    private List<T> items;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    };

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    /** Shows these items (null: none), listening to them if they are an ObservableList. */
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** The row layout serves as the view type. */
    @Override
    public int getItemViewType(int position) {
        return itemBinding.layoutRes();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.binding.setVariable(itemBinding.variableId(), items.get(position));
        holder.binding.executePendingBindings();
    }
}

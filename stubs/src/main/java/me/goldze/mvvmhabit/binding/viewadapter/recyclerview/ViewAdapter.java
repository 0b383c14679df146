// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    /** Adds the divider made by the factory to the list. */
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}

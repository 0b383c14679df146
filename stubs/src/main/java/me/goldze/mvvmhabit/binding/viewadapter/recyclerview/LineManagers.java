// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** Horizontal divider lines between the rows of a vertical list. */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }
}

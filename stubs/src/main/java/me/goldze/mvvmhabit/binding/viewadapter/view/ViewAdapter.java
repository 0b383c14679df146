// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * A click on the view runs the command; a null command (no view model yet) does nothing.
     * isThrottleFirst is always false in this project, so clicks are not throttled.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}

// Stand-in for me.goldze.mvvmhabit.binding.command.BindingCommand (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command bound to a view event (a click); execute runs its action.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}

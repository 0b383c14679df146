// Stand-in for me.goldze.mvvmhabit.binding.command.BindingAction (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.binding.command;

/**
 * The work a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}

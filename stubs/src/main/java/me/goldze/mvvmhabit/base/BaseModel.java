// Stand-in for me.goldze.mvvmhabit.base.BaseModel (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

/**
 * Base type of the data layer handed to a BaseViewModel; the repository extends it.
 */
public class BaseModel {
}

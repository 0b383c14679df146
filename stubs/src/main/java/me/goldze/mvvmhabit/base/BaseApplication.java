// Stand-in for me.goldze.mvvmhabit.base.BaseApplication (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication {

    /** Makes the application the context that Utils.getContext() returns. */
    public static void setApplication(Application application) {
        Utils.init(application);
    }
}

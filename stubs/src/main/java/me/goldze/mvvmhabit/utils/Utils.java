// Stand-in for me.goldze.mvvmhabit.utils.Utils (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    /** Set through BaseApplication.setApplication. */
    public static void init(Context context) {
        Utils.context = context;
    }

    /** The application context, or null before BaseApplication.setApplication. */
    public static Context getContext() {
        return context;
    }
}

// Stand-in for me.goldze.mvvmhabit.utils.KLog (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logging to android.util.Log, switched on or off by init.
 */
public class KLog {
    private static final String TAG = "KLog";
    private static boolean showLog = true;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void d(String msg) {
        if (showLog) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (showLog) {
            Log.i(TAG, msg);
        }
    }
}

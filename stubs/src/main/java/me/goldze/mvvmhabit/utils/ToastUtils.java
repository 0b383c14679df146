// Stand-in for me.goldze.mvvmhabit.utils.ToastUtils (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void showShort(int resId) {
        Toast.makeText(Utils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}

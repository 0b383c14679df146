// Stand-in for me.goldze.mvvmhabit.crash.CaocConfig (MVVMHabit, not served by the registry).
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

/**
 * Settings of the crash screen. Only the configuration is kept: the app turns the screen off
 * (enabled(false)), so no crash handler is installed.
 */
public class CaocConfig {
    private static CaocConfig current = new CaocConfig();

    /**
     * Fields left unset stay zero or false here, whereas the library shows error details and a
     * restart button by default.
     */
    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails;
    private boolean showRestartButton;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs;
    private int errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        /**
         * Starts from this stub's defaults rather than copying the configuration in force, as the
         * library's create does.
         */
        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Makes this the configuration in force. */
        public void apply() {
            current = config;
        }
    }
}

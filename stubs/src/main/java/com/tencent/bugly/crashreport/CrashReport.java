// Stand-in for Bugly's CrashReport (its native reporter can't load on a desktop JVM and would
// send reports out): crash reporting is left to the platform.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

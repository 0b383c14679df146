/*
 * Sets up the whole process before any screen runs. It registers itself with the MVVM base
 * library, sets up logging and two crash handlers, and stores the application context statically.
 * It then maps the two named Retrofit domains to base URLs and starts Realm. The per-user Realm
 * configuration is chosen only when a stored user id exists. The language from SettingUtils is
 * applied when the base context is attached and again on configuration changes.
 */
package com.pellalor.analy.app;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.pellalor.analy.R;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.utils.SettingUtils;
import com.pellalor.analy.utils.realm.RealmController;
import com.tencent.bugly.crashreport.CrashReport;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class AppApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.setApplication(this);
        KLog.init(false);
        initCrashReport();
        initCrash();
        // Assigned only here, so getContext returns null to anything that calls it before onCreate
        // has run.
        mContext = getApplicationContext();

        // The setting: base URLs of the domains every endpoint names (-Danaly.ins_app / -Danaly.ins_web).
        RetrofitUrlManager.getInstance().putDomain("ins_app", System.getProperty("analy.ins_app", "https://i.instagram.com/"));
        RetrofitUrlManager.getInstance().putDomain("ins_web", System.getProperty("analy.ins_web", "https://www.instagram.com/"));

        // Realm.init has to come before setRealmConfiguration. The ds_user_id read from the
        // profile preferences (empty by default) selects the per-user configuration, and an empty
        // value keeps the default.
        Realm.init(this);
        String s = ProfileSpData.getInstance(Utils.getContext()).sp.getString("ds_user_id", "");
        if (!"".equals(s)) {
            RealmController.setRealmConfiguration(s);
        }

    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context applies the chosen language to application-level resources;
        // BaseActivity does the same for each activity.
        super.attachBaseContext(SettingUtils.setLanguage(base));
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SettingUtils.setLanguage(getApplicationContext());
    }

    public static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    /**
     * The builder calls only collect options and apply installs them, with HomeActivity as the
     * restart target and at least 2000 ms between crashes.
     */
    public void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(HomeActivity.class)
                .apply();
    }

    private void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    /**
     * Reads /proc/<pid>/cmdline and trims the first line, and String.trim also strips trailing NUL
     * padding. Any failure prints the stack trace and returns null, and finally closes the reader
     * on both paths.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}

/*
 * Handles two app-wide settings. After login it relaunches the app's start screen and points
 * Realm's default configuration at a database file for that user. It also applies the language
 * saved in ProfileSpData's preferences by returning a context set to the matching locale.
 * setLanguage turns a saved code into a Locale and passes it to setLocalSetting, and the device
 * locale from getLocaleUtils covers unknown codes and the case where no code is saved.
 */
package com.pellalor.analy.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;

public class SettingUtils {

    public static void LoginSuccess(Context context, String dsUserId) {
        // The package's launch intent restarts the app from its entry screen; HomeActivity is used
        // only when the package has none, and both paths add FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else{
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // startActivity only queues the launch, so when this runs on the main thread the Realm
        // switch below is in place before the new screen is created.
        context.startActivity(intent);
        // Swaps the default Realm to a file named after the user id, so each account has its own
        // database.
        Realm.removeDefaultConfiguration();
        setRealmConfiguration(dsUserId);
    }

    /**
     * A null id gives the file name "null.realm", because string concatenation writes null as
     * text.
     */
    public static void setRealmConfiguration(String dsUserId) {
        // For example, user id "12345" opens "12345.realm". The schema version is fixed at 0.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(dsUserId + ".realm")
                .schemaVersion(0)
                .build();
        Realm.setDefaultConfiguration(config);
    }

    public static Locale getLocaleUtils() {
        // From API 24 this is the first entry of the user's locale list; older versions read the
        // JVM default, which an earlier setLanguage call may already have changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }


    public static Context setLanguage(Context context) {
        // Reads the code saved under "language" in ProfileSpData's preferences; the value is null
        // when nothing is saved.
        String language = ProfileSpData.getInstance(context).sp.getString("language", null);
        Locale locale;

        if (language != null) {
            switch (language) {
                case "en":
                    locale = new Locale("en");
                    return setLocalSetting(context, locale);
                case "tw":
                    // "tw" gives Chinese with the Taiwan region, while "cn" below gives the
                    // language zh with no region, so its resources resolve by language only.
                    locale = Locale.TAIWAN;
                    return setLocalSetting(context, locale);
                case "cn":
                    locale = new Locale("zh");
                    return setLocalSetting(context, locale);
                case "fr":
                    locale = new Locale("fr");
                    return setLocalSetting(context, locale);
                case "de":
                    locale = new Locale("de");
                    return setLocalSetting(context, locale);
                case "it":
                    locale = new Locale("it");
                    return setLocalSetting(context, locale);
                case "ru":
                    locale = new Locale("ru");
                    return setLocalSetting(context, locale);
                case "in":
                    locale = new Locale("in");
                    return setLocalSetting(context, locale);
                case "ar":
                    locale = new Locale("ar");
                    return setLocalSetting(context, locale);
                case "hi":
                    locale = new Locale("hi");
                    return setLocalSetting(context, locale);
                case "pt":
                    locale = new Locale("pt");
                    return setLocalSetting(context, locale);
                case "tr":
                    locale = new Locale("tr");
                    return setLocalSetting(context, locale);
                case "th":
                    locale = new Locale("th");
                    return setLocalSetting(context, locale);
                case "ja":
                    locale = new Locale("ja");
                    return setLocalSetting(context, locale);
                case "ko":
                    locale = new Locale("ko");
                    return setLocalSetting(context, locale);
                case "nl":
                    locale = new Locale("nl");
                    return setLocalSetting(context, locale);
                case "es":
                    locale = new Locale("es");
                    return setLocalSetting(context, locale);
                default:
                    // An unknown saved code falls back to the device locale but, unlike the null
                    // case, still updates the passed context's resources.
                    locale = getLocaleUtils();
                    return setLocalSetting(context, locale);
            }
        } else {
            // Takes the same steps as setLocalSetting, but leaves the passed context as it is.
            locale = getLocaleUtils();
            Locale.setDefault(locale);
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(locale);
            return context.createConfigurationContext(conf);
        }
    }

    /**
     * Also sets the JVM default, so number and date formatting follow the chosen language. The
     * passed context's resources are updated too, so a call on the application context applies the
     * language to texts read through the application; an activity uses the returned context.
     */
    private static Context setLocalSetting(Context context, Locale locale) {
        Locale.setDefault(locale);
        // Copied, so the configuration object held by the resources is not changed before
        // updateConfiguration applies the new one.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);
        context.getResources().updateConfiguration(conf, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(conf);
    }
}

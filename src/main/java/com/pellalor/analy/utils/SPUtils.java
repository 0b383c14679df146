/*
 * Wraps SharedPreferences files named by the caller and picks the typed setter or getter by the
 * runtime type of the value or default. Overloads without a Context use
 * AppApplication.getContext(). Each write goes through SharedPreferencesCompat, which calls the
 * editor's apply() found once by reflection and falls back to commit(). getCacheSize adds up the
 * XML files behind the data and temp files and formats the total.
 */
package com.pellalor.analy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellalor.analy.app.AppApplication;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.UUID;

public class SPUtils {

    /**
     * Names passed as fileName; on disk each becomes shared_prefs/<name>.xml, which getCacheSize
     * relies on for the data and temp files.
     */
    public static final String CONFIG_FILE = "share_config";
    public static final String DATA_FILE = "share_data";
    public static final String TEMP_FILE = "share_temp";
    public final static String MEMBER_FILE = "share_member";

    public static final String SAVED_TOKEN = "token";
    public static final String SAVED_COOKIE = "cookie";
    public final static String SAVED_SID = "sid";
    public final static String SAVED_USERID = "user_id";
    public final static String ISVIP = "isvip";



    public static String put(String fileName, Context context, Object object) {
        // Each call makes a fresh random key, so the value can be read back only through the
        // returned key; a null object stores nothing, but a key is still returned.
        String key = UUID.randomUUID().toString();
        SPUtils.put(fileName, context, key, object);
        return key;
    }


    public static void put(String fileName, Context context, String key, Object object) {
        // A null value is dropped and leaves any existing entry in place.
        if (object == null) return;
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString(), so a Double 1.5 becomes the string "1.5"
            // and must be read back with a String default.
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }


    public static void put(String fileName, String key, Object defaultObject) {
        put(fileName, AppApplication.getContext(), key, defaultObject);
    }


    public static Object get(String fileName, String key, Object defaultObject) {
        return get(fileName, AppApplication.getContext(), key, defaultObject);
    }


    public static Object get(String fileName, Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        // The default's runtime type picks the getter, so it must match what was stored: an
        // Integer default on a String entry makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default lands here and reads a String with null as the fallback.
            return sp.getString(key, (String) defaultObject);
        }
    }


    public static void remove(String fileName, Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    public static void remove(String fileName, String key) {
        remove(fileName, AppApplication.getContext(), key);
    }


    public static void clear(String fileName, Context context) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Empties the whole file, not one key.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }


    public static boolean contains(String fileName, String key) {
        // Always reads through the application context; no Context overload exists here.
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }


    public static Map<String, ?> getAll(String fileName, Context context) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }


    // Invokes the editor method found by reflection, otherwise falls back to commit()
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the class loads, so the reflection cost is paid a single time.
         */
        private static final Method sApplyMethod = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // Returns null when the editor has no public no-arg apply(), which sends every
                // write to commit().
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when no apply() was found or invoking it failed; commit() writes
            // synchronously, so the edit is still saved.
            editor.commit();
        }
    }


    public static String getCacheSize() {

        // A missing file adds 0 to the total.
        // shared_prefs sits beside the files directory, in the app's data directory.
        File storage = new File(AppApplication.getContext().getFilesDir().getParent() + "/shared_prefs/share_data.xml");
        File temp = new File(AppApplication.getContext().getFilesDir().getParent() + "/shared_prefs/share_temp.xml");
        // Example: a 1536-byte data file plus 0 for a missing temp file totals 1536, formatted as
        // 1.50KB.
        return getFileSize(getFileLength(storage) + getFileLength(temp));
    }

    private static long getFileLength(File file) {
        return (file.exists() && file.isFile()) ? file.length() : 0;
    }

    private static String getFileSize(long size) {
        // The pattern "#.00" prints two decimals and each band divides by a power of 1024, so
        // 5242880 bytes gives 5.00MB and 512 bytes gives 512.00BT.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            return "0BT";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "BT";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}

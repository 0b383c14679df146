package com.pellalor.analy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.InsStubServer;

/**
 * Shared steps of the tests: the stand-in service on a loopback port, a stored session, the app
 * started from its launcher, and waiting for the refresh chain's background work.
 */
public final class TestSupport {
    public static final Path SAMPLE = Paths.get("stubs/sample-data.json");

    /** Starts the stand-in and points the app's setting at it; call before the app is created. */
    public static InsStubServer startServer(Path dataFile) throws Exception {
        InsStubServer server = new InsStubServer(dataFile).start(0);
        System.setProperty("analy.ins_app", server.baseUrl());
        System.setProperty("analy.ins_web", server.baseUrl());
        return server;
    }

    /** Stores a session in "profile" as the login screen does, and chooses that account's store. */
    public static void storeSession(String dsUserId, String sessionId, String username, boolean pro) {
        // The app keeps the first preferences it opened in a static; each test has a new application.
        com.pellalor.analy.data.ProfileSpData.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor edit = app.getSharedPreferences("profile", Context.MODE_PRIVATE).edit();
        edit.putString("ds_user_id", dsUserId).putString("sessionid", sessionId)
                .putString("username", username).putBoolean("ispro", pro).commit();
        com.pellalor.analy.utils.realm.RealmController.setRealmConfiguration(dsUserId);
    }

    /** Starts the launcher activity as the host does. */
    public static ActivityController<? extends Activity> startHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        android.content.Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(cls, launch).setup();
    }

    /** Runs the main looper until the condition holds, letting io threads answer in between. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}

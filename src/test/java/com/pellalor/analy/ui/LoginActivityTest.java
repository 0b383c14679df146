/*
 * Robolectric tests of sign-in through the login WebView, run against InsStubServer on a loopback
 * port. The page's form post is replayed with OkHttp, its Set-Cookie headers are copied into the
 * WebView CookieManager, and then onPageFinished is called on the WebView's client, where the app
 * reads the cookies. A good login must store the session in the "profile" preferences, finish the
 * login screen and restart the launcher logged in. A refused or forged session must store nothing.
 * After Sign out, only a new login may produce a session.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.InsStubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Shared by every test in the class; it is started once before them and stopped after them.
     */
    private static InsStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // startServer writes the server URL into the app's system properties, so it must run
        // before any activity is created.
        server = TestSupport.startServer(TestSupport.SAMPLE);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshProfile() {
        // ProfileSpData keeps the first test's preferences object in a static.
        ProfileSpData.instance = null;
    }

    /** Logged out: More tab, sign-in row, then the login screen it starts. */
    private LoginActivity openLogin() throws Exception {
        Activity home = TestSupport.startHome().get();
        home.findViewById(R.id.tab_more).performClick();
        // Logged out, the sign-in row of the More tab starts the login screen directly, without a
        // dialog.
        home.findViewById(R.id.rl_sign_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is built into a real LoginActivity, because Robolectric does not
        // launch started activities itself.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Posts the login form as the page does, leaves its cookies in the WebView's store, ends the page. */
    private List<String> submit(LoginActivity login, String username, String password, String... extraCookies)
            throws Exception {
        // The form is posted to the same URL that is later passed to onPageFinished, so the
        // cookies are stored under the URL the app reads.
        String loginUrl = server.baseUrl() + "accounts/login/";
        Request post = new Request.Builder().url(loginUrl)
                .post(new FormBody.Builder().add("username", username).add("password", password).build()).build();
        List<String> setCookies;
        // try-with-resources closes the response; the header list is kept after that. A refused
        // password returns no Set-Cookie headers, so the list comes back empty.
        try (Response response = new OkHttpClient().newCall(post).execute()) {
            setCookies = response.headers("Set-Cookie");
        }
        for (String cookie : setCookies) {
            CookieManager.getInstance().setCookie(loginUrl, cookie);
        }
        // Extra cookies let a test plant values the server never issued.
        for (String cookie : extraCookies) {
            CookieManager.getInstance().setCookie(loginUrl, cookie);
        }
        WebView webView = login.findViewById(R.id.wv_login);
        // Calling onPageFinished by hand acts as the end of the page load, which triggers the
        // app's cookie check.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, loginUrl);
        return setCookies;
    }

    @Test
    public void signInStoresSessionAndHomeRestartsLoggedIn() throws Exception {
        LoginActivity login = openLogin();
        submit(login, "mia.frames", "sunset42");
        // waitFor keeps idling the main looper while the app's background session check gets its
        // answer from the server.
        TestSupport.waitFor(login::isFinishing);
        SharedPreferences profile = ProfileSpData.getInstance(login).sp;
        assertEquals("sess-1001-a7f3", profile.getString("sessionid", ""));
        assertEquals("1001", profile.getString("ds_user_id", ""));
        assertEquals("mia.frames", profile.getString("username", ""));

        // After a good login the screen restarts the launcher component, and that restart intent
        // is checked against the package's launch intent.
        Intent restart = shadowOf(login).getNextStartedActivity();
        Intent launcher = login.getPackageManager().getLaunchIntentForPackage(login.getPackageName());
        assertEquals(launcher.getComponent(), restart.getComponent());
        // A HomeActivity built from the restart intent finds the stored session, so the static
        // isLogin turns true.
        Activity home = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertTrue(HomeActivity.isLogin);
        TextView followers = home.findViewById(R.id.tv_followers_num);
        // The counts come from a background refresh, so the test waits on the followers text
        // before it reads the other two counts.
        TestSupport.waitFor(() -> "5".equals(followers.getText().toString()));
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_following_num)).getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_posts_num)).getText().toString());
        // A successful login also saves the account in the accounts list, exactly once.
        List<UserBaseInfo> accounts = ProfileSpData.getInstance(home).getAccount();
        assertEquals(1, accounts.size());
        assertEquals("mia.frames", accounts.get(0).userName);
        assertEquals("sess-1001-a7f3", accounts.get(0).sessionId);
    }

    @Test
    public void refusedSessionStoresNothing() throws Exception {
        LoginActivity login = openLogin();
        // Wrong password: the form comes back without cookies.
        assertTrue(submit(login, "mia.frames", "wrong").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // A forged session: the stand-in refuses the check.
        submit(login, "mia.frames", "wrong", "sessionid=forged; Path=/", "ds_user_id=1001; Path=/");
        // The cookie's value is copied into HomeActivity's statics at once, before the server has
        // checked it.
        assertEquals("forged", HomeActivity.sessionId);
        // The server's refusal clears both statics to empty strings on a background call, hence
        // the wait.
        TestSupport.waitFor(() -> "".equals(HomeActivity.sessionId));
        assertEquals("", HomeActivity.dsUserId);
        SharedPreferences profile = ProfileSpData.getInstance(login).sp;
        // None of the three session keys reaches the preferences, the login screen stays open and
        // no restart is recorded.
        assertFalse(profile.contains("sessionid") || profile.contains("ds_user_id") || profile.contains("username"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** After Sign out the login page starts from no cookies: its load alone signs nobody back in. */
    @Test
    public void afterSignOutOnlyANewSignInYieldsASession() throws Exception {
        LoginActivity login = openLogin();
        submit(login, "mia.frames", "sunset42");
        TestSupport.waitFor(login::isFinishing);
        Activity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The test waits for the launcher's refresh to end, because Sign out only shows a toast
        // while isLoading is set.
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        home.findViewById(R.id.tab_more).performClick();
        home.findViewById(R.id.rl_sign_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With only this one account saved, confirming Sign out starts the login screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView webView = again.findViewById(R.id.wv_login);
        // A bare page load with no form post: no cookie from the earlier login may still be there
        // for the app to read.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, server.baseUrl() + "accounts/login/");
        // There is no condition to wait for when nothing should happen, so the looper is idled for
        // a fixed two seconds to let any background check answer.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        SharedPreferences profile = ProfileSpData.getInstance(again).sp;
        assertFalse(again.isFinishing() || profile.contains("sessionid"));

        // A fresh login as another user must then store that user's id.
        submit(again, "leo.hikes", "trail77");
        TestSupport.waitFor(again::isFinishing);
        assertEquals("1002", profile.getString("ds_user_id", ""));
    }
}

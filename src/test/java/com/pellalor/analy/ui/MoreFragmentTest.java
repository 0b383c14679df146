/*
 * Robolectric tests of the More tab's entries, each reached through the launcher. A tap is judged
 * by the activity intent it records, the toast or dialog it shows and what it writes to the
 * "profile" preferences. Signed-in tests store a session with TestSupport.storeSession before the
 * launcher starts, then wait for HomeActivity.isLoading to clear. The last test sets that flag by
 * hand to check that sign-out, reset and language only show a toast while a refresh runs.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.UserBaseInfo;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;
import com.pellalor.analy.ui.activity.PrivacyActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The More tab's entries, started from the launcher, logged out, logged in, and during a refresh. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class; each test's app reads its URL from the system
        // properties.
        TestSupport.startServer(TestSupport.SAMPLE);
    }

    @Before
    public void freshStatics() {
        // Each test has a new application; the singleton would still hold the last one's preferences.
        ProfileSpData.instance = null;
        // isLoading is static, so a value left by an earlier test would make sign-out, reset and
        // language only show a toast here.
        HomeActivity.isLoading = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences profile() {
        // Mode 0 is MODE_PRIVATE. This is the same "profile" file that storeSession writes and the
        // app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("profile", 0);
    }

    /** Taps a view of the More tab and returns the activity intent it started (or null). */
    private static Intent tap(Activity home, int id) {
        home.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the recorded intent, so each tap sees only what it
        // started itself, or null if it started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Presses the latest dialog's positive button, then idles so the confirmed action runs.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Starts the launcher with mia signed in (and leo saved too if asked), waits for the refresh, opens More. */
    private static Activity signedIn(boolean secondAccount) throws Exception {
        // mia becomes the current session. leo, when asked for, is only saved in the accounts
        // list, for Sign out to switch to.
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        if (secondAccount) {
            UserBaseInfo leo = new UserBaseInfo();
            leo.pk = "1002";
            leo.dsUserId = "1002";
            leo.sessionId = "sess-1002-c41e";
            leo.userName = "leo.hikes";
            leo.noProfilePicUrl = "";
            ProfileSpData.getInstance(RuntimeEnvironment.getApplication()).setAccountInfo(Collections.singletonList(leo));
        }
        return openMore(TestSupport.startHome().get());
    }

    private static Activity openMore(Activity home) throws Exception {
        // Waits until no refresh is running, because several entries only show a toast while one
        // is.
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        home.findViewById(R.id.tab_more).performClick();
        idle();
        return home;
    }

    private static void addActivity(String pkg, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName name = new ComponentName(pkg, pkg + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // addActivityIfNotPresent leaves an existing component alone. The added filter makes
        // ACTION_VIEW intents with this scheme resolve from then on.
        pm.addActivityIfNotPresent(name);
        pm.addIntentFilterForActivity(name, filter);
    }

    @Test
    public void everyEntryDoesWhatItOffers() throws Exception {
        // Logged out, so the Member and sign-in rows start their screens without a dialog.
        Activity home = openMore(TestSupport.startHome().get());
        assertEquals(PremiumActivity.class.getName(), tap(home, R.id.ll_member_more).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(home, R.id.rl_sign_more).getComponent().getClassName());

        // Rate: nothing resolves → toast; a browser → the web page; the store app → the store.
        assertNull(tap(home, R.id.ll_rate_more));
        assertEquals(home.getString(R.string.toast_no_play), ShadowToast.getTextOfLatestToast());
        assertTrue(profile().getBoolean("israted", false));
        addActivity("org.example.browser", "https");
        // Once a browser handles https, the store's web page opens. When the market scheme also
        // resolves, the app link is chosen over the web page.
        assertEquals("https://play.google.com/store/apps/details?id=com.pellalor.analy",
                tap(home, R.id.ll_rate_more).getDataString());
        addActivity("com.android.vending", "market");
        assertEquals("market://details?id=com.pellalor.analy", tap(home, R.id.ll_rate_more).getDataString());

        // Share and Contact start a chooser, so the real intent is its EXTRA_INTENT. The shared
        // text is the app's share text, a newline, then the store page URL.
        Intent share = tap(home, R.id.ll_share_more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=com.pellalor.analy",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = tap(home, R.id.ll_contact_more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Top Likes Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mailto: data sits on the selector, while the subject is on the outer intent.
        assertEquals("mailto:", mail.getSelector().getDataString());

        // Help, Privacy and Terms all open PrivacyActivity and differ only in the text shown,
        // paired by index across these two arrays.
        int[] entries = {R.id.ll_help_more, R.id.ll_privacy_more, R.id.ll_terms_more};
        int[] texts = {R.string.privacy_help_text, R.string.privacy_policy_text, R.string.privacy_terms_text};
        for (int i = 0; i < entries.length; i++) {
            Intent page = tap(home, entries[i]);
            assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
            Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, page).setup().get();
            assertEquals(home.getString(texts[i]), ((TextView) privacy.findViewById(R.id.tv_privacy)).getText().toString());
            // The Up item, android.R.id.home, must finish the page.
            shadowOf(privacy).clickMenuItem(android.R.id.home);
            assertTrue(privacy.isFinishing());
        }
    }

    @Test
    public void signOutSwitchesToTheNextSavedAccountThenToLogin() throws Exception {
        // Two accounts: mia is signed in and leo is saved.
        Activity home = signedIn(true);
        tap(home, R.id.rl_sign_more);
        confirm();
        // With a saved account left, confirming Sign out moves leo's id and session into the
        // current-session keys instead of logging out.
        assertEquals("1002", profile().getString("ds_user_id", null));
        assertEquals("sess-1002-c41e", profile().getString("sessionid", null));
        // LoginSuccess restarts the launcher, which comes up as leo.
        Intent restart = shadowOf(home).getNextStartedActivity();
        Activity leo = openMore(Robolectric.buildActivity(HomeActivity.class, restart).setup().get());
        assertTrue(HomeActivity.isLogin);
        // The restarted launcher must show leo's name on the More tab.
        assertEquals("leo.hikes", ((TextView) leo.findViewById(R.id.tv_username_sign)).getText().toString());

        // No saved account left: the session is cleared and the login screen starts.
        tap(leo, R.id.rl_sign_more);
        confirm();
        // With no account left, the keys are removed, not set to empty.
        assertFalse(profile().contains("ds_user_id"));
        assertFalse(profile().contains("sessionid"));
        assertEquals(LoginActivity.class.getName(), shadowOf(leo).getNextStartedActivity().getComponent().getClassName());
        // The home activity finishes after it starts the login screen.
        assertTrue(leo.isFinishing());
    }

    @Test
    public void resetDeletesTheDataAndZeroesTheTrends() throws Exception {
        Activity home = signedIn(false);
        TextView followers = home.findViewById(R.id.tv_followers_num);
        // signedIn waited for the refresh, so the follower count is already shown before the
        // reset.
        assertEquals("5", followers.getText().toString());
        tap(home, R.id.rl_reset_more);
        confirm();
        // After confirming, the trend count drops to 0 at once, and Realm then holds no user info
        // and no follow records.
        assertEquals("0", followers.getText().toString());
        assertEquals(home.getString(R.string.toast_reset), ShadowToast.getTextOfLatestToast());
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        assertNull(realm.where(InsUserInfo.class).findFirst());
        assertEquals(0, realm.where(FollowBean.class).count());
    }

    @Test
    public void languageChoiceIsSavedAndTheAppRestartsInIt() throws Exception {
        // Logged out, with the runner's default locale.
        Activity home = openMore(TestSupport.startHome().get());
        tap(home, R.id.ll_language_more);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 0 is checked when the dialog opens under the default locale.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Clicking row 4 saves "fr" and restarts the launcher.
        shadowOf(dialog.getListView()).performItemClick(4);
        idle();
        assertEquals("fr", profile().getString("language", null));
        Intent restart = shadowOf(home).getNextStartedActivity();
        // The restart intent is built into a new HomeActivity, whose configuration must carry the
        // saved locale.
        Activity french = openMore(Robolectric.buildActivity(HomeActivity.class, restart).setup().get());
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Tendances", ((TextView) french.findViewById(R.id.tab_trend)).getText().toString());
        // Texts read through the application's resources follow the choice too.
        assertEquals("Se connecter", ((TextView) french.findViewById(R.id.tv_sign_more)).getText().toString());
        tap(french, R.id.ll_language_more);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // On reopening, row 4 is checked, read back from the saved choice.
        assertEquals(4, again.getListView().getCheckedItemPosition());
        // The translation button writes an email.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        Intent mail = shadowOf(french).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Top Likes Translation", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** A device language the list does not offer: the dialog opens with no entry checked. */
    @Test
    @Config(qualifiers = "sv")
    public void languageDialogOpensForADeviceLanguageNotOffered() throws Exception {
        // The sv qualifier sets the device language. No row matches it, so the checked position
        // stays at ListView's INVALID_POSITION, -1.
        Activity home = openMore(TestSupport.startHome().get());
        tap(home, R.id.ll_language_more);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(-1, dialog.getListView().getCheckedItemPosition());
    }

    @Test
    public void whileARefreshRunsSignOutResetAndLanguageOnlyToast() throws Exception {
        Activity home = signedIn(false);
        // Set after signedIn's wait, this marks a refresh as running.
        HomeActivity.isLoading = true;
        for (int id : new int[]{R.id.rl_sign_more, R.id.rl_reset_more, R.id.ll_language_more}) {
            // Both shadows are reset on each pass, so the assertions see only this tap's toast and
            // dialog.
            ShadowToast.reset();
            ShadowDialog.reset();
            assertNull(tap(home, id));
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(home.getString(R.string.task_doing), ShadowToast.getTextOfLatestToast());
        }
        // The stored id is unchanged, so sign-out did not run.
        assertEquals("1001", profile().getString("ds_user_id", null));
    }
}

/*
 * Checks how the home screen ends a refresh that cannot finish: with no network, with a feed
 * request that fails, and with an empty feed. All three share one edited sample copy served for
 * the class. Each test stores a different session and then inspects the dialogs, the loading flag
 * and the progress views; the empty-feed test also checks that Sign out still opens its dialog
 * afterwards.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.ui.activity.HomeActivity;

import io.realm.Realm;

import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrendOfflineTest {

    /**
     * The sample, with leo's one post taken away, and ana, whose feed the stand-in cannot answer (a
     * post without its pk makes it fail with 500).
     */
    @BeforeClass
    public static void server() throws Exception {
        // The first pair empties leo's posts; the second adds ana, 1010, whose only post has no
        // pk.
        Path data = TrendRefreshTest.sampleCopy();
        TrendRefreshTest.edit(data, "\"posts\": [{\"pk\": 3101, \"media_type\": 1, \"image\": \"post3101\", "
                + "\"taken_at\": 86400, \"likers\": [1001], \"commenters\": [1001]}]", "\"posts\": []",
                "\"accounts\": [", "\"accounts\": [{\"pk\": 1010, \"username\": \"ana.loops\", \"session_id\": \"sess-1010\", "
                + "\"posts\": [{\"media_type\": 1, \"taken_at\": 3600}]},");
        TestSupport.startServer(data);
    }

    /** Without an active network the refresh does not start and a dialog says so. */
    @Test
    public void offlineStartShowsTheNetworkDialogAndRequestsNothing() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The network dialog is shown during start, so no waiting is needed before reading it.
        TestSupport.startHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialog_network_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Loading never began, and no InsUserInfo reached Realm.
        assertFalse(HomeActivity.isLoading);
        assertEquals(0, Realm.getDefaultInstance().where(InsUserInfo.class).count());
    }

    /** A failed feed request ends the refresh, with no spinner left. */
    @Test
    public void failedFeedEndsTheRefresh() throws Exception {
        // ana's feed request fails.
        TestSupport.storeSession("1010", "sess-1010", "ana.loops", false);
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Every progress view, the percent text included, must be hidden once loading ends.
        for (int id : new int[]{R.id.pb_follow, R.id.pb_blocker, R.id.pb_stalker, R.id.tv_progress_percent}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
    }

    /**
     * An account with no posts: the empty feed ends the refresh with the exception dialog and no
     * spinner left, so Sign out opens its dialog.
     */
    @Test
    public void emptyFeedEndsTheRefreshAndSignOutThenOpensItsDialog() throws Exception {
        // leo has no posts after the edit above.
        TestSupport.storeSession("1002", "sess-1002-c41e", "leo.hikes", false);
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // The follower count is shown even though the empty feed ended the refresh.
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_followers_num)).getText().toString());
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals(home.getString(R.string.dialog_exception_msg),
                ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        for (int id : new int[]{R.id.pb_follow, R.id.pb_blocker, R.id.pb_stalker, R.id.tv_progress_percent}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        // Sign out sits on the More tab, so the tab is opened first.
        home.findViewById(R.id.tab_more).performClick();
        home.findViewById(R.id.rl_sign_more).performClick();
        // Idling lets the dialog the tap posts appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is formatted with the signed-in user's name.
        assertEquals(home.getString(R.string.dialog_logout_msg, "leo.hikes"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}

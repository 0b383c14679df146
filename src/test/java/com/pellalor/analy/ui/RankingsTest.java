/*
 * Drives the home screen under Robolectric, taps ranking cards on the Engagement and Media tabs,
 * starts the activity each tap asks for and reads the rows it lays out. open taps a card, idles
 * the main looper so the start is recorded, builds that activity from the recorded intent and
 * checks its title and empty view. rows gathers the children of whichever recycler the screen
 * holds, and column reads one TextView from each row. Engagement rows come from FollowBean records
 * written straight to Realm with the network off; Media rows come from a real refresh of the
 * sample data.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.data.ProfileSpData;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;
import com.pellalor.analy.utils.realm.RealmController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 7 and 8: the Engagement and Media tabs' rankings, from the launcher. Tall screen: all rows laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RankingsTest {

    /**
     * Runs once for the class; no test here edits the data, so the shared sample file is served as
     * it is.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer(TestSupport.SAMPLE);
    }

    /** The app keeps its "profile" preferences in a static; a new test has a new application. */
    @Before
    public void freshPreferences() {
        // Without this, the static would still hold the object built in the previous test's
        // application.
        ProfileSpData.instance = null;
    }

    /**
     * Stored counts (name, relation, likes, comments, total) chosen so that "at least 1" drops dan
     * and gus from 1001, the relation set {10, 12} drops eve, fay and gus from 1004-1006, and no
     * two ranked values tie.
     */
    @Test
    public void proOpensEachEngagementRanking() throws Exception {
        // Must come before startHome, or the launch refresh would replace the rows stored below.
        offline();
        // The last argument true makes the user pro; with false the cards open Premium instead, as
        // gatesSignInThenPremium shows.
        TestSupport.storeSession("2001", "sess-2001", "me", true);
        final Object[][] data = {{"ann", "10", 4, 0, 4}, {"ben", "10", 1, 2, 3}, {"cat", "12", 2, 3, 5},
                {"dan", "12", 0, 1, 1}, {"eve", "11", 3, 5, 8}, {"fay", "19", 5, 4, 9}, {"gus", "11", 0, 0, 0}};
        // All seven beans go in one transaction; each pk is the name plus "-pk", so no two rows
        // share a key.
        RealmController.getSaveRealm().executeTransaction(realm -> {
            for (Object[] row : data) {
                FollowBean bean = new FollowBean();
                bean.setPk(row[0] + "-pk");
                bean.setUserName((String) row[0]);
                bean.setRelation((String) row[1]);
                bean.setLikes((Integer) row[2]);
                bean.setComments((Integer) row[3]);
                bean.setTotal((Integer) row[4]);
                realm.insert(bean);
            }
        });
        Activity home = TestSupport.startHome().get();
        home.findViewById(R.id.tab_engage).performClick();
        // Expected names follow from the table: most likes keeps likes of at least 1, fay 5, ann
        // 4, eve 3, cat 2, ben 1. Least likes keeps only relations 10 and 12 but allows zero: dan
        // 0, ben 1, cat 2, ann 4. Secret admirers are eve and fay ranked by total, 9 then 8, with
        // gus dropped at 0. Best friends are the relation-10 rows by total: ann 4, ben 3.
        Object[][] rankings = {
                {R.id.engage_most_likes, R.string.engage_most_likes, "fay ann eve cat ben"},
                {R.id.engage_most_comments, R.string.engage_most_comments, "eve fay cat ben dan"},
                {R.id.engage_most_total, R.string.engage_most_total, "fay eve cat ann ben dan"},
                {R.id.engage_least_likes, R.string.engage_least_likes, "dan ben cat ann"},
                {R.id.engage_least_comments, R.string.engage_least_comments, "ann dan ben cat"},
                {R.id.engage_least_total, R.string.engage_least_total, "dan ben ann cat"},
                {R.id.engage_secret_admirers, R.string.engage_secret_admirers, "fay eve"},
                {R.id.engage_best_friends, R.string.engage_best_friends, "ann ben"}};
        // Declared outside the loop so the last screen opened, best friends, is the one tapped
        // below.
        Activity screen = null;
        for (Object[] r : rankings) {
            // Every card here has rows, so its empty view must be GONE.
            screen = open(home, (Integer) r[0], (Integer) r[1], R.id.ll_empty_engage, View.GONE);
            // Joining with single spaces compares both the order and the number of rows.
            assertEquals(r[2], String.join(" ", column(screen, R.id.item_engage_username)));
        }
        // A tapped row opens the profile in the service's app.
        ComponentName app = new ComponentName("com.instagram.android", "Profile");
        // With an activity of that package taking https VIEW intents, the row tap resolves to it,
        // so the intent names the package.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(app, filter);
        // Row 0 of best friends is ann, hence the URL checked below.
        rows(screen).get(0).performClick();
        // The start is made by the ranking screen, not by home, so it is read from the
        // application's shadow.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.instagram.com/ann/", profile.getDataString());
        assertEquals(app.getPackageName(), profile.getPackage());
    }

    /** The refresh stores the sample's 4 posts (likes/comments 4/3, 2/1, 3/0, 1/1); ranked 6 ways. */
    @Test
    public void proOpensEachMediaRankingAfterRefresh() throws Exception {
        // The network stays on here, so the launch refresh fetches the sample's posts for 1001.
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", true);
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        home.findViewById(R.id.tab_media).performClick();
        // Totals per post are 4+3=7, 2+1=3, 3+0=3 and 1+1=2, giving 7 3 3 2 at best and the
        // reverse at worst. Two posts tie at 3 and comments tie at 1, so only the values are
        // compared, not which post sits where.
        Object[][] rankings = {
                {R.id.media_best_popular, R.string.media_best_popular, "total", "7 3 3 2"},
                {R.id.media_best_liked, R.string.media_best_liked, "likes", "4 3 2 1"},
                {R.id.media_best_commented, R.string.media_best_commented, "comments", "3 1 1 0"},
                {R.id.media_worst_popular, R.string.media_worst_popular, "total", "2 3 3 7"},
                {R.id.media_worst_liked, R.string.media_worst_liked, "likes", "1 2 3 4"},
                {R.id.media_worst_commented, R.string.media_worst_commented, "comments", "0 1 1 3"}};
        for (Object[] r : rankings) {
            Activity screen = open(home, (Integer) r[0], (Integer) r[1], R.id.ll_empty_media, View.GONE);
            // The index column reads 1 to 4 on every ranking, so it numbers positions, not posts.
            assertEquals("1 2 3 4", String.join(" ", column(screen, R.id.item_post_index)));
            List<String> likes = column(screen, R.id.item_post_likes);
            List<String> comments = column(screen, R.id.item_post_comments);
            List<String> ranked = "likes".equals(r[2]) ? likes : comments;
            // Rows show likes and comments but no total, so the total is summed row by row.
            if ("total".equals(r[2])) {
                ranked = new ArrayList<>();
                for (int i = 0; i < likes.size(); i++) {
                    ranked.add(String.valueOf(Integer.parseInt(likes.get(i)) + Integer.parseInt(comments.get(i))));
                }
            }
            assertEquals(r[3], String.join(" ", ranked));
        }
        // Trends tapped again refreshes: the Media tab spins until the posts are stored. One task at
        // a time, so the answers that end the refresh can't run before the spinner is checked.
        View spinner = home.findViewById(R.id.pb_best_media);
        // The first tap brings the Trends tab back from Media; the second is the tap on the shown
        // Trends tab that starts the refresh.
        home.findViewById(R.id.tab_trend).performClick();
        home.findViewById(R.id.tab_trend).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs the main looper one task at a time and sleeps while it is idle, so background work
        // can go on while the spinner is watched.
        while (spinner.getVisibility() != View.VISIBLE) {
            // If loading ended before the spinner showed, the loop would never stop; this makes
            // the test fail instead.
            assertTrue("the refresh ended before the Media tab spun", HomeActivity.isLoading);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Once the refresh ends, the Media spinner must be hidden again.
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void emptyRankingsShowTheirEmptyView() throws Exception {
        // Offline and with nothing stored for 3001, so both rankings have no rows.
        offline();
        TestSupport.storeSession("3001", "sess-3001", "new.one", true);
        Activity home = TestSupport.startHome().get();
        Activity engage = open(home, R.id.engage_best_friends, R.string.engage_best_friends, R.id.ll_empty_engage, View.VISIBLE);
        Activity media = open(home, R.id.media_best_liked, R.string.media_best_liked, R.id.ll_empty_media, View.VISIBLE);
        // Summing the two counts checks both lists are empty in one assertion.
        assertEquals(0, rows(engage).size() + rows(media).size());
    }

    /** Logged out: the sign-in dialog leads to LoginActivity; logged in without pro: Premium. */
    @Test
    public void gatesSignInThenPremium() throws Exception {
        // One Engagement and one Media card, so both gates are checked on each tab.
        int[] cards = {R.id.engage_least_total, R.id.media_worst_liked};
        // No session is stored yet, so home starts logged out.
        Activity home = TestSupport.startHome().get();
        for (int card : cards) {
            // The tap shows the sign-in dialog; its positive button asks for LoginActivity.
            home.findViewById(card).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the start made by the button reach the shadow.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        offline();
        // The last argument false logs in a user without pro.
        TestSupport.storeSession("4001", "sess-4001", "free.one", false);
        home = TestSupport.startHome().get();
        for (int card : cards) {
            home.findViewById(card).performClick();
            // No dialog this time: the card goes straight to Premium.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** No network: the launcher's refresh does not start, so the stored data stay as they are. */
    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what the app reads as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Taps a card on home, starts the screen it asks for, and checks its title and empty view. */
    private static Activity open(Activity home, int card, int title, int emptyView, int emptyVisibility) {
        home.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The class comes from the recorded intent, and the same intent is passed so its extras
        // reach the screen; setup runs it through create, start and resume.
        Activity screen = Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get();
        assertEquals(home.getString(title), screen.getTitle().toString());
        assertEquals(emptyVisibility, screen.findViewById(emptyView).getVisibility());
        return screen;
    }

    private static List<View> rows(Activity screen) {
        // Engagement screens hold rv_engage_view; any other screen is read through media_recycler.
        ViewGroup list = screen.findViewById(screen.findViewById(R.id.rv_engage_view) != null ? R.id.rv_engage_view : R.id.media_recycler);
        List<View> rows = new ArrayList<>();
        // Only laid-out rows are children, which is why the class asks for a tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> column(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(screen)) {
            // Assumes every row holds this view; a row without it would throw here.
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}

package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.ui.activity.FollowerActivity;
import com.pellalor.analy.ui.activity.HomeActivity;

import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.InsStubServer;

@RunWith(RobolectricTestRunner.class)
public class TrendListsTest {
    private static Path data;
    private static InsStubServer server;
    private static RecyclerView shown;

    @BeforeClass
    public static void server() throws Exception {
        data = TrendRefreshTest.sampleCopy();
        server = TestSupport.startServer(data);
    }

    /** Opens the list behind a card: its users and its headers ("-" for none), row by row. */
    private static String[] open(Activity home, int card) {
        home.findViewById(card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        shown = Robolectric.buildActivity(FollowerActivity.class, intent).setup().get().findViewById(R.id.rv_follower);
        String[] rows = {"", ""};
        for (int i = 0; i < shown.getChildCount(); i++) {
            TextView title = shown.getChildAt(i).findViewById(R.id.item_follower_title);
            rows[0] += ((TextView) shown.getChildAt(i).findViewById(R.id.item_follower_username)).getText() + " ";
            rows[1] += (title.getVisibility() == View.VISIBLE ? title.getText() : "-") + " ";
        }
        return rows;
    }

    /** Lets the package open https links, then taps the first row of the last list. */
    private static Intent tapWith(String pkg) {
        ShadowPackageManager packages = shadowOf(shown.getContext().getPackageManager());
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName handler = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(handler);
        packages.addIntentFilterForActivity(handler, web);
        shown.getChildAt(0).performClick();
        return shadowOf((Activity) shown.getContext()).getNextStartedActivity();
    }

    /**
     * Lists open newest first with the change since the last refresh as the header: all new (fans
     * after the first refresh), new and earlier (1008 followed before the second refresh, which a
     * restarted home screen runs), none when the count fell (friends: 1006 is gone). A tapped row
     * opens the profile in the service's app, or else in the browser.
     */
    @Test
    public void listsShowNewAndEarlierHeadersAndOpenProfiles() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        ActivityController<? extends Activity> first = TestSupport.startHome();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        assertEquals("New (2) - ", open(first.get(), R.id.cv_fans)[1]);

        TrendRefreshTest.edit(data, "\"following\": [1002, 1003, 1005, 1006]", "\"following\": [1002, 1003, 1005, 1006, 1008]");
        server.reload();
        first.pause().stop().destroy();
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Since the last start 1006 and 1007 are gone: likes 10 -> 8 and comments 5 -> 4 on the badges.
        for (int badge : new int[]{R.id.tv_likes_para, R.id.tv_comments_para}) {
            assertEquals(View.VISIBLE, home.findViewById(badge).getVisibility());
        }
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_likes_para)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_comments_para)).getText().toString());
        assertEquals("- - ", open(home, R.id.cv_friends)[1]);
        String[] unfollowers = open(home, R.id.cv_unfollowers);
        assertEquals("kai.surfs ivy.reads ", unfollowers[0]);
        assertEquals("New (1) Earlier (1) ", unfollowers[1]);

        Intent profile = tapWith("org.example.browser");
        assertEquals("https://www.instagram.com/kai.surfs/", profile.getDataString());
        assertNull(profile.getPackage());
        assertEquals("com.instagram.android", tapWith("com.instagram.android").getPackage());

        // The open list follows the next refresh (1208): 1005 and 1008 are no longer followed, so
        // it is left with no row.
        TrendRefreshTest.edit(data, "\"following\": [1002, 1003, 1005, 1006, 1008]", "\"following\": [1002, 1003, 1006]");
        server.reload();
        home.findViewById(R.id.tab_trend).performClick();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        assertEquals(0, shown.getChildCount());
    }
}

/*
 * Checks that the stalker count and the viewer list keep only viewers seen within the last day, by
 * aging stored view times in Realm between refreshes of an editable sample copy. After the first
 * refresh two FollowBean stalkTime values and a story's taken_at are changed, and a Trends tap
 * refreshes again. The count on home, the ViewerActivity list and the count a second, offline home
 * reads from storage are then compared. Finally every remaining view is aged past a day, and the
 * ViewerActivity opened earlier must follow the next refresh to its empty view.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.ViewerActivity;

import io.realm.Realm;

import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StalkerWindowTest {
    /**
     * One hour in milliseconds, 3,600,000; the long type keeps 25 * HOUR from needing int range.
     */
    private static final long HOUR = 60 * 60 * 1000;
    private static Path data;

    @BeforeClass
    public static void server() throws Exception {
        // A private copy, so the edits below cannot reach the sample file other classes serve.
        data = TrendRefreshTest.sampleCopy();
        TestSupport.startServer(data);
    }

    /**
     * Stalkers are the viewers seen in the last day: after the first refresh the views of 1003 and
     * 1006 are made 23 and 25 hours old and their story expires, so the next refresh and the viewer
     * list keep 1003 and drop 1006, and so does the stored count shown at the next start.
     */
    @Test
    public void stalkersAreTheViewersOfTheLastDay() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            long now = System.currentTimeMillis();
            // 23 hours falls inside the day and 25 hours outside it.
            realm.where(FollowBean.class).equalTo("pk", "1003").findFirst().setStalkTime(now - 23 * HOUR);
            realm.where(FollowBean.class).equalTo("pk", "1006").findFirst().setStalkTime(now - 25 * HOUR);
        });
        // edit uses String.replace, so every occurrence of the text changes, not just the first.
        TrendRefreshTest.edit(data, "\"taken_at\": 7200", "\"taken_at\": 90000");

        home.findViewById(R.id.tab_trend).performClick();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Five viewers after the first refresh, less 1006, leave 4.
        assertEquals("4", ((TextView) home.findViewById(R.id.tv_stalker_num)).getText());
        home.findViewById(R.id.cv_stalker).performClick();
        ViewerActivity viewers = Robolectric.buildActivity(ViewerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StringBuilder names = new StringBuilder();
        for (FollowBean viewer : viewers.listData) {
            names.append(viewer.getUserName()).append(' ');
        }
        assertEquals("leo.hikes sam.drums kai.surfs noa.bakes ", names.toString());

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline start.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // A second home started offline has only stored data to show.
        ActivityController<? extends Activity> offline = TestSupport.startHome();
        assertEquals("4", ((TextView) offline.get().findViewById(R.id.tv_stalker_num)).getText());
        // Destroyed so only the first home remains for the rest of the test.
        offline.pause().stop().destroy();

        // With every view older than a day and no story left, the refresh empties the open list.
        shadowOf(network).setActiveNetworkInfo(online);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Picks every bean whose stalkTime is at least 1.
            for (FollowBean viewer : realm.where(FollowBean.class).greaterThanOrEqualTo("stalkTime", 1L).findAll()) {
                viewer.setStalkTime(System.currentTimeMillis() - 25 * HOUR);
            }
        });
        TrendRefreshTest.edit(data, "\"taken_at\": 3600", "\"taken_at\": 90000");
        home.findViewById(R.id.tab_trend).performClick();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // viewers was opened before this refresh, so the open list must update without being
        // rebuilt.
        assertEquals(View.VISIBLE, viewers.findViewById(R.id.ll_empty_stalker).getVisibility());
        assertEquals(0, ((RecyclerView) viewers.findViewById(R.id.rv_stalker)).getChildCount());
    }
}

/*
 * Runs two refreshes for a pro user on an editable copy of the sample, checks the Trends numbers,
 * the relation stored on each FollowBean and the gain and loss flags, then the BlockerActivity
 * list. Between refreshes the data file is edited and the server reloaded, and a Trends tap starts
 * the next refresh. A third refresh after unblocking must empty the BlockerActivity list that is
 * still open.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.realmBean.FollowBean;
import com.pellalor.analy.ui.activity.BlockerActivity;
import com.pellalor.analy.ui.activity.HomeActivity;

import io.realm.Realm;
import io.realm.Sort;

import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.InsStubServer;

@RunWith(RobolectricTestRunner.class)
public class TrendChangesTest {
    private static Path data;
    private static InsStubServer server;

    @BeforeClass
    public static void server() throws Exception {
        // The server reference is kept so each edit can be followed by reload.
        data = TrendRefreshTest.sampleCopy();
        server = TestSupport.startServer(data);
    }

    /**
     * Pro user; before the second refresh (Trends tapped again) new account 1009 follows, 1005 is
     * no longer followed, 1006 blocks and 1007 is deleted (load 2). Gained 1009 (a fan beside
     * 1004), lost 1006/1007; the three that left both lists (13) are checked in the same refresh:
     * 1005 answers (18), 1006 only on friendship (14), 1007 on neither (15). Blocked 1: 1006.
     */
    @Test
    public void secondRefreshClassifiesAndChecksBlocks() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", true);
        Activity home = TestSupport.startHome().get();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Order is that of TrendRefreshTest.numbers; the last value is 0, not "--", because the
        // user is pro.
        assertEquals("5 4 4 10 5 0 0 3 2 1 5 0", TrendRefreshTest.numbers(home));

        // Three pairs: add account 1009, make it a follower, and stop following 1005.
        TrendRefreshTest.edit(data, "\"accounts\": [", "\"accounts\": [{\"pk\": 1009, \"username\": \"ada.runs\"},",
                "\"followers\": [1002, 1003, 1004,", "\"followers\": [1002, 1003, 1004, 1009,",
                "\"following\": [1002, 1003, 1005, 1006]", "\"following\": [1002, 1003, 1006]");
        // Called after each edit and before the refresh that should see it.
        server.reload();
        home.findViewById(R.id.tab_trend).performClick();
        // The refresh starts on the tap itself, before any waiting.
        assertTrue(HomeActivity.isLoading);
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // Followers go 5 to 4: 1009 joins while 1006 and 1007 leave. Following drops 1005 and
        // 1006, so 4 becomes 2, with 1 new and 2 lost.
        assertEquals("4 2 4 8 4 1 2 2 2 0 5 1", TrendRefreshTest.numbers(home));
        StringBuilder relations = new StringBuilder();
        // Sorting by pk fixes the order of the string compared below.
        for (FollowBean b : Realm.getDefaultInstance().where(FollowBean.class).findAll().sort("pk", Sort.ASCENDING)) {
            relations.append(b.getPk()).append(':').append(b.getRelation())
                    .append(b.isGain ? "+" : "").append(b.isLost ? "-" : "").append(' ');
        }
        assertEquals("1002:10 1003:10 1004:12 1005:18 1006:14- 1007:15- 1008:19 1009:12+ ", relations.toString());

        home.findViewById(R.id.cv_blocker).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BlockerActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(BlockerActivity.class, intent).setup().get().findViewById(R.id.rv_blocker);
        // The adapter count covers every item, not just laid-out rows.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("max.codes", ((TextView) rows.getChildAt(0).findViewById(R.id.item_blocker_username)).getText());

        // 1006 unblocks: the next refresh makes it a friend again and empties the open list (1101).
        TrendRefreshTest.edit(data, "\"gone\": \"blocking\", ", "");
        server.reload();
        home.findViewById(R.id.tab_trend).performClick();
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        // rows belongs to the BlockerActivity opened earlier, so it must follow this refresh.
        assertEquals(0, rows.getChildCount());
    }
}

package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrendRefreshTest {
    private static final int[] NUMBERS = {R.id.tv_followers_num, R.id.tv_following_num, R.id.tv_posts_num,
            R.id.tv_likes_num, R.id.tv_comments_num, R.id.tv_new_followers_num, R.id.tv_lost_followers_num,
            R.id.tv_friends_num, R.id.tv_fans_num, R.id.tv_unfollowers_num, R.id.tv_stalker_num, R.id.tv_blocker_num};

    /** The Trends numbers in the order of NUMBERS. */
    static String numbers(Activity home) {
        StringBuilder out = new StringBuilder();
        for (int id : NUMBERS) {
            out.append(out.length() == 0 ? "" : " ").append(((TextView) home.findViewById(id)).getText());
        }
        return out.toString();
    }

    /** A copy of the sample data file that a test may change. */
    static Path sampleCopy() throws Exception {
        return Files.copy(TestSupport.SAMPLE, Files.createTempFile("trend", ".json"), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Changes the data file: each pair of texts is (old, new). */
    static void edit(Path data, String... pairs) throws Exception {
        String text = new String(Files.readAllBytes(data), "UTF-8");
        for (int i = 0; i < pairs.length; i += 2) {
            text = text.replace(pairs[i], pairs[i + 1]);
        }
        Files.write(data, text.getBytes("UTF-8"));
    }

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer(TestSupport.SAMPLE);
    }

    /**
     * Sample data, first refresh: 5 followers, 4 following, 4 posts with 10 likes and 5 comments;
     * friends 1002/1003/1006, fans 1004/1007, unfollower 1005; 5 distinct story viewers; nobody
     * gained or lost on a first refresh. Non-pro: no block number, the card opens Premium.
     */
    @Test
    public void firstRefreshFromStartShowsTheNumbers() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        Activity home = TestSupport.startHome().get();
        assertTrue(HomeActivity.isLoading);
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        assertEquals("5 4 4 10 5 0 0 3 2 1 5 --", numbers(home));
        home.findViewById(R.id.cv_blocker).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Pro user: the home screen closes while the likers are asked for (set1705 has hidden the
     * viewer spinner); the stage is dropped, so nothing reaches the closed Realm afterwards.
     */
    @Test
    public void closingHomeMidRefreshDropsTheRunningStage() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", true);
        ActivityController<? extends Activity> home = TestSupport.startHome();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (home.get().findViewById(R.id.pb_stalker).getVisibility() != View.GONE) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(HomeActivity.isLoading);
        home.pause().stop().destroy();
        for (int i = 0; i < 100; i++) {
            looper.idle();
            Thread.sleep(20);
        }
        assertEquals("[]", errors.toString());
    }
}

/*
 * Robolectric tests of the launcher screen with no stored session. It opens logged out on a
 * four-page pager whose tabs switch pages, and a tap on a data card asks the user to sign in, then
 * starts the login screen. Each test starts the app through TestSupport.startHome, so the class
 * that opens is the one the manifest names for launch, and the test asserts that it is
 * HomeActivity.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.LoginActivity;
import com.pellalor.analy.ui.fragment.TrendFragment;
import com.pellalor.analy.ui.fragment.engagement.EngageFragment;
import com.pellalor.analy.ui.fragment.media.MediaFragment;
import com.pellalor.analy.ui.fragment.more.MoreFragment;
import com.pellalor.analy.utils.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensLoggedOutOnFourTabs() throws Exception {
        // The activity comes from the package's launch intent, not a direct build of HomeActivity,
        // so the manifest wiring is checked too.
        Activity home = TestSupport.startHome().get();
        assertTrue(home instanceof HomeActivity);
        assertFalse(HomeActivity.isLogin);
        NoScrollViewPager pager = home.findViewById(R.id.vp_home);
        // The adapter must hold exactly four pages, one per tab, in the order of the tabs array
        // below.
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] pages = {TrendFragment.class, EngageFragment.class, MediaFragment.class, MoreFragment.class};
        int[] tabs = {R.id.tab_trend, R.id.tab_engage, R.id.tab_media, R.id.tab_more};
        // Tabs are clicked from last to first so each click moves the pager away from its current
        // page. Starting at the first tab would leave page 0 current and prove nothing. For i = 3
        // the More tab must select page 3.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            // Idling runs any posted page change or fragment transaction before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(home.findViewById(tabs[i]).isSelected());
            // This check relies on the fragment manager listing the pager's fragments in tab
            // order.
            assertTrue(pages[i].isInstance(((FragmentActivity) home).getSupportFragmentManager().getFragments().get(i)));
        }
    }

    @Test
    public void loggedOutCardTapAsksToSignIn() throws Exception {
        Activity home = TestSupport.startHome().get();
        // With no session stored, the new-followers card opens a dialog instead of its list.
        home.findViewById(R.id.cv_new_followers).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records started activities, so the login start is read from the
        // shadow's next started intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

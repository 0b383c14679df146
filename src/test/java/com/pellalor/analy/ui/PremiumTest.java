/*
 * Robolectric tests of the Premium screen's plan choice and purchase, and of interstitial ads on
 * the trend tab. Premium is opened as a signed-in non-pro user through the More tab's Member row.
 * With the real billing client, a purchase leaves the user non-pro. With ShadowPaidBillingClient,
 * the purchase flow reports one purchased item, which must set ispro, restart HomeActivity and
 * make HomeActivity.isPro true. The ad test opens the viewers card four times and counts how often
 * the trend fragment's interstitial was shown.
 */
package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.databinding.ActivityPremiumBinding;
import com.pellalor.analy.ui.activity.HomeActivity;
import com.pellalor.analy.ui.activity.premium.PremiumActivity;
import com.pellalor.analy.ui.fragment.TrendFragment;
import com.pellalor.analy.utils.billing.BillingConstant;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import stubserver.InsStubServer;

/** Jobs 10 and 11: the Premium screen and its purchase, and the interstitials for non-pro users. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private static InsStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any activity, so the app reads the server URL from the system properties.
        server = TestSupport.startServer(TestSupport.SAMPLE);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Test-only: a billing service that sells the product. Records what was asked for. */
    @Implements(BillingClient.class)
    public static class ShadowPaidBillingClient {
        /**
         * The last params given to launchBillingFlow. It is static because Robolectric creates the
         * shadow instance, and the test reads the value afterwards.
         */
        static BillingFlowParams asked;
        /**
         * The BillingClient whose method this shadow replaces, injected by Robolectric.
         */
        @RealObject
        BillingClient real;

        @Implementation
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            asked = params;
            // Reads BillingClient's private listener field by reflection, so the result reaches
            // the listener the app registered.
            Field listener = BillingClient.class.getDeclaredField("listener");
            listener.setAccessible(true);
            // The reply is OK with one purchase in PURCHASED state, delivered synchronously before
            // launchBillingFlow returns.
            BillingResult ok = new BillingResult(BillingClient.BillingResponseCode.OK);
            ((PurchasesUpdatedListener) listener.get(real)).onPurchasesUpdated(ok,
                    Collections.singletonList(new Purchase("token", Purchase.PurchaseState.PURCHASED, false)));
            return ok;
        }
    }

    /** Opens Premium as a logged-in, non-pro user does: More tab, Member row. */
    private PremiumActivity openPremium() throws Exception {
        // A non-pro session, so the Member row opens Premium.
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        FragmentActivity home = (FragmentActivity) TestSupport.startHome().get();
        home.findViewById(R.id.tab_more).performClick();
        home.findViewById(R.id.ll_member_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(PremiumActivity.class, started).setup().get();
    }

    private static ActivityPremiumBinding binding(PremiumActivity activity) throws Exception {
        // The binding is a field of the base activity class, so it is read from that class and
        // cast to the Premium layout's binding.
        Field field = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityPremiumBinding) field.get(activity);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plansToggleOneAtATimeAndAnUnpaidPurchaseKeepsTheUserNonPro() throws Exception {
        PremiumActivity premium = openPremium();
        ActivityPremiumBinding b = binding(premium);
        // Year is the default plan, and only it shows the yearly total.
        assertTrue(b.proYear.isChecked());
        assertEquals(View.VISIBLE, b.proYearTotal.getVisibility());
        // Each plan tap checks that plan and unchecks the other two.
        tap(b.proMonth);
        assertTrue(b.proMonth.isChecked());
        assertFalse(b.proYear.isChecked() || b.proLifetime.isChecked());
        assertEquals(View.GONE, b.proYearTotal.getVisibility());
        tap(b.proLifetime);
        assertTrue(b.proLifetime.isChecked());
        assertFalse(b.proYear.isChecked() || b.proMonth.isChecked());
        tap(b.proYear);
        assertTrue(b.proYear.isChecked());
        assertFalse(b.proMonth.isChecked() || b.proLifetime.isChecked());
        assertEquals(View.VISIBLE, b.proYearTotal.getVisibility());

        // With the real billing client nothing is bought, so ispro stays false, the screen stays
        // open and the plans still respond.
        tap(b.proContinue);
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences("profile", Context.MODE_PRIVATE).getBoolean("ispro", false));
        assertFalse(premium.isFinishing());
        tap(b.proMonth);
        assertTrue(b.proMonth.isChecked());
    }

    @Test
    @Config(shadows = ShadowPaidBillingClient.class)
    public void aPaidPurchaseMakesTheUserPro() throws Exception {
        PremiumActivity premium = openPremium();
        ActivityPremiumBinding b = binding(premium);
        // Lifetime must produce an INAPP request for the LIFETIME sku.
        tap(b.proLifetime);
        // Cleared by hand instead of waiting for the launcher's refresh.
        HomeActivity.isLoading = false;
        tap(b.proContinue);
        assertEquals(BillingConstant.LIFETIME, ShadowPaidBillingClient.asked.getSku());
        assertEquals(BillingClient.SkuType.INAPP, ShadowPaidBillingClient.asked.getType());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("profile", Context.MODE_PRIVATE).getBoolean("ispro", false));
        // The restart is recorded on the application, not on the Premium activity.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Building HomeActivity reads the stored ispro into the static isPro.
        Robolectric.buildActivity(HomeActivity.class, restart).setup();
        assertTrue(HomeActivity.isPro);
    }

    /** Counts the interstitial asks over four list openings (the viewers card). */
    private static int adsShownOverFourOpenings(boolean pro) throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", pro);
        FragmentActivity home = (FragmentActivity) TestSupport.startHome().get();
        // Page 0 is the trend fragment, whose interstitial field is read after the four openings.
        TrendFragment trend = (TrendFragment) home.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitFor(() -> !HomeActivity.isLoading);
        for (int i = 0; i < 4; i++) {
            tap(home.findViewById(R.id.cv_stalker));
        }
        // -1 means no interstitial object exists at all, which is distinct from one that was
        // created but shown 0 times.
        return trend.mInterstitialAd == null ? -1 : trend.mInterstitialAd.showCount;
    }

    @Test
    public void anAdShowsAtTheSecondAndFourthOpeningForNonProOnly() throws Exception {
        // Non-pro: shown on the 2nd and 4th openings, so 2. Pro: no interstitial is created, so
        // -1.
        assertEquals(2, adsShownOverFourOpenings(false));
        assertEquals(-1, adsShownOverFourOpenings(true));
    }
}

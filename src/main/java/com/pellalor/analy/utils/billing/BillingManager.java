/*
 * Wraps a BillingClient that sends its purchase updates back to this object. The constructor
 * starts the connection at once and reports billingSetupSuccess only when setup returns OK. The
 * two purchase methods differ only in the product type they pass: subscription or in-app. Each
 * purchased item in an update leads to purchasesSuccess, after it has been acknowledged if it was
 * not already.
 */
package com.pellalor.analy.utils.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Connects to the billing service, launches the purchase flow for a product and, once a purchase
 * is completed and acknowledged, tells the listener on the main thread.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private final BillingClient billingClient;
    private final BillingManagerListener listener;
    /**
     * Every listener call is posted through this handler, so it runs on the main thread whatever
     * thread the billing callback used.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface BillingManagerListener {
        void purchasesSuccess();

        void billingSetupSuccess();
    }

    public BillingManager(Context context, final BillingManagerListener listener) {
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Only an OK setup is reported; for any other response code the listener hears
                    // nothing.
                    mainHandler.post(listener::billingSetupSuccess);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void purBySkuSubs(String sku, Activity activity) {
        launch(sku, BillingClient.SkuType.SUBS, activity);
    }

    public void purBySkuInApp(String sku, Activity activity) {
        launch(sku, BillingClient.SkuType.INAPP, activity);
    }

    /**
     * The result of the flow arrives later in onPurchasesUpdated, because this object is the
     * client's purchases listener.
     */
    private void launch(String sku, String type, Activity activity) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(sku).setType(type).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, ends here with no callback.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Items in any state other than PURCHASED, such as pending ones, are skipped.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // An acknowledged purchase is reported at once; any other is acknowledged first and
            // reported only if that returns OK. An update that holds two purchases therefore gives
            // two purchasesSuccess calls.
            if (purchase.isAcknowledged()) {
                mainHandler.post(listener::purchasesSuccess);
            } else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, result -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mainHandler.post(listener::purchasesSuccess);
                    }
                });
            }
        }
    }

    /**
     * Ends the client connection, and nothing in this class reconnects it.
     */
    public void destroy() {
        billingClient.endConnection();
    }
}

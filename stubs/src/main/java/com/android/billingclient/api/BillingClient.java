// Stand-in for the Play Billing library's BillingClient (the billing service can't be had here).
// It connects at once and answers every purchase flow unpaid: the product is not available.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers OK at once on the calling thread and never calls onBillingServiceDisconnected, where
     * the library connects asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    /**
     * Ignores the token and answers OK only between startConnection and endConnection.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.ITEM_UNAVAILABLE));
    }

    public void endConnection() {
        connected = false;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

// Stand-in for the Play Billing library's Purchase: token, state and acknowledgement.
package com.android.billingclient.api;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /**
     * Takes the values directly, where the library's constructor parses them from purchase JSON
     * and a signature.
     */
    public Purchase(String purchaseToken, int purchaseState, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}

// Stand-in for Google Mobile Ads' AdListener: callbacks with empty defaults.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }
}

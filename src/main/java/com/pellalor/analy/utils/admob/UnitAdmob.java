/*
 * Starts loading as soon as it is constructed and falls back through three ad unit ids one at a
 * time, so only the first ad that loads reaches the listener.
 */
package com.pellalor.analy.utils.admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial, trying the unit ids in turn until one loads, and hands it to the
 * listener.
 */
public class UnitAdmob {
    private final String[] unitIds;
    private final AdmobListener listener;
    private final Context context;

    public UnitAdmob(String unitId1, String unitId2, String unitId3, AdmobListener listener, Context context) {
        this.unitIds = new String[]{unitId1, unitId2, unitId3};
        this.listener = listener;
        this.context = context;
        load(0);
    }

    private void load(final int index) {
        // Each attempt builds a fresh ad object, because every attempt carries its own unit id and
        // a listener bound to this index.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(unitIds[index]);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onLoaded(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With three ids, a failure at index 2 ends the chain, and the listener is never
                // called when all units fail.
                if (index + 1 < unitIds.length) {
                    load(index + 1);
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}

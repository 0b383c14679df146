/*
 * Callback that receives an interstitial once it has finished loading.
 */
package com.pellalor.analy.utils.admob;

import com.google.android.gms.ads.InterstitialAd;

public interface AdmobListener {
    void onLoaded(InterstitialAd interstitialAd);
}

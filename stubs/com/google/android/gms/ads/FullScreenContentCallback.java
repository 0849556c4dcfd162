/*
 * Offers only the dismissed and failed-to-show callbacks, not AdMob's shown, click or impression
 * ones.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's full-screen ad callback (an ad service, not served here). */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

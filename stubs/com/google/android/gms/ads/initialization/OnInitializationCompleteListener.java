/*
 * Declares the one callback that MobileAds.initialize calls.
 */
package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization listener (an ad service, not served here). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

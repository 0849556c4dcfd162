/*
 * Lacks AdMob's response info.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's load error (an ad service, not served here). */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

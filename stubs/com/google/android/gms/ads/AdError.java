/*
 * Exposes code and message as fields, without AdMob's getters or domain.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's ad error (an ad service, not served here). */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

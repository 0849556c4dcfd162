/*
 * Its builder takes no options, and build always returns an empty request.
 */
package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request (an ad service, not served here): carries nothing. */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization status (an ad service, not served here). */
public final class InitializationStatus {
}

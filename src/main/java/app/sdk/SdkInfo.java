/*
 * Singleton that reports the device SDK version through VersionCompat.
 */
package app.sdk;

import compat.VersionCompat;

public final class SdkInfo {
    public static final SdkInfo INSTANCE = new SdkInfo();
    public int getSdkVersion() {
        return VersionCompat.getSdkVersion();
    }

}

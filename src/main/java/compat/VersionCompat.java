/*
 * A static wrapper around Build.VERSION.SDK_INT that allows no instances.
 */
package compat;

import android.os.Build;

/** The SDK level of the running system. */
public final class VersionCompat {
    private VersionCompat() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}

/*
 * Called once per screen, it sets only the FLAG_SECURE bit of the window, because the mask passed
 * equals the flag and leaves every other window flag as it was.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The one setting every screen applies after its layout: its content is kept out of screenshots
 * and screen recordings, as the answer views refuse long-press copying.
 */
public final class ScreenSetup {
    private ScreenSetup() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}

/*
 * Serves as both an insets listener and an activity-result callback; neither method reads type, so
 * every instance pads its view and logs failed results in the same way.
 */
package listener;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * One listener for several screens, picked by type. 20 is the result callback of the in-app update
 * flow; 19, 21, 22, 23 and 24 pad their screen's root by the system bar insets.
 */
public final class MultiListener implements OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    public final int type;

    public MultiListener(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces any padding the root had from its layout with the bar sizes.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The update flow was cancelled or failed; the next start checks again.
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.w("MultiListener", "Update flow failed, result code " + result.getResultCode());
        }
    }
}

/*
 * Wraps one Dialog whose whole content is a ProgressBar; the list screens show it before a request
 * and call d when the answer arrives.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading dialog every list screen shows while its request runs. kind 5, the only one asked
 * for, is a spinner that the user cannot cancel.
 */
public final class DialogHelper {
    public final Dialog dialog;
    public final int kind;

    /**
     * The context must be an activity for show to work, since a dialog on an application context
     * has no window token.
     */
    public DialogHelper(Context context, int kind) {
        this.kind = kind;
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    // dismisses the dialog if it is showing
    public void d() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

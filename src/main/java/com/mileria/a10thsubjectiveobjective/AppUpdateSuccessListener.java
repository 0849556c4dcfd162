package com.mileria.a10thsubjectiveobjective;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * One listener for two update checks, chosen by type. 0 reacts to a downloaded update, and any
 * other value starts the update flow when one is available.
 */
public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final int type;
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0:
                MainActivity activity = this.activity;
                AppUpdateInfo info = (AppUpdateInfo) obj;
                // 11: the update has been downloaded
                if (info.b == 11) {
                    activity.showUpdateSnackbar();
                }
                break;
            default:
                activity = this.activity;
                info = (AppUpdateInfo) obj;
                // 2: an update is available
                if (info.a == 2) {
                    byte flags = (byte) ((byte) (0 | 1) | 2);
                    if (flags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((flags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((flags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    // Without a pending intent there is nothing to launch, so the available update
                    // is left alone.
                    PendingIntent pendingIntent = info.c;
                    if (pendingIntent != null) {
                        ActivityResultLauncher launcher = activity.activityResultLauncher;
                        byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                        if (optionFlags != 3) {
                            StringBuilder builder = new StringBuilder();
                            if ((optionFlags & 1) == 0) {
                                builder.append(" appUpdateType");
                            }
                            if ((optionFlags & 2) == 0) {
                                builder.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(builder.toString()));
                        }
                        // launch the update flow only once for this update info
                        if (launcher != null && pendingIntent != null && !info.d) {
                            // d is set before launching, so a later success with this same info
                            // object does not start the flow again.
                            info.d = true;
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            // The result returns through the activity's launcher; no fill-in
                            // intent and zero flags are passed.
                            launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        }
                    }
                }
                break;
        }
    }
}

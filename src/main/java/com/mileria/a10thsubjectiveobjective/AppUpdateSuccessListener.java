/*
 * Reacts to a successful Play in-app update lookup for MainActivity, and the type given to the
 * constructor picks the reaction. Type 0 only checks whether an update already finished
 * downloading and, if so, asks the activity to show its restart snackbar. Any other type starts
 * the flexible update flow when an update is available. That flow uses the activity's
 * appUpdateManager and activityResultLauncher, which must be set before onSuccess runs.
 */
package com.mileria.a10thsubjectiveobjective;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final int type;
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The raw OnSuccessListener hands over an Object, and both branches cast it to AppUpdateInfo,
     * so a success value of another type would throw ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        // Only 0 takes the downloaded check; every other value, negatives included, falls through
        // to the update-available branch.
        switch (type) {
            case 0:
                MainActivity activity = this.activity;
                AppUpdateInfo info = (AppUpdateInfo) obj;
                // 11: the update has been downloaded
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showUpdateSnackbar();
                }
                break;
            default:
                activity = this.activity;
                info = (AppUpdateInfo) obj;
                // 2: an update is available
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The result returns through the activity's launcher, as a flexible update.
                    activity.appUpdateManager.startUpdateFlowForResult(info, activity.activityResultLauncher,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                }
                break;
        }
    }
}

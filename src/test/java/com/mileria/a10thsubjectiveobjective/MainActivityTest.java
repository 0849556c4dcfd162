/*
 * Tests MainActivity's menu, night-mode switch, rate prompt and in-app update flow. The
 * FakeUpdates shadow replaces AppUpdateManagerFactory.create, so the activity receives a
 * FakeAppUpdateManager that fakeStore builds fresh for each test and that the test then drives
 * step by step. Night-mode switches recreate every activity in AppCompat's static delegate
 * registry, so fakeStore and reset clear that registry. reset also restores the default night mode
 * and the static MainActivity.nightMode flag, so no test depends on the order in which tests run.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import hotchemi.android.rate.AppRate;

/**
 * Robolectric applies shadows only to classes it instruments, so the Play Core update package must
 * be listed for the factory shadow to take effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.FakeUpdates.class, instrumentedPackages = "com.google.android.play.core.appupdate")
public class MainActivityTest {

    /** Hands the app-update library's fake manager to MainActivity in place of the Play Store's. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakeUpdates {
        /**
         * Set before each test and nulled after it, so create hands out null to any activity built
         * outside that window.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Ignores the context and returns the shared instance, so the test and the activity
            // drive the same manager.
            return fake;
        }
    }

    @Before
    public void fakeStore() {
        FakeUpdates.fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        forgetEarlierScreens();
    }

    /** A night-mode switch recreates every screen AppCompat knows, those of earlier tests too. */
    private static void forgetEarlierScreens() {
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    @After
    public void reset() {
        FakeUpdates.fake = null;
        forgetEarlierScreens();
        // The default night mode is process-wide static state; resetting it to FOLLOW_SYSTEM keeps
        // one test's choice out of the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        MainActivity.nightMode = false;
    }

    @Test
    public void nightModeIsStoredAndAppliedOnTheNextStart() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // One click on the menu item must both store night as true in MODE and apply
        // MODE_NIGHT_YES at once.
        shadowOf(home.get()).clickMenuItem(R.id.menu_night);
        assertTrue(home.get().getSharedPreferences("MODE", Context.MODE_PRIVATE).getBoolean("night", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Idling runs the recreation queued by the mode change before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop().destroy();

        // a new start applies the stored choice
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Clearing both the default mode and the static flag means the next start can only turn
        // night mode on from the stored preference.
        MainActivity.nightMode = false;
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.nightMode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A second click must store false and apply MODE_NIGHT_NO, which shows the item toggles
        // rather than only switching on.
        shadowOf(next.get()).clickMenuItem(R.id.menu_night);
        assertFalse(next.get().getSharedPreferences("MODE", Context.MODE_PRIVATE).getBoolean("night", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        shadowOf(Looper.getMainLooper()).idle();
        next.pause().stop().destroy();
    }

    @Test
    public void shareOffersTheTextWithTheStoreLink() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("10th Subjective Objective\nDownload Now\nhttps://play.google.com/store/apps/details?id="
                + home.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateDialogShowsOnTheThirdStart() {
        // AppRate keeps a static singleton across activity starts; nulling it makes this test's
        // starts set up a fresh instance.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        // The first and second starts must show no dialog, because the prompt condition is first
        // met on the third start.
        for (int start = 1; start <= 2; start++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("start " + start, ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));

        // The neutral button is expected to log its button constant under the RateDialogListener
        // tag; that log line is what the check matches.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("RateDialogListener").stream()
                .anyMatch(log -> log.msg.equals("Rate dialog button " + AlertDialog.BUTTON_NEUTRAL)));
    }

    @Test
    public void availableUpdateStartsTheFlexibleFlowAndRestartCompletesIt() throws Exception {
        // Version code 2 with the FLEXIBLE type makes the fake report an update that the activity
        // is expected to start.
        FakeUpdates.fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> FakeUpdates.fake.isConfirmationDialogVisible());
        // The activity must have started the flexible flow, not the immediate one.
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), FakeUpdates.fake.getTypeForUpdateInProgress());

        // These three calls move the fake through acceptance, download start and completion, and
        // completion is what should produce the snackbar.
        FakeUpdates.fake.userAcceptsUpdate();
        FakeUpdates.fake.downloadStarts();
        FakeUpdates.fake.downloadCompletes();
        waitFor(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("An update has just been downloaded.",
                ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        TextView restart = home.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RESTART", restart.getText().toString());
        // RESTART must ask the manager to complete the update, which the fake reports as its
        // install splash screen being visible.
        restart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FakeUpdates.fake.isInstallSplashScreenVisible());
    }

    @Test
    public void stoppedScreenStopsListeningAndResumeShowsTheDownloadedUpdate() throws Exception {
        FakeUpdates.fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        waitFor(() -> FakeUpdates.fake.isConfirmationDialogVisible());

        // With the screen paused and stopped, the download finishes; the assertNull below requires
        // that nothing is shown while stopped.
        controller.pause().stop();
        FakeUpdates.fake.userAcceptsUpdate();
        FakeUpdates.fake.downloadStarts();
        FakeUpdates.fake.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_text));

        // Restarting and resuming must check the update state again and show the snackbar for the
        // download that finished while stopped.
        controller.restart().resume();
        waitFor(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null);
    }
}

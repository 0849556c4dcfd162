/*
 * Builds the home screen. Six cards from the layout each get a title, an icon and a click listener
 * that carries a target activity and an optional link. The toolbar menu either toggles night mode
 * and stores the choice, or shares a store link. Night mode is read from the private "MODE"
 * preferences in onCreate, before the rate dialog and the update checks run. The update manager is
 * created in onCreate and queried again on every resume. Its listener is registered in onCreate
 * and onRestart and removed in onStop, so it is attached only while the activity is not stopped.
 * showUpdateSnackbar offers a restart once an update has been downloaded.
 */
package com.mileria.a10thsubjectiveobjective;

import app.adapter.MultiActionClickListener;

import listener.MultiClickListener;
import listener.MultiListener;

import util.ScreenSetup;

import androidx.core.view.ViewCompat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import hotchemi.android.rate.AppRate;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedHashMap;
import com.google.android.play.core.appupdate.AppUpdateManager;

public class MainActivity extends AppCompatActivity {

    /**
     * Static, so every instance shares it. Only onCreate assigns it, from the stored "night" flag,
     * and the menu toggle reads it to pick the opposite mode.
     */
    public static boolean nightMode;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public View subjectiveView, objectiveView, objectiveSubView, bookmarksView, appsView, modelPaperView;

    public AppUpdateManager appUpdateManager;
    /**
     * The same instance goes to both registerListener and unregisterListener, so the removal in
     * onStop matches the earlier registration.
     */
    public final MainActivityHolder updateListener;
    public final ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;

    {
        // Registers the activity result launcher used by the update flow
        MultiListener resultCallback = new MultiListener(20);
        // Registering in an instance initializer runs during construction, before the activity
        // reaches STARTED, which the activity result API requires.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), resultCallback);
        updateListener = new MainActivityHolder(this);
    }

    /**
     * Sets one card's title text and icon, then attaches a click listener that receives the target
     * class and the link. The view must contain children with the ids title and icon, otherwise
     * findViewById returns null and setText throws.
     */
    public static void setupCard(View view, String title, int icon, String url, Class<?> target) {

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);

        ImageView iconView = view.findViewById(R.id.icon);
        iconView.setImageResource(icon);

        view.setOnClickListener(new MultiActionClickListener(2, target, url));
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        View mainView = findViewById(R.id.root);

        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(19));

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("Class 10th");
        setSupportActionBar(toolbar);

        subjectiveView = findViewById(R.id.subjectiveCard);
        objectiveView = findViewById(R.id.objectiveCard);
        objectiveSubView = findViewById(R.id.objectiveSubCard);
        bookmarksView = findViewById(R.id.bookmark);
        appsView = findViewById(R.id.appsCard);
        modelPaperView = findViewById(R.id.modelPaperCard);

        // Three cards pass a link string resource and open SubActivity; the other three pass null
        // and open their own activities.
        setupCard(subjectiveView, "Subjective",R.drawable.sc_icon , getString(R.string.eng_guide_link), SubActivity.class);
        setupCard(objectiveView, "Objective", R.drawable.objective,null,CategoryActivity.class);
        setupCard(bookmarksView, "Bookmarks", R.drawable.bookmark,null, BookmarkActivity.class);
        setupCard(objectiveSubView, "Objective",R.drawable.objective_sub, getString(R.string.oEngQuizLink), SubActivity.class);
        setupCard(modelPaperView, "Model Paper", R.drawable.model_paper, getString(R.string.model_paper_link), SubActivity.class);
        setupCard(appsView, "Apps", R.drawable.apps,null, AppsActivity.class);

        // If the stored flag is true, the default mode is forced to night; otherwise the default
        // mode is left as it is.
        prefs = getSharedPreferences("MODE", Context.MODE_PRIVATE);
        nightMode = prefs.getBoolean("night", false);

        if (nightMode)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);


        // Rate dialog: 0 days after install, after 3 launches, remind again after 2 days
        // Counts every onCreate call, so recreating the activity also adds a launch.
        AppRate.with(this).setInstallDays(0).setLaunchTimes(3).setRemindInterval(2)
                .setOnClickButtonListener(new RateDialogListener()).monitor();
        // Shows only while the agree flag is still true (it defaults to true) and launches have
        // reached 3, so the third launch is the first one that can prompt.
        AppRate.showRateDialogIfMeetsConditions(this);

        // In-app updates
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Requests update info here with the second argument 1; onResume repeats the request with
        // 0.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this, 1));
        // Registration here is paired with removal in onStop.
        appUpdateManager.registerListener(updateListener);

    }


    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        // nightMode is not changed in this method; it only gets the new value when onCreate runs
        // again and rereads the stored flag.
        if (item.getItemId() == R.id.menu_night) {
            if (nightMode) {
                // Switch to day mode and remember it
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", false);
            }
            else {
                // Switch to night mode and remember it
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", true);
            }
            // A single apply serves both branches, since each branch leaves its pending edit in
            // prefsEditor.
            prefsEditor.apply();
        }

        else if (item.getItemId() == R.id.menu_share) {
            Intent intent = new Intent();
            // The link is built from the running package name rather than a fixed id.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareMessage = "10th Subjective Objective\nDownload Now\n" + playStoreLink;
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share Via"));
        }

        // Also reached for items handled above, so the superclass sees every selection and its
        // result is what gets returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so update info is
        // requested twice at startup.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this, 0));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Back from a stop, which removed the listener, so it is registered again.
        appUpdateManager.registerListener(updateListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the listener that onCreate or onRestart registered.
        appUpdateManager.unregisterListener(updateListener);
    }


    /**
     * With indefinite length, the message stays until it is dismissed or its action is tapped. The
     * RESTART action gets the snackbar and a second listener built with this activity.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        MultiClickListener restartListener = new MultiClickListener(5, this);
        snackbar.setAction("RESTART", new MultiActionClickListener(1, snackbar, restartListener));
        snackbar.setActionTextColor(getResources().getColor(R.color.textColor));
        snackbar.show();
    }

}

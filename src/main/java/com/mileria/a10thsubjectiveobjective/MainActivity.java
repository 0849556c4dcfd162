package com.mileria.a10thsubjectiveobjective;

import app.adapter.MultiActionClickListener;

import listener.MultiClickListener;
import listener.MultiListener;

import util.ScreenSetup;

import L.M_2;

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

import androidx.activity.l_2;
import androidx.activity.p_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.C_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;

import e.j_2;
import e.q_2;

import g2.k_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Home screen with six navigation cards, a saved night-mode choice, a launch-count rate prompt and
 * in-app update checks.
 */
public class MainActivity extends j_2 {

    public static boolean nightMode;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public View subjectiveView, objectiveView, objectiveSubView, bookmarksView, appsView, modelPaperView;

    public N2.e_2 appUpdateManager;
    public final MainActivityHolder updateListener;
    public final b.g_2 activityResultLauncher;

    {
        // Registers the activity result launcher used by the update flow
        C_2 contract = new C_2(3);
        MultiListener resultCallback = new MultiListener(20);
        l_2 registry = v;
        S3.e_2.e(registry, "registry");
        // The counter suffix gives each registration its own key, so it gets its own entry in the
        // registry map.
        String key = "activity_rq#" + u.getAndIncrement();
        S3.e_2.e(key, "key");
        t_2 lifecycle = n;
        // Registration must happen before the lifecycle reaches STARTED. Doing it in the instance
        // initializer, during construction, keeps it ahead of that point.
        if (lifecycle.c.compareTo(m_2.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        registry.d(key);
        LinkedHashMap linkedHashMap = registry.c;
        b.e_2 container = (b.e_2) linkedHashMap.get(key);
        // An existing container for the key is reused, so observers for the same key accumulate in
        // it.
        if (container == null) {
            container = new b.e_2(lifecycle);
        }
        b.c observer = new b.c(registry, key, resultCallback, contract);
        container.a.a(observer);
        container.b.add(observer);
        linkedHashMap.put(key, container);
        activityResultLauncher = new b.g_2(registry, key, contract, 0);
        updateListener = new MainActivityHolder(this);
    }

    /**
     * Needs R.id.title and R.id.icon inside the view, or it fails with a null view. The url may be
     * null, as the Objective, Bookmarks and Apps cards pass.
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

        p_2.a(this);
        setContentView(R.layout.activity_main);
        View mainView = findViewById(R.id.root);

        M_2.u(mainView, new MultiListener(19));

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener());

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("Class 10th");
        s(toolbar);

        subjectiveView = findViewById(R.id.subjectiveCard);
        objectiveView = findViewById(R.id.objectiveCard);
        objectiveSubView = findViewById(R.id.objectiveSubCard);
        bookmarksView = findViewById(R.id.bookmark);
        appsView = findViewById(R.id.appsCard);
        modelPaperView = findViewById(R.id.modelPaperCard);

        setupCard(subjectiveView, "Subjective",R.drawable.sc_icon , getString(R.string.eng_guide_link), SubActivity.class);
        setupCard(objectiveView, "Objective", R.drawable.objective,null,CategoryActivity.class);
        setupCard(bookmarksView, "Bookmarks", R.drawable.bookmark,null, BookmarkActivity.class);
        setupCard(objectiveSubView, "Objective",R.drawable.objective_sub, getString(R.string.oEngQuizLink), SubActivity.class);
        setupCard(modelPaperView, "Model Paper", R.drawable.model_paper, getString(R.string.model_paper_link), SubActivity.class);
        setupCard(appsView, "Apps", R.drawable.apps,null, AppsActivity.class);

        // Defaults to false, so a first launch with no saved choice stays in day mode. The value 2
        // matches what the menu toggle uses for night.
        prefs = getSharedPreferences("MODE", Context.MODE_PRIVATE);
        nightMode = prefs.getBoolean("night", false);

        if (nightMode)
            q_2.k(2);


        // Rate dialog: 0 days after install, after 3 launches, remind again after 2 days
        if (H3.a_2.f == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (H3.a_2.class) {
                if (H3.a_2.f == null) {
                    H3.a_2.f = new H3.a_2(this);
                }
            }
        }
        H3.a_2 appRate = H3.a_2.f;
        appRate.a = 0;
        appRate.b = 3;
        appRate.c = 2;
        B0.q_2 dialogOptions = (B0.q_2) appRate.e;
        // The listener is held only weakly. If it has been cleared by the time the dialog is
        // built, null is passed to the button handlers.
        dialogOptions.n = new WeakReference<>(new RateDialogListener());
        Context rateContext = (Context) appRate.d;
        // A value of 0 means no install date was stored yet, so the first launch's timestamp is
        // kept from then on.
        if (d4.a_2.s(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = d4.a_2.s(rateContext).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // Counts every onCreate call, so recreating the activity also adds a launch.
        int launchTimes = d4.a_2.s(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = d4.a_2.s(rateContext).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();

        // Shows only while the agree flag is still true (it defaults to true) and launches have
        // reached appRate.b, here 3. So the third launch is the first one that can prompt.
        if (d4.a_2.s(rateContext).getBoolean("android_rate_is_agree_show_dialog", true)
                && d4.a_2.s(rateContext).getInt("android_rate_launch_times", 0) >= appRate.b) {
            long installDate = rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
            int installDays = appRate.a;
            // 86400000 is milliseconds per day. With installDays 0 the threshold is 0, so any
            // stored install date passes.
            if (new Date().getTime() - installDate >= installDays * 86400000) {
                long remindDate = rateContext.getSharedPreferences("android_rate_pref_file", 0)
                        .getLong("android_rate_remind_interval", 0L);
                int remindDays = appRate.c;
                // With no reminder stored, remindDate is 0 and this passes. Once set, remindDays 2
                // means 172,800,000 ms must elapse.
                if (new Date().getTime() - remindDate >= remindDays * 86400000) {
                    // Avoids attaching a dialog to an activity that is already going away.
                    if (!isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                        builder.setMessage(getString(R.string.rate_dialog_message));
                        builder.setTitle(getString(R.string.rate_dialog_title));
                        // Not cancelable, so the dialog closes only through one of its three
                        // buttons.
                        builder.setCancelable(false);
                        RateDialogListener rateListener = null;
                        Reference listenerRef = (WeakReference) dialogOptions.n;
                        if (listenerRef != null) {
                            rateListener = (RateDialogListener) listenerRef.get();
                        }
                        builder.setPositiveButton(getString(R.string.rate_dialog_ok), new H3.b_2(dialogOptions, this, rateListener));
                        builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new H3.b_2(this, rateListener, 1));
                        builder.setNegativeButton(getString(R.string.rate_dialog_no), new H3.b_2(this, rateListener, 2));
                        builder.create().show();
                    }
                }
            }
        }

        // In-app updates
        u3.c updateComponent;
        // Built once per process under the class lock. The application context is preferred so the
        // cached instance does not hold this activity.
        synchronized (N2.b_2.class) {
            if (N2.b_2.a == null) {
                Context applicationContext = getApplicationContext();
                N2.f updateModule = new N2.f(applicationContext == null ? this : applicationContext, false);
                N2.b_2.a = new u3.c(updateModule);
            }
            updateComponent = N2.b_2.a;
        }
        appUpdateManager = (N2.e_2) ((O2.c) updateComponent.n).zza();
        k_2 task = appUpdateManager.a();
        // onCreate passes mode 1 to this listener and onResume passes 0.
        task.b(g2.h_2.a, new AppUpdateSuccessListener(this, 1));
        // Locks the manager first, then its listener set, the same order onStop uses. Registration
        // here is paired with removal in onStop.
        synchronized (appUpdateManager) {
            N2.c listeners = appUpdateManager.b;
            synchronized (listeners) {
                listeners.a.e("registerListener");
                if (updateListener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                listeners.d.add(updateListener);
                listeners.a();
            }
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        // nightMode itself is not changed here; onCreate reloads it from the "night" preference.
        if (item.getItemId() == R.id.menu_night) {
            if (nightMode) {
                // Switch to day mode and remember it
                q_2.k(1);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", false);
            }
            else {
                // Switch to night mode and remember it
                q_2.k(2);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("night", true);
            }
            // apply() writes asynchronously, so this call does not block the UI thread.
            prefsEditor.apply();
        }

        else if (item.getItemId() == R.id.menu_share) {
            Intent intent = new Intent();
            // Built from the runtime package name, so the link follows the installed package id.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareMessage = "10th Subjective Objective\nDownload Now\n" + playStoreLink;
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share Via"));
        }

        // Handled items also fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Re-checks update state on every resume, with listener mode 0.
        appUpdateManager.a().b(g2.h_2.a, new AppUpdateSuccessListener(this, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Same lock order as registration in onCreate: the manager, then its listener set.
        synchronized (appUpdateManager) {
            N2.c listeners = appUpdateManager.b;
            synchronized (listeners) {
                listeners.a.e("unregisterListener");
                if (updateListener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                listeners.d.remove(updateListener);
                listeners.a();
            }
        }
    }


    /**
     * Shows an indefinite snackbar with a RESTART action once an update has been downloaded.
     */
    public final void showUpdateSnackbar() {
        View view = findViewById(android.R.id.content);
        int[] snackbarAttrs = G2.k_2.C;
        ViewGroup container = null;
        // Find the nearest suitable parent for the snackbar
        do {
            if (view instanceof CoordinatorLayout) {
                container = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    container = (ViewGroup) view;
                    break;
                }
                container = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // Reached only when no CoordinatorLayout or FrameLayout exists from the content view
        // upward.
        if (container == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(G2.k_2.C);
        // The Material 3 layout is used only when both theme attributes resolve; otherwise the
        // older design layout is inflated.
        boolean hasContentStyle = attributes.getResourceId(0, -1) != -1;
        boolean hasButtonStyle = attributes.getResourceId(1, -1) != -1;
        // TypedArray must be recycled after reading.
        attributes.recycle();
        int layoutId = R.layout.m3_layout_snackbar;

        if (!hasContentStyle || !hasButtonStyle) {
            layoutId = R.layout.design_layout_snackbar;
        }

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(layoutId, container, false);
        G2.k_2 snackbar = new G2.k_2(context, container, snackbarContentLayout, snackbarContentLayout);
        TextView messageView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
        messageView.setText("An update has just been downloaded.");
        // -2 means indefinite: the snackbar stays until its action is used or it is dismissed.
        snackbar.k = -2;
        MultiClickListener restartListener = new MultiClickListener(5, this);
        Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty("RESTART")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        } else {
            snackbar.B = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            actionView.setOnClickListener(new MultiActionClickListener(1, snackbar, restartListener));
        }
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(getResources().getColor(R.color.textColor));

        Fd manager = Fd.l();
        int duration = snackbar.k;
        int recommendedTimeoutMillis = -2;
        // Indefinite stays -2. On API 29+ the accessibility manager may lengthen the timeout: 3
        // flags icons and text, and 4 adds controls when there is an action. Below 29, an action
        // combined with touch exploration keeps it indefinite.
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                recommendedTimeoutMillis = snackbar.A.getRecommendedTimeoutMillis(duration, (snackbar.B ? 4 : 0) | 3);
            }
            else if (!snackbar.B || !snackbar.A.isTouchExplorationEnabled()) {
                recommendedTimeoutMillis = duration;
            }
        }

        G2.f callback = snackbar.t;
        Object lock = manager.n;
        // All queue changes happen under the manager's lock.
        synchronized (lock) {
            // If this snackbar is already current, only its timeout is refreshed, so it is not
            // queued twice.
            if (manager.n(callback)) {
                G2.m_2 current = (G2.m_2) manager.p;
                current.b = recommendedTimeoutMillis;
                ((Handler) manager.o).removeCallbacksAndMessages(current);
                manager.s((G2.m_2) manager.p);
            } else {
                G2.m_2 next = (G2.m_2) manager.q;
                boolean isNext = next != null && next.a.get() == callback;
                // Only one entry waits as next. A matching one is updated, and anything else is
                // replaced.
                if (isNext) {
                    ((G2.m_2) manager.q).b = recommendedTimeoutMillis;
                } else {
                    manager.q = new G2.m_2(recommendedTimeoutMillis, callback);
                }
                G2.m_2 current = (G2.m_2) manager.p;
                if (current == null || !manager.c(current, 4)) {
                    manager.p = null;
                    manager.t();
                }
            }
        }
    }

}

/*
 * Drives the app end to end without a device: it starts the local web API server, launches
 * MainActivity the chosen number of times, then replays each tap from start.taps, following any
 * activity a tap starts and printing the visible texts after each step. settle runs between steps
 * so that queued work lands before the next read. The last screen's decor view is drawn into a
 * bitmap and written as a PNG.
 */
package com.mileria.a10thsubjectiveobjective;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import webapi.WebApiServer;

/**
 * The app's start here: the web API stand-in on this machine, then the launcher screen under
 * Robolectric, its host. Prints what each screen shows and writes a picture of the last one.
 * Settings: start.launches (how many times MainActivity starts, 1), start.taps (texts to tap one
 * after another, comma separated: a view's text, #idName for a view's id, or an options-menu
 * title), start.screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Remembers the last dialog printed, so show prints each dialog only once even if it stays
     * open across later taps.
     */
    private static AlertDialog shownDialog;

    @Test
    public void start() throws Exception {
        WebApiServer.start();
        System.out.println("Web API stand-in: " + config.Constants.BASE_URL);
        ActivityController<? extends Activity> controller = null;
        // Each launch builds a new MainActivity, and only the last controller is kept;
        // start.launches must be at least 1, or controller stays null and the next line throws.
        for (int launch = Integer.getInteger("start.launches", 1); launch > 0; launch--) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
        }
        Activity screen = controller.get();
        show(screen);
        // Taps are split on commas and trimmed, and blank ones are skipped; start.taps=Objective,
        // #apps_recycler taps a view showing Objective, then the view with id apps_recycler.
        for (String label : System.getProperty("start.taps", "").split(",")) {
            if (label.isBlank()) {
                continue;
            }
            System.out.println("Tap: " + label.trim());
            tap(screen, label.trim());
            settle();
            // a night-mode switch makes the screen anew
            screen = controller.get();
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // followed once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent without a component targets another app, so the run stops here instead of
            // building an activity.
            if (next != null && next.getComponent() == null) {
                System.out.println("Hands on to another app: " + next + " " + next.getExtras());
                break;
            } else if (next != null) {
                // The started class is built with the same intent, so its extras reach the new
                // screen.
                controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup();
                settle();
                screen = controller.get();
            }
            show(screen);
        }

        View window = screen.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels; the qualifiers give a 360 by 640 dp
        // screen at two pixels per dp.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The default path is relative to the working directory, and its folder must already
        // exist, or FileOutputStream throws.
        File file = new File(System.getProperty("start.screenshot", "target/home-screen.png")).getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /** Lets requests, database reads, ads and animations finish. */
    private static void settle() throws InterruptedException {
        // Thirty rounds move the looper clock 3 seconds in all while sleeping about 0.9 seconds of
        // real time, which gives background threads time to post their answers.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static void tap(Activity screen, String label) {
        View target = label.startsWith("#")
                ? screen.findViewById(screen.getResources().getIdentifier(label.substring(1), "id", screen.getPackageName()))
                : find(screen.getWindow().getDecorView(), label);
        if (target != null) {
            // Climbs from a matched text to its nearest clickable ancestor, since the text may sit
            // inside a clickable row; when there is none, the root gets the click.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            return;
        }
        // No view matched, so the label is tried as an options-menu title: a throwaway PopupMenu
        // supplies an empty Menu for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        screen.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (label.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                screen.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        }
        // An unknown label fails at once, so a mistyped entry in start.taps cannot silently skip a
        // step.
        throw new IllegalArgumentException("Nothing shows \"" + label + "\" on " + screen.getClass().getSimpleName());
    }

    private static View find(View view, String label) {
        // Depth-first, and the first match wins; Button is a TextView, so button captions match
        // too, but only the exact text of a shown view counts.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void show(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + " shows:");
        print(screen.getWindow().getDecorView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
            shownDialog = dialog;
            System.out.println("A dialog shows:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Prints every shown, non-empty TextView in tree order, indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

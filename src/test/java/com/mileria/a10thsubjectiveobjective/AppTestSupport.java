/*
 * Tests use these in order: start the local web API, optionally point it at their own api.json
 * through the api.data property, click in a screen, pump the main looper until the result shows,
 * then build the activity that the click started from its recorded intent.
 */
package com.mileria.a10thsubjectiveobjective;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import webapi.WebApiServer;

/** Starts the web API stand-in and follows the app from screen to screen. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void startApi() throws Exception {
        WebApiServer.start();
    }

    /**
     * Has the web API stand-in answer from this api.json text alone; gives back the data folder
     * that it served before, for the caller to set again.
     */
    public static String serveApiJson(String json) throws IOException {
        File folder = Files.createTempDirectory("api").toFile();
        Files.write(new File(folder, "api.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // setProperty returns the previous value, or null when none was set; restoring that case
        // needs System.clearProperty, because setProperty rejects null.
        return System.setProperty("api.data", folder.getPath());
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds; network and database
     * answers, layout passes and animations arrive there.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 10-second limit is real time; each round moves the looper clock 10 ms and sleeps 10
        // ms, and a condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** The row at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, such as one
        // scrolled off screen, and this line then throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen that the last click started, created and resumed. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent must name its component; an intent for another app has none, and
        // getComponent returns null here.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // setup runs create, start and resume, and the intent carries its extras to the new
        // screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}

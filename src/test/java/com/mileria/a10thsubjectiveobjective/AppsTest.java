/*
 * Drives AppsActivity against the local API, which starts once for the class. One test checks that
 * the two served apps render and that tapping a row fires an ACTION_VIEW intent for that row's
 * link. The other stops the server to check the failure path, with the restart in a finally block
 * so later tests still find the server running.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    @BeforeClass
    public static void api() throws Exception {
        // Runs once before every test here; the listing test depends on the server answering with
        // exactly two apps.
        AppTestSupport.startApi();
    }

    @Test
    public void appsAreListedAndATapOpensTheLink() throws Exception {
        AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // The adapter is set only after the request answers, so the count and titles below are
        // read once this condition holds.
        waitFor(() -> screen.recyclerView.getAdapter() != null);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Class 12th Guide", ((TextView) row(screen.recyclerView, 0).findViewById(R.id.tvGridCam)).getText().toString());
        View second = row(screen.recyclerView, 1);
        assertEquals("Hindi Grammar", ((TextView) second.findViewById(R.id.tvGridCam)).getText().toString());
        assertEquals(View.GONE, screen.errorView.getVisibility());

        second.performClick();
        // getNextStartedActivity removes the intent that the click produced, so this reads the
        // second row's link and nothing queued earlier.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/apps/hindi-grammar", view.getDataString());
    }

    @Test
    public void failedRequestShowsTheToastAndTheErrorView() throws Exception {
        WebApiServer.stop();
        try {
            AppsActivity screen = Robolectric.buildActivity(AppsActivity.class).setup().get();
            waitFor(() -> screen.errorView.getVisibility() == View.VISIBLE);
            assertEquals(screen.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
            // On a failed request no adapter is ever attached, which tells this path apart from an
            // empty list.
            assertEquals(null, screen.recyclerView.getAdapter());
        } finally {
            WebApiServer.start();
        }
    }
}

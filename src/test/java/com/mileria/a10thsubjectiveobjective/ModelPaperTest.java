/*
 * Follows a model paper from the subject grid to PdfActivity and checks the download, the display
 * and an offline reopen, along with the failure paths. The local API serves both the paper list
 * and the PDF bytes. The test stops the server to show that a second open needs only the kept
 * file, which is named by the MD5 of the URL. serveApiJson swaps in data for a single response and
 * returns the earlier api.data value, which the finally block restores so later tests see the
 * normal data.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.follow;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.serveApiJson;
import static com.mileria.a10thsubjectiveobjective.SubjectiveTest.subjects;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.sqlActivities.ModelChapActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.PdfActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;

import config.ApiUrls;
import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class ModelPaperTest {

    @BeforeClass
    public static void api() throws Exception {
        AppTestSupport.startApi();
    }

    /**
     * Signum 1 treats the digest as positive and %032x pads it to 32 hex digits. A digest that
     * starts with a zero byte therefore still gives a full-length name, matching the file
     * PdfActivity is expected to keep.
     */
    static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
    }

    /**
     * Builds PdfActivity directly with only the pdfName and pdfUrl extras, without going through
     * the list screen.
     */
    static PdfActivity open(String name, String url) {
        Intent intent = new Intent().putExtra("pdfName", name).putExtra("pdfUrl", url);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void paperDownloadsOpensAndReopensFromItsFileAtTheKeptPage() throws Exception {
        SubActivity grid = subjects("model_paper");
        waitFor(() -> grid.gridView.getAdapter() != null);
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();

        ModelChapActivity papers = follow(grid, ModelChapActivity.class);
        // Waits for both the adapter and its interstitial ad, since the row click below goes
        // through the adapter.
        waitFor(() -> papers.modelAdapter != null && papers.modelAdapter.interstitialAd != null);
        assertEquals(2, papers.modelAdapter.getItemCount());
        View first = row(papers.recyclerView, 0);
        assertEquals("Science Model Paper 2024", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();

        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class,
                shadowOf(papers).getNextStartedActivity()).setup();
        PdfActivity pdf = controller.get();
        String url = ApiUrls.pdfBaseUrl + "sample.pdf";
        assertEquals(url, pdf.pdfUrl);
        waitFor(() -> pdf.pdfView.getPageCount() == 2);
        // Once the download finishes, both the seek bar and its label must read 100.
        assertEquals(100, pdf.seekBar.getProgress());
        assertEquals("100 %", pdf.currentPageView.getText().toString());
        long size = new File(System.getProperty("api.data"), "files/sample.pdf").length();
        // The size label shows the served file's length as both downloaded and total; a 1000-byte
        // file, for example, reads 1000 B / 1000 B.
        assertEquals(size + " B / " + size + " B", pdf.totalPagesView.getText().toString());
        File kept = pdf.getFileStreamPath(md5(url) + ".pdf");
        assertEquals(size, kept.length());
        assertEquals(View.VISIBLE, pdf.pdfView.getVisibility());

        // Index 1 is the second page; pausing and stopping is what should record it as the kept
        // page.
        pdf.pdfView.jumpTo(1);
        controller.pause().stop();

        // a second opening reads the kept file, without the network, at the kept page
        WebApiServer.stop();
        try {
            PdfActivity again = open("Science Model Paper 2024", url);
            waitFor(() -> again.pdfView.getPageCount() == 2);
            // Idling one more second lets any delayed jump to the kept page run before the current
            // page is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, again.pdfView.getCurrentPage());
        } finally {
            WebApiServer.start();
        }
    }

    @Test
    public void noNetworkAndNoFileClosesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no kept file for this URL, the only expected outcome is a
        // toast and a closing screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The ?never query changes the URL, and so its MD5, so no file kept by another test can
        // match it.
        PdfActivity pdf = open("Never opened", ApiUrls.pdfBaseUrl + "sample.pdf?never");
        assertEquals(pdf.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void failedDownloadOffersRetryAndKeepsNoFile() throws Exception {
        String url = ApiUrls.pdfBaseUrl + "missing.pdf";
        PdfActivity pdf = open("Missing", url);
        waitFor(() -> pdf.retryButton.getVisibility() == View.VISIBLE);
        assertFalse(pdf.loadingHelper.dialog.isShowing());
        // A failed download must leave no file behind, or a later open would treat it as a kept
        // copy.
        assertFalse(pdf.getFileStreamPath(md5(url) + ".pdf").exists());
    }

    @Test
    public void paperListLackingAFieldShowsRetry() throws Exception {
        Intent intent = new Intent().putExtra("id", "21").putExtra("subject", "Science");
        // The single paper entry has only id, chap and subID, and the screen must end in the retry
        // state with the loading dialog closed, not in a partial list.
        String data = serveApiJson("{\"papers\": [{\"id\": \"1\", \"chap\": \"Science Model Paper 2024\", \"subID\": \"21\"}]}");
        try {
            ModelChapActivity papers = Robolectric.buildActivity(ModelChapActivity.class, intent).setup().get();
            waitFor(() -> papers.retryButton.getVisibility() == View.VISIBLE);
            assertFalse(papers.loadingHelper.dialog.isShowing());
        } finally {
            System.setProperty("api.data", data);
        }
    }
}

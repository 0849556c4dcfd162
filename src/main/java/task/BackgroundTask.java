/*
 * Runs on a worker thread and touches views only through a Handler on the main looper. The
 * download streams the HTTP body in 8192-byte chunks into the private file, then checks the byte
 * count. Any IOException along the way ends in cleanup instead of loadPdf.
 */
package task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mileria.a10thsubjectiveobjective.sqlActivities.PdfActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.PdfProgressRunnable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Work that PdfActivity runs off the main thread. kind 11, the only one asked for, downloads
 * pdfUrl into the app's file pdfName, reporting progress on the main thread, then opens it there;
 * a failed download removes the partial file, closes the loading dialog and offers a retry.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final PdfActivity activity;

    public BackgroundTask(int kind, PdfActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        String pdfName = activity.pdfName;
        try {
            // Networking must stay off the main thread, where Android throws
            // NetworkOnMainThreadException.
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.pdfUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length; progress then stays at 0 and
            // the length check below is skipped.
            int total = connection.getContentLength();
            long downloaded = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = activity.openFileOutput(pdfName, Context.MODE_PRIVATE)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    // downloaded is a long, so downloaded * 100 cannot overflow; with total
                    // 200000, the first 8192 bytes give 819200 / 200000 = 4 percent.
                    int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    mainThread.post(new PdfProgressRunnable(activity, percent, downloaded, total));
                }
            }
            if (total > 0 && downloaded != total) {
                throw new IOException("Download ended at " + downloaded + " of " + total + " bytes");
            }
            mainThread.post(() -> activity.loadPdf(pdfName));
        } catch (IOException e) {
            // Removing the partial file keeps a later open from reading a cut-off PDF; the return
            // value of delete is ignored.
            new File(activity.getFilesDir(), pdfName).delete();
            mainThread.post(() -> {
                activity.loadingHelper.dismiss();
                activity.retryButton.setVisibility(View.VISIBLE);
            });
        }
    }
}

/*
 * Carries one progress snapshot of a PDF download to PdfActivity's views. It sets the seek bar
 * position and a text built from the downloaded and total sizes, using PdfActivity.formatFileSize
 * and the total_pages string resource.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import com.mileria.a10thsubjectiveobjective.R;

public final class PdfProgressRunnable implements Runnable {
    public final PdfActivity activity;
    public final int progress;
    public final long downloaded;
    public final int total;

    public PdfProgressRunnable(PdfActivity pdfActivity, int i, long j, int i2) {
        this.activity = pdfActivity;
        this.progress = i;
        this.downloaded = j;
        this.total = i2;
    }

    @Override
    public final void run() {
        PdfActivity pdfActivity = this.activity;
        // Changes view state, so it has to run on the thread that owns these views.
        pdfActivity.seekBar.setProgress(this.progress);
        pdfActivity.totalPagesView.setText(pdfActivity.getString(R.string.total_pages, PdfActivity.formatFileSize((int) this.downloaded), PdfActivity.formatFileSize(this.total)));
    }
}

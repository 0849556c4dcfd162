/*
 * Shows the seek bar's value as a percentage label. When the user releases the bar below 100, it
 * warns that the download is not complete and shows the retry button.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

public final class PdfSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public PdfSeekBarListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Runs for user and programmatic changes alike; a value of 42 shows "42 %".
        this.activity.currentPageView.setText(i + " %");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only 100 counts as done; releasing at 99 shows the toast and the retry button.
        if (seekBar.getProgress() < 100) {
            PdfActivity pdfActivity = this.activity;
            Toast.makeText(pdfActivity, "Download is not complete", 0).show();
            pdfActivity.retryButton.setVisibility(View.VISIBLE);
        }
    }
}

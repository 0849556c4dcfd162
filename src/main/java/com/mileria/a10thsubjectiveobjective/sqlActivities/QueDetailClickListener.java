/*
 * Handles three kinds of tap on the question detail screen, chosen by the mode set at
 * construction. Mode 0 shares the question on the current pager page, and 1 toggles that
 * question's bookmark. Any other value closes the screen or shows a loaded interstitial ad. Shown
 * questions come from the static SubQueActivity.questions by pager position, while bookmarks live
 * in the activity's own questions list.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

public final class QueDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final QueDetailActivity activity;

    public QueDetailClickListener(QueDetailActivity queDetailActivity, int i) {
        this.mode = i;
        this.activity = queDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        QueDetailActivity queDetailActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = QueDetailActivity.INITIAL_POSITION;
                // The question, the detail answer and a store link with this app's package name
                // are joined. They pass through Html.fromHtml(...).toString(), which leaves plain
                // text for the share chooser.
                String obj = Html.fromHtml(((SubQueModel) SubQueActivity.questions.get(queDetailActivity.viewPager.getCurrentItem())).getQuestion() + "\n " + ((SubQueModel) SubQueActivity.questions.get(queDetailActivity.viewPager.getCurrentItem())).getDetailAns() + "\n Download App:- \n https://play.google.com/store/apps/details?id=" + queDetailActivity.getPackageName()).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", obj);
                intent.setType("text/html");
                queDetailActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            case 1: // bookmarkButton
                int i2 = QueDetailActivity.INITIAL_POSITION;
                // The icon and toast follow the branch taken, so the drawn state flips on each
                // tap.
                if (queDetailActivity.isBookmarked()) {
                    // Removes the entry at the activity's currentIndex in its own questions list;
                    // the pager position is not used in this branch.
                    queDetailActivity.questions.remove(queDetailActivity.currentIndex);
                    queDetailActivity.bookmarkButton.setImageDrawable(queDetailActivity.getDrawable(R.drawable.ic_bookmark));
                    Toast.makeText(queDetailActivity, "Removed", 0).show();
                    return;
                }
                // Adds the model object shown on the current page. No duplicate check happens
                // here; the choice rests only on isBookmarked().
                queDetailActivity.questions.add((SubQueModel) SubQueActivity.questions.get(queDetailActivity.viewPager.getCurrentItem()));
                queDetailActivity.bookmarkButton.setImageDrawable(queDetailActivity.getDrawable(R.drawable.ic_bookmark_fill));
                Toast.makeText(queDetailActivity, "Bookmarked", 0).show();
                return;
            default:
                // With no loaded ad, finish() runs at once; otherwise show() is called and the
                // activity is left open.
                InterstitialAd interstitialAd = queDetailActivity.interstitialAd;
                if (interstitialAd == null) {
                    queDetailActivity.finish();
                    return;
                } else {
                    interstitialAd.show(queDetailActivity);
                    return;
                }
        }
    }
}

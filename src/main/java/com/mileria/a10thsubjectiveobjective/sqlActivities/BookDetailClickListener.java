/*
 * Handles taps on the book detail screen, with the action fixed by the mode given at construction.
 * Mode 0 shares the bookmarked question on the current pager page. Any other mode leaves the
 * screen, or shows the interstitial ad first when one is loaded.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsubjectiveobjective.fragments.SubBookFragment;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

public final class BookDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 shares, and any other value closes the screen or shows the
     * ad.
     */
    public final int mode;
    public final BookDetailActivity activity;

    public BookDetailClickListener(BookDetailActivity bookDetailActivity, int i) {
        this.mode = i;
        this.activity = bookDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        BookDetailActivity bookDetailActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = BookDetailActivity.INITIAL_TAB;
                // The pager index picks the entry in SubBookFragment.bookmarks, so that list must
                // hold one entry per page in the same order. The question, the detail answer and a
                // store link with this app's package name are joined.
                // Html.fromHtml(...).toString() then turns any markup into plain text.
                String obj = Html.fromHtml(((SubQueModel) SubBookFragment.bookmarks.get(bookDetailActivity.viewPager.getCurrentItem())).getQuestion() + "\n " + ((SubQueModel) SubBookFragment.bookmarks.get(bookDetailActivity.viewPager.getCurrentItem())).getDetailAns() + "\n Download App:- \n https://play.google.com/store/apps/details?id=" + bookDetailActivity.getPackageName()).toString();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", obj);
                intent.setType("text/html");
                bookDetailActivity.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            default:
                // With no loaded ad the activity finishes at once; with one, show() is called and
                // the activity is left open here.
                InterstitialAd interstitialAd = bookDetailActivity.interstitialAd;
                if (interstitialAd == null) {
                    bookDetailActivity.finish();
                    return;
                } else {
                    interstitialAd.show(bookDetailActivity);
                    return;
                }
        }
    }
}

/*
 * Runs the follow-up step once a loaded interstitial closes or fails to show, so the user always
 * reaches the screen the ad interrupted. kind carries the same number the AdLoadCallback used, and
 * that callback's owner is cast to the matching class. Adapter owners clear their ad, request a
 * new one and then run their pending action. Activity owners clear their ad and finish.
 */
package app.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mileria.a10thsubjectiveobjective.sqlActivities.BookDetailActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.QueDetailActivity;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadCallback loadCallback;
    /**
     * The values are 0 for ChapterAdapter, 1 for PdfListAdapter, 2 for SetNumberAdapter and 3 for
     * BookDetailActivity; any other value means QueDetailActivity.
     */
    public final int kind;

    public AdDismissCallback(InterstitialAdLoadCallback loadCallback, int mode) {
        kind = mode;
        this.loadCallback = loadCallback;
    }

    /**
     * Case 0 is last, so the default branch before it still applies only to values other than 0 to
     * 3.
     */
    public void onAdDismissedFullScreenContent() {

        switch (kind) {
            case 1:
                super.onAdDismissedFullScreenContent();
                AdLoadCallback callback = (AdLoadCallback) loadCallback;
                PdfListAdapter adapter = (PdfListAdapter) callback.owner;
                // The shown ad is cleared so the next tap does not call show on it again; until
                // loadAd delivers a new one, taps go straight to openPdf.
                adapter.interstitialAd = null;
                // The reload is requested before the PDF opens, so a fresh ad can be ready by the
                // next tap.
                adapter.loadAd();
                PdfListAdapter.openPdf((PdfListAdapter) ((AdLoadCallback) loadCallback).owner);
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                AdLoadCallback callback2 = (AdLoadCallback) loadCallback;
                SetNumberAdapter adapter2 = (SetNumberAdapter) callback2.owner;
                adapter2.interstitialAd = null;
                adapter2.loadAd();
                SetNumberAdapter.startQuestions((SetNumberAdapter) ((AdLoadCallback) loadCallback).owner);
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                // For activity owners the ad is shown on leaving the screen, so closing the ad
                // finishes the activity.
                BookDetailActivity bookDetailActivity = (BookDetailActivity) ((AdLoadCallback) loadCallback).owner;
                bookDetailActivity.interstitialAd = null;
                bookDetailActivity.finish();
                break;
            default:
                super.onAdDismissedFullScreenContent();
                QueDetailActivity queDetailActivity = (QueDetailActivity) ((AdLoadCallback) loadCallback).owner;
                queDetailActivity.interstitialAd = null;
                queDetailActivity.finish();
                break;
            // For chapters, openChapter reads selectedIndex, which NavigationClickListener set
            // before it showed the ad.
            case 0:
                super.onAdDismissedFullScreenContent();
                AdLoadCallback callback0 = (AdLoadCallback) loadCallback;
                ChapterAdapter adapter0 = (ChapterAdapter) callback0.owner;
                adapter0.interstitialAd = null;
                adapter0.loadInterstitial();
                ((ChapterAdapter) ((AdLoadCallback) loadCallback).owner).openChapter();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                AdLoadCallback callback = (AdLoadCallback) loadCallback;
                PdfListAdapter adapter = (PdfListAdapter) callback.owner;
                adapter.interstitialAd = null;
                adapter.loadAd();
                PdfListAdapter.openPdf((PdfListAdapter) ((AdLoadCallback) loadCallback).owner);
                break;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                AdLoadCallback callback2 = (AdLoadCallback) loadCallback;
                SetNumberAdapter adapter2 = (SetNumberAdapter) callback2.owner;
                adapter2.interstitialAd = null;
                adapter2.loadAd();
                SetNumberAdapter.startQuestions((SetNumberAdapter) ((AdLoadCallback) loadCallback).owner);
                break;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                BookDetailActivity bookDetailActivity = (BookDetailActivity) ((AdLoadCallback) loadCallback).owner;
                bookDetailActivity.interstitialAd = null;
                bookDetailActivity.finish();
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                QueDetailActivity queDetailActivity = (QueDetailActivity) ((AdLoadCallback) loadCallback).owner;
                queDetailActivity.interstitialAd = null;
                queDetailActivity.finish();
                break;
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdLoadCallback callback0 = (AdLoadCallback) loadCallback;
                ChapterAdapter adapter0 = (ChapterAdapter) callback0.owner;
                adapter0.interstitialAd = null;
                adapter0.loadInterstitial();
                ((ChapterAdapter) ((AdLoadCallback) loadCallback).owner).openChapter();
        }
    }
}

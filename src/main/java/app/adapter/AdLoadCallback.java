/*
 * Receives the result of an interstitial load and stores it on the object that asked for it. kind
 * tells which class owner is, using the same numbers as AdDismissCallback. On success it registers
 * an AdDismissCallback built from this instance, so the dismiss handler can reach the same owner.
 */
package app.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mileria.a10thsubjectiveobjective.sqlActivities.BookDetailActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.QueDetailActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * The adapter or activity that started the load. It must match kind, or the casts below throw
     * ClassCastException.
     */
    public final Object owner;

    public AdLoadCallback(int type, Object o){
        kind = type;
        this.owner = o;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 1:
                ((PdfListAdapter) owner).interstitialAd = null;
                break;
            case 2:
                ((SetNumberAdapter) owner).interstitialAd = null;

                break;
            case 3:
                ((BookDetailActivity) owner).interstitialAd = null;

                break;
            default:
                ((QueDetailActivity) owner).interstitialAd = null;
                break;
            case 0:
                ((ChapterAdapter) owner).interstitialAd = null;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interAd){
        switch (kind) {
            case 1:
                InterstitialAd interstitialAd1 = (InterstitialAd) interAd;
                ((PdfListAdapter) owner).interstitialAd = interstitialAd1;
                ((PdfListAdapter) owner).interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 1));
                break;
            case 2:
                InterstitialAd interstitialAd2 = (InterstitialAd) interAd;
                ((SetNumberAdapter) owner).interstitialAd = interstitialAd2;
                ((SetNumberAdapter) owner).interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 2));
                break;
            case 3:
                InterstitialAd interstitalAd3 = (InterstitialAd) interAd;
                ((BookDetailActivity) owner).interstitialAd = interstitalAd3;
                ((BookDetailActivity) owner).interstitialAd.setFullScreenContentCallback(new AdDismissCallback
                        (this, 3));
                break;
            default:
                // The default branch passes 4 explicitly, and AdDismissCallback also sends any
                // value outside 0 to 3 to its QueDetailActivity branch.
                InterstitialAd interstitalAd4 = (InterstitialAd) interAd;
                ((QueDetailActivity) owner).interstitialAd = interstitalAd4;
                 ((QueDetailActivity) owner).interstitialAd.setFullScreenContentCallback(new AdDismissCallback
                (this, 4));
                break;
            case 0:
                InterstitialAd interstitialAd0 = (InterstitialAd) interAd;
                ((ChapterAdapter) owner).interstitialAd = interstitialAd0;
                ((ChapterAdapter) owner).interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 0));
        }
    }
}

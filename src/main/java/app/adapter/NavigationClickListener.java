/*
 * Handles row taps for two adapters, chosen by mode. Mode 0 uses ChapterAdapter: it records the
 * row and shows the interstitial if one is loaded; otherwise it opens the chapter directly. Any
 * other mode uses SubQueAdapter and starts QueDetailActivity with the tapped question.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.mileria.a10thsubjectiveobjective.model.SubQueModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.QueDetailActivity;

    public final class NavigationClickListener implements View.OnClickListener {
        public final int mode, position;
        public final l0.y_2 adapter;
        public NavigationClickListener(l0.y_2 adapter, int position, int mode) {
            this.mode = mode;
            this.adapter = adapter;
            this.position = position;
        }

        public final void onClick(View v) {
            switch (mode){
                case 0:
                    ChapterAdapter chapAdapter = (ChapterAdapter) adapter;
                    // openChapter and the ad-dismiss path both read selectedIndex, so it is set
                    // before either runs.
                    chapAdapter.selectedIndex = position;
                    if (chapAdapter.interstitialAd != null) {
                        // Showing the ad does not open the chapter here; AdDismissCallback kind 0
                        // opens it once the ad is closed or fails to show.
                        chapAdapter.interstitialAd.show((Activity) chapAdapter.context);
                    } else {
                        chapAdapter.openChapter();
                    }
                    break;

                default:
                    SubQueAdapter subQueAdapter = ((SubQueAdapter)adapter);
                    // Send the clicked item's text, not the last bound one
                    SubQueModel model = (SubQueModel) subQueAdapter.subQueList.get(position);
                    Intent intent = new Intent(subQueAdapter.context, QueDetailActivity.class);
                    // Question and answer are converted from HTML and sent as plain strings,
                    // together with the row position.
                    intent.putExtra("position", position);
                    intent.putExtra("question", String.valueOf(Html.fromHtml(model.getQuestion(), 63)));
                    intent.putExtra("answer", String.valueOf(Html.fromHtml(model.getDetailAns(), 63)));
                    subQueAdapter.context.startActivity(intent);
            }
        }
    }

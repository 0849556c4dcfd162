/*
 * Turns a row tap into one of four actions chosen by type: opening an app link, removing a
 * question, or showing an interstitial ad before opening a PDF or starting a question set. The
 * index is fixed when the listener is built, and host is cast to a different class in each branch.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mileria.a10thsubjectiveobjective.AppsActivity;
import com.mileria.a10thsubjectiveobjective.model.AppModel;

import java.util.ArrayList;

    public final class ActionClickListener implements View.OnClickListener {
        /**
         * type picks the switch branch, and index is the row position captured when the row was
         * bound.
         */
        public final int type, index;
        public final Object host;

        public ActionClickListener(int index, Object host, int type) {
            this.type = type;
            this.host = host;
            this.index = index;
        }

        public final void onClick(View v) {
            switch (type) {
                case 0:
                    MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                    // Type 0 expects host to be a MultiTypeAdapter whose items hold AppModel
                    // entries and whose own host is an AppsActivity; the item's link becomes a
                    // VIEW intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((AppModel) ((ArrayList) adapter.items).get(index)).getLink()));
                    ((AppsActivity) adapter.host).startActivity(intent);
                    break;

                case 1:
                    // Type 1 expects a QuestionHolder; the question at index is removed from its
                    // owning adapter's list before c() is called on that adapter.
                    QuestionAdapter adapter1 = ((QuestionHolder) host).owner;
                    adapter1.questions.remove(index);
                    adapter1.c();
                    break;
                case 2:
                    PdfListAdapter adapter2 = (PdfListAdapter) host;
                    // The index is stored on the adapter before either path, because openPdf and
                    // the ad-dismiss callback receive only the adapter.
                    adapter2.position = index;
                    if (adapter2.interstitialAd != null) {
                        adapter2.interstitialAd.show(adapter2.activity);
                    } else {

                        PdfListAdapter.openPdf(adapter2);
                    }
                    break;
                default:
                    SetNumberAdapter adapter3 = (SetNumberAdapter) host;
                    adapter3.position = index;
                    if (adapter3.interstitialAd != null) {
                        adapter3.interstitialAd.show(adapter3.activity);
                    } else {
                        SetNumberAdapter.startQuestions(adapter3);
                    }
                    break;
            }
        }

    }

/*
 * Binds a list whose single viewType, fixed at construction, decides the kind of every row. Type 0
 * shows chapters as title-and-icon cards that open SubQueActivity. Any other type shows questions:
 * the question HTML goes in a WebView and the detailed answer is styled text under a show/hide
 * button. f inflates the layout for that type, e fills the holder f made, and a returns the size
 * of items. items and context are public fields that must be assigned before rows are built.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ChapterModel;
import com.mileria.a10thsubjectiveobjective.model.QueModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubChapActivity;

import java.util.ArrayList;

import l0.V_2;

public final class ChapterQuestionAdapter extends l0.y_2 {
    /**
     * Holds ChapterModel items for type 0 and QueModel items otherwise; the casts in e rely on
     * this.
     */
    public ArrayList items;
    /**
     * Applies to all rows, so the parent passed to f never changes which holder it builds.
     */
    public final int viewType;
    public Context context;

    public ChapterQuestionAdapter(int type) {
        viewType = type;
    }

    @Override
    public V_2 f(ViewGroup parent) {
        // The holder class must match the cast in e for the same viewType: a TitleIconHolder for 0
        // and a WebViewHolder otherwise.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.fragment_item_list, parent, false);
                TitleIconHolder holder = new TitleIconHolder(view);
                holder.title = view.findViewById(R.id.name);
                holder.icon = view.findViewById(R.id.cat_image);
                return holder;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.wiew_item, parent, false);
                WebViewHolder webViewHolder = new WebViewHolder(view);
                webViewHolder.webView = view.findViewById(R.id.question_description);
                webViewHolder.textView = view.findViewById(R.id.tv_answer);
                webViewHolder.button = view.findViewById(R.id.button);

                return webViewHolder;
        }
    }

    @Override
    public void e(V_2 holder, int position) {

        switch (viewType) {
            case 0:
                TitleIconHolder titleIconViewHolder = (TitleIconHolder) holder;
                ChapterModel model = (ChapterModel) items.get(position);
                titleIconViewHolder.title.setText(model.getChapName());
                // Every chapter row loads the same static SubChapActivity.icon, not a per-chapter
                // image.
                com.bumptech.glide.b_2.c(context)
                        .k(SubChapActivity.icon)
                        .e(R.drawable.default_category_icon)
                        .j(R.drawable.default_category_icon)
                        .w(titleIconViewHolder.icon);
                // MultiActionClickListener in mode 0 puts this chapter's id and name into the
                // intent for SubQueActivity.
                titleIconViewHolder.a.setOnClickListener(new MultiActionClickListener(0, this, model));
                break;
            default:
                WebViewHolder webViewHolder = (WebViewHolder) holder;
                QueModel queModel = (QueModel) items.get(position);
                // WebView setup is redone on every bind because the holder may be reused for
                // another question.
                webViewHolder.webView.setWebViewClient(new WebViewClient());
                webViewHolder.webView.getSettings().setJavaScriptEnabled(true);
                webViewHolder.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webViewHolder.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webViewHolder.webView.setWebChromeClient(new WebChromeClient());
                String html = queModel.getQuestion();
                // The question is loaded as a UTF-8 text/html string rather than fetched from a
                // URL.
                webViewHolder.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                webViewHolder.webView.setBackgroundColor(context.getResources().getColor(R.color.black));
                webViewHolder.webView.setOnLongClickListener(new LongPressSuppressor());
                // setOnLongClickListener makes the view long-clickable, so this call must come
                // after it to turn that off again.
                webViewHolder.webView.setLongClickable(false);
                Spanned spanned;
                // Html.FROM_HTML_MODE_COMPACT requires API level 24 or higher.
                spanned = Html.fromHtml(queModel.getDetailAns(), Html.FROM_HTML_MODE_COMPACT);
                webViewHolder.textView.setText(spanned);
                // if the answer is expanded, show it and label the button to close it
                if (queModel.isDescriptionVisible()) {
                    webViewHolder.textView.setVisibility(View.VISIBLE);
                    webViewHolder.button.setText("बंद करें");
                } else {
                    // otherwise hide the answer and label the button to show it
                    webViewHolder.textView.setVisibility(View.INVISIBLE);
                    webViewHolder.button.setText("Ans. \u0926\u0947\u0916\u0947\u0902\u0902");
                }

                // Set the onClickListener for the expand button
                webViewHolder.button.setOnClickListener(new DescriptionToggleListener(this, queModel, position));

        }
    }

    @Override
    public int a() {
        // Both branches return the size of items, so the count does not depend on viewType.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

}

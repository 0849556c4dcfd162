package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.mileria.a10thsubjectiveobjective.fragments.SubBookFragment;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.BookDetailActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.QueDetailActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubQueActivity;
import com.mileria.a10thsubjectiveobjective.R;

/**
 * Builds pager pages from one of two static lists: the bookmarks list when type is 0, or the
 * SubQueActivity questions list for any other type. Each page shows the question as text and the
 * detailed answer as HTML in a WebView with a custom font. setHost must supply the matching
 * activity before pages are built, because d casts host to BookDetailActivity or
 * QueDetailActivity. d adds each page to the pager and returns the view itself, and a removes that
 * same view.
 */
public final class SubQuePagerAdapter extends x0.a_2 {

    /**
     * Must be a BookDetailActivity when type is 0 and a QueDetailActivity otherwise.
     */
    public AppCompatActivity host;
    public final int type;

    public SubQuePagerAdapter(int type){
        this.type = type;
    }

    public void setHost(AppCompatActivity host) {
        this.host = host;
    }

    @Override
    public int b() {

        // Counts are read from the static lists on each call, so they follow changes made
        // elsewhere.
        switch(type){
            case 0:
                return SubBookFragment.bookmarks.size();
            default:
                return SubQueActivity.questions.size();
        }
    }

@Override
public String c(int pos){
    switch(type){
        case 0:
            return (pos + 1) + " OF " + SubBookFragment.bookmarks.size();
        default:
            return (pos + 1) + " OF " + SubQueActivity.questions.size();
    }
}

    @Override
    public boolean e(View view, Object o) {
        switch (type) {
            case 0:
                return view.equals(o);
            default:
                return view.equals(o);
        }
    }

    @Override
    public View d(ViewPager viewPager, int i) {
        int pos = i;
        View view;
        switch (type) {
            case 0:
                AppCompatActivity activity = (BookDetailActivity) host;
                view = LayoutInflater.from(activity).inflate(2131558546, viewPager, false);
                TextView tvQuestion = view.findViewById(R.id.tvQldQuestion);
                WebView webView = view.findViewById(R.id.webView);
                // The answer is wrapped in a full HTML document whose @font-face rule points at a
                // font in the app's assets, so the WebView renders it in that font.
                String data = "<html><head><style type='text/css'>" +
                        "@font-face { font-family: 'MyFont'; src: url('file:///android_asset/fonts/Mukta-Medium.ttf'); } body { font-family: 'MyFont'; }</style></head><body><p>" +
                        ((SubQueModel) SubBookFragment.bookmarks.get(i)).getDetailAns() +
                        "</p></body></html>";
                tvQuestion.setText(Html.fromHtml(((SubQueModel) SubBookFragment.bookmarks.get(i)).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.setWebChromeClient(new WebChromeClient());
                // A null base URL loads the answer markup as given, with no page address attached.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                // A transparent background lets the screen behind show through the WebView.
                webView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                // Returning true from this listener consumes the long press, and
                // setLongClickable(false) is also called.
                webView.setOnLongClickListener(new WebLongPressSuppressor());
                webView.setLongClickable(false);
                // The page is added to the pager here, before it is returned, and a() removes it
                // later.
                viewPager.addView(view);
                return view;

            default:
                QueDetailActivity activity1 = (QueDetailActivity) host;
                View view1 = LayoutInflater.from(activity1).inflate(2131558546, viewPager, false);
                TextView tvQuestion1 = view1.findViewById(R.id.tvQldQuestion);
                WebView webView1 = view1.findViewById(R.id.webView);
                tvQuestion1.setText(Html.fromHtml(((SubQueModel) SubQueActivity.questions.get(pos)).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
                String data1 = "<html><head><style type='text/css'>" +
                        "@font-face { font-family: 'MyFont'; src: url('file:///android_asset/fonts/Mukta-Medium.ttf'); } body { font-family: 'MyFont'; }</style></head><body><p>" +
                        ((SubQueModel) SubQueActivity.questions.get(pos)).getDetailAns() +
                        "</p></body></html>";
                webView1.setWebViewClient(new WebViewClient());
                webView1.getSettings().setJavaScriptEnabled(true);
                webView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView1.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView1.setWebChromeClient(new WebChromeClient());
                webView1.loadDataWithBaseURL(null, data1, "text/html", "UTF-8", null);
                webView1.setBackgroundColor(activity1.getResources().getColor(R.color.transparent));
                webView1.setOnLongClickListener(new WebLongPressSuppressor());
                webView1.setLongClickable(false);
                viewPager.addView(view1);
                return view1;
        }
    }

    @Override
    public void a(ViewPager viewPager, Object o) {
        viewPager.removeView((View) o);
    }
}

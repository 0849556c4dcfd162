package app.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import l0.V_2;

/**
 * Holder with a WebView, a text view and a button; callers assign all three after construction.
 */
public final class WebViewHolder extends V_2 {
        public WebView webView;
        public TextView textView;
        public Button button;

        public WebViewHolder(View itemView) {
            super(itemView);
        }
    }

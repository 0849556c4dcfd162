package app.adapter;

import android.view.View;

/**
 * Attach where a long press should do nothing. The event is consumed, so no default action
 * follows.
 */
public final class LongPressSuppressor implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        // Return true to consume the long click event
        return true;
    }
}

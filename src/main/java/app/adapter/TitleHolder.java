/*
 * Holds a single title view for a row, filled in after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import l0.V_2;

public final class TitleHolder extends V_2 {
    public TextView title;

    public TitleHolder(View view) {
        super(view);
    }
}

/*
 * Holds a row's icon and title views, which the code creating the holder assigns after
 * construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import l0.V_2;

public final class IconTextHolder extends V_2 {
    public static final int DEFAULT_TYPE = 0;
    public ImageView icon;
    public TextView title;

    public IconTextHolder(View view) {
        super(view);
    }
}

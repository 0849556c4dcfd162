package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import l0.V_2;

/**
 * Holder with an icon and title that MultiTypeAdapter fills after constructing it.
 */
public final class ImageTextHolder extends V_2 {
    public ImageView icon;
    public TextView title;

    public ImageTextHolder(View v){
        super(v);
    }
}

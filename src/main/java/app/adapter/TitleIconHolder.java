/*
 * Holds the title and icon views that ChapterQuestionAdapter assigns for chapter rows after
 * construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import l0.V_2;

public final class TitleIconHolder extends V_2 {
    public TextView title;
    public ImageView icon;

    public TitleIconHolder(View view) {
        super(view);
    }
}

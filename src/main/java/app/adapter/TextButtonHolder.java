/*
 * Holds a row's title text and image button, assigned after construction by the code that creates
 * it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import l0.V_2;

public final class TextButtonHolder extends V_2 {
    public TextView title;
    public ImageButton button;

    public TextButtonHolder(View view) {
        super(view);
    }
}

/*
 * Handles a click on a book row in one of two ways, chosen by mode. Mode 0 opens
 * BookDetailActivity with the row position. Any other mode removes that row from the adapter's
 * items and then calls the adapter's c method.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mileria.a10thsubjectiveobjective.sqlActivities.BookDetailActivity;

public final class BookClickListener implements View.OnClickListener {

    public final int mode;
    public final MultiTypeAdapter adapter;
    public final int position;

    public BookClickListener(MultiTypeAdapter adapter, int pos, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // adapter.host is cast here, so it must hold a Context.
                Context context = (Context) adapter.host;
                Intent intent = new Intent(context, BookDetailActivity.class);
                // The detail screen receives only the position under "pos", not the item itself.
                intent.putExtra("pos", position);
                context.startActivity(intent);
                break;
            default:
                // This removes by int index, so position must still be in range; later rows shift
                // down by one.
                adapter.items.remove(position);
                adapter.c();
                break;
        }

    }
}

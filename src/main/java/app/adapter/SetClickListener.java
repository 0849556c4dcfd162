/*
 * Opens SetActivity on click, passing the title and position given at construction as the "title"
 * and "position" extras. The context comes from the holder's a view at click time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.mileria.a10thsubjectiveobjective.SetActivity;

public final class SetClickListener implements View.OnClickListener {

    public final IconTextHolder holder;
    public final String title;
    public final int position;

    public SetClickListener(IconTextHolder iconTextHolder, String s, int i) {
        holder = iconTextHolder;
        title = s;
        position = i;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.a.getContext(), SetActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        holder.a.getContext().startActivity(intent);

    }
}

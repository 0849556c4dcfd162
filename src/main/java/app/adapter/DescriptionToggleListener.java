package app.adapter;

import android.view.View;

import com.mileria.a10thsubjectiveobjective.model.QueModel;

/**
 * Toggles a question's description flag and asks the adapter to redraw that row, so the row's bind
 * code can show or hide the description.
 */
public final class DescriptionToggleListener implements View.OnClickListener {
    public final ChapterQuestionAdapter adapter;
    public final QueModel model;
    public final int position;

    public DescriptionToggleListener(ChapterQuestionAdapter adapter, QueModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        model.setDescriptionVisible(!model.isDescriptionVisible());
        adapter.notifyItemChanged(position);
    }
}

/*
 * Runs one of three click actions chosen by mode, and owner and payload change type with the mode.
 * Mode 0 opens SubQueActivity for a chapter from a ChapterQuestionAdapter. Mode 1 forwards the
 * click to a wrapped listener and then dismisses a Snackbar. Any other mode starts the activity
 * class held in owner, with payload as the optional "sender" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mileria.a10thsubjectiveobjective.MainActivity;
import com.mileria.a10thsubjectiveobjective.model.ChapterModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubQueActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 expects owner to be a ChapterQuestionAdapter and payload a ChapterModel.
                ChapterQuestionAdapter adapter = (ChapterQuestionAdapter) owner;
                Intent intent = new Intent(adapter.context, SubQueActivity.class);
                ChapterModel model = (ChapterModel) payload;
                intent.putExtra("chapID", model.getId());
                intent.putExtra("chapName", model.getChapName());
                adapter.context.startActivity(intent);
                break;
            case 1:
                // The payload listener handles the click before the owner snackbar is dismissed.
                Snackbar snackbar = (Snackbar) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                onClickListener.onClick(view);
                snackbar.dismiss();

                break;
            default:
                boolean isNight = MainActivity.nightMode;
                // Here owner must be a Class and payload a String or null. The context comes from
                // the clicked view, so no adapter is needed.
                intent = new Intent(view.getContext(),
                        (Class<?>) owner);
                String sender = (String) payload;
                // When sender is null the extra is left out, so the started activity finds no
                // "sender" value.
                if (sender != null)
                    intent.putExtra("sender", sender);
                view.getContext().startActivity(intent);
                break;
        }
    }
}

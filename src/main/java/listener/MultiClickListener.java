/*
 * Whatever type holds, a click casts owner to MainActivity and calls completeUpdate on its
 * appUpdateManager, so any other owner throws ClassCastException.
 */
package listener;

import android.view.View;

import com.mileria.a10thsubjectiveobjective.MainActivity;

/**
 * Click handler picked by type; 5, the only one asked for, is the RESTART action of the
 * downloaded-update snackbar, which completes the update.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    public MultiClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) owner).appUpdateManager.completeUpdate();
    }
}

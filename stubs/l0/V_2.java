package l0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for RecyclerView.ViewHolder under the short name the compiled code uses, and hands on to
 * it. {@code a} is the item view.
 */
public abstract class V_2 extends RecyclerView.ViewHolder {
    public final View a;

    public V_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}

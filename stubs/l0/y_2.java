package l0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for RecyclerView.Adapter under the short names the compiled code uses, and hands on to
 * it: a() the item count, e() bind, f() create, c() notifyDataSetChanged.
 */
public abstract class y_2 extends RecyclerView.Adapter<V_2> {
    public abstract int a();

    public abstract void e(V_2 holder, int position);

    public abstract V_2 f(ViewGroup parent);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(V_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final V_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is dropped here, so f() cannot create different holders per view type.
        return f(parent);
    }
}

/*
 * Shows CategoryModel entries as inflated category_layout rows, each with the category name and an
 * image loaded from the model's URL. Tapping a row passes the model to an ItemClickListener in
 * mode 0, which opens QListActivity for that category.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.CategoryModel;

import java.util.ArrayList;

public final class CategoryAdapter extends BaseAdapter {
    /**
     * This is a raw list, and every element must be a CategoryModel or the cast in getView fails.
     * Both categories and context must be set before the list is shown.
     */
    public ArrayList categories;
    public Context context;

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; only a null view is inflated.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.category_layout, viewGroup, false);

        View finalView = view;
        TextView nameText = finalView.findViewById(R.id.cat_name);
        ImageView imageView = finalView.findViewById(R.id.cat_image);
        CategoryModel model = (CategoryModel) categories.get(i);
        nameText.setText(model.getName());
        com.bumptech.glide.b_2.c(context)
                .k(model.getUrl())
                .j(R.drawable.default_category_icon)
                .w(imageView);

        // A fresh listener is set on every bind, so a reused row points at its current model.
        finalView.setOnClickListener(new ItemClickListener(this, model, 0));
        return finalView;
    }
}

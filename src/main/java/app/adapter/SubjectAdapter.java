/*
 * Shows SubModel entries as category_layout rows with the subject name and an image loaded from
 * the subject's icon URL. Each row's click goes to an ItemClickListener in mode 1, which sets
 * activityClass from SubActivity.sender and opens that activity.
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
import com.mileria.a10thsubjectiveobjective.model.SubModel;

import java.util.ArrayList;

public final class SubjectAdapter extends BaseAdapter {
    /**
     * ItemClickListener writes this on click, and the value it holds is used whenever sender
     * matches nothing.
     */
    public Class<?> activityClass ;
    public ArrayList subjects;
    public Context context;

    @Override
    public int getCount() {
        return subjects.size();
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
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.category_layout, viewGroup, false);


        // This reuses CategoryAdapter's layout, so the same cat_image and cat_name ids are looked
        // up.
        ImageView subImage = view.findViewById(R.id.cat_image);
        TextView subTitle = view.findViewById(R.id.cat_name);
        SubModel model = (SubModel) subjects.get(i);
        subTitle.setText(model.getSubName());

        com.bumptech.glide.b_2.c(context)
                .k(model.getSubIcon())
                .e(R.drawable.default_category_icon)
                .j(R.drawable.default_category_icon)
                .w(subImage);
        view.setOnClickListener(new ItemClickListener(this, model, 1));
        return view;
    }
}

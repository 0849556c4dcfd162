/*
 * Opens the next screen for a tapped grid item; mode decides what adapter and item are. Mode 0
 * expects a CategoryAdapter and a CategoryModel, and starts QListActivity with the category name
 * and icon URL. Any other mode expects a SubjectAdapter and a SubModel. It picks the target
 * activity from the static SubActivity.sender, stores it on the adapter, and starts it with the
 * subject's id, name and icon.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.mileria.a10thsubjectiveobjective.QListActivity;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.CategoryModel;
import com.mileria.a10thsubjectiveobjective.model.SubModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.ChapterActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.ModelChapActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubChapActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its type depends on mode: a CategoryModel for 0, a SubModel otherwise.
     */
    public final Object item;
    public final BaseAdapter adapter;

    public ItemClickListener(BaseAdapter adapter, Object object, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = object;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CategoryAdapter adapter = (CategoryAdapter) this.adapter;
                Intent intent = new Intent(adapter.context, QListActivity.class);
                CategoryModel model = (CategoryModel) item;
                intent.putExtra("qCat", model.getName());
                intent.putExtra("icon", model.getUrl());
                adapter.context.startActivity(intent);

                break;

            default:
                // sender is compared with the question, book and paper string resources, selecting
                // SubChapActivity, ChapterActivity or ModelChapActivity. When sender is null or
                // matches none of them, activityClass keeps whatever it held before.
                if (SubActivity.sender != null) {
                    if (SubActivity.sender.equals(((SubjectAdapter) this.adapter).context.getString(R.string.question))) {
                        ((SubjectAdapter) this.adapter).activityClass = SubChapActivity.class;
                    } else if (SubActivity.sender.equals(((SubjectAdapter) this.adapter).context.getString(R.string.book))) {
                        ((SubjectAdapter) this.adapter).activityClass = ChapterActivity.class;
                    } else if (SubActivity.sender.equals(((SubjectAdapter) this.adapter).context.getString(R.string.paper))) {
                        ((SubjectAdapter) this.adapter).activityClass = ModelChapActivity.class;
                    }
                }


                // The target comes from the adapter field, so a choice made on an earlier click
                // carries over.
                intent = new Intent(((SubjectAdapter) this.adapter).context, ((SubjectAdapter) this.adapter).activityClass);
                SubModel subModel = (SubModel) item;
                intent.putExtra("id", subModel.getId());
                intent.putExtra("subject", subModel.getSubName());
                intent.putExtra("icon", subModel.getSubIcon());
                ((SubjectAdapter) this.adapter).context.startActivity(intent);

                break;
        }


    }
}

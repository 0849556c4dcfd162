/*
 * Binds one list in one of three layouts chosen by viewType at construction. Type 0 shows AppModel
 * icons and names and opens each app's link on tap. Type 1 shows QListModel names, all with the
 * same image, and hands taps to SetClickListener. Any other type shows numbered SubQueModel
 * questions with a share button, both wired to BookClickListener. items and host must be set
 * before the adapter is used, and their classes must match viewType.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.AppsActivity;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.AppModel;
import com.mileria.a10thsubjectiveobjective.model.QListModel;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import java.util.ArrayList;
import java.util.List;

import l0.V_2;

public final class MultiTypeAdapter extends l0.y_2 {
    /**
     * Types 0 and 1 cast this to ArrayList, so for them it must be an ArrayList and not just any
     * List.
     */
    public List items;
    public final int viewType;
    /**
     * Its class depends on viewType: an AppsActivity for type 0, the image URL String for type 1,
     * and a Context for any other type.
     */
    public Object host;

    public MultiTypeAdapter(int type) {
        viewType = type;
    }

    @Override
    public final int a() {
        // The item count is items.size() in every branch; only the cast differs.
        switch (viewType) {
            case 1:
                return ((ArrayList) items).size();
            default:
                return items.size();
            case 0:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void e(V_2 viewHolder, int i) {
        switch (viewType) {
            case 1:
                IconTextHolder holder = (IconTextHolder) viewHolder;
                String item = ((QListModel) ((ArrayList) items).get(i)).getName();
                View v = holder.a;
                ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.c(v.getContext()).k(((String) host)).j(R.drawable.loading)).w(holder.icon);
                holder.title.setText(item);
                // SetClickListener receives the holder, the row's name and its index.
                v.setOnClickListener(new SetClickListener(holder, item, i));
                return;
            default:
                TextButtonHolder holder1 = (TextButtonHolder) viewHolder;
                SubQueModel subQueModel = (SubQueModel) items.get(i);
                String question = subQueModel.getQuestion();
                View view1 = holder1.button;
                // Rows are numbered from 1, so index 0 shows "Q1. " followed by the question
                // converted from HTML.
                holder1.title.setText(Html.fromHtml("Q" + (i + 1) + ". " + question, 63));
                View view2 = holder1.a;
                // Both listeners carry the same index: mode 0 handles a tap on the whole row, and
                // mode 1 handles the share button.
                view2.setOnClickListener(new BookClickListener(this, i, 0));
                view1.setVisibility(View.VISIBLE);
                view1.setOnClickListener(new BookClickListener(this, i, 1));
                return;
            case 0:
                ImageTextHolder holder2 = (ImageTextHolder) viewHolder;
                holder2.title.setText(((AppModel) ((ArrayList) items).get(i)).getName());
                ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.c((AppsActivity) host).k(((AppModel) ((ArrayList) items).get(i)).getIcon()).j(R.drawable.loading)).w(holder2.icon);
                View view = holder2.a;
                // Type 0 taps reach the type 0 branch of ActionClickListener, which opens the
                // app's link.
                view.setOnClickListener(new ActionClickListener(i, this, 0));
                return;
        }
    }

    @Override
    public final V_2 f(ViewGroup viewGroup) {
        LayoutInflater from;
        switch (viewType) {
            case 1:
                from = LayoutInflater.from(viewGroup.getContext());
                View inflate = from.inflate((int) R.layout.camera_list_item, viewGroup, false);
                IconTextHolder holder = new IconTextHolder(inflate);
                holder.icon = (ImageView) inflate.findViewById(R.id.ivGridCam);
                holder.title = (TextView) inflate.findViewById(R.id.tvGridCam);
                return holder;
            default:
                // Unlike the other two branches, this branch inflates with host as the Context, so
                // host must be a Context for any type other than 0 or 1.
                View inflate1 = LayoutInflater.from((Context) host).inflate(R.layout.animal_list_item, viewGroup, false);
                TextButtonHolder holder1 = new TextButtonHolder(inflate1);
                holder1.title = (TextView) inflate1.findViewById(R.id.tvAnimalTitle);
                holder1.button = (ImageButton) inflate1.findViewById(R.id.imgBtnShare);
                return holder1;
            case 0:
                from = LayoutInflater.from(viewGroup.getContext());
                inflate1 = from.inflate((int) R.layout.camera_list_item, viewGroup, false);
                ImageTextHolder holder2 = new ImageTextHolder(inflate1);
                holder2.icon = (ImageView) inflate1.findViewById(R.id.ivGridCam);
                holder2.title = (TextView) inflate1.findViewById(R.id.tvGridCam);
                return holder2;
        }
    }

}

/*
 * Lists SubQueModel questions as "Q1. ", "Q2. " and so on, converting their HTML to plain text. A
 * row tap is handled by NavigationClickListener mode 1, which opens QueDetailActivity with that
 * question. subQueList and context must be set before the adapter is used.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import java.util.ArrayList;

import l0.V_2;

public final class SubQueAdapter extends l0.y_2 {
    public ArrayList<SubQueModel> subQueList;
    public Context context;
    /**
     * Each bind overwrites these with the text of the row just bound, so they hold the last bound
     * item, not the tapped one.
     */
    public String questionText, answerText;

    @Override
    public final int a() {
        return subQueList.size();
    }

    @Override
    public final void e(V_2 holder, int i) {
        SubQueModel subQueModel = (SubQueModel) subQueList.get(i);
        questionText = String.valueOf(Html.fromHtml(subQueModel.getQuestion(), 63));
        answerText = String.valueOf(Html.fromHtml(subQueModel.getDetailAns(), 63));
        ((TitleHolder) holder).title.setText("Q" + (i + 1) + ". " + questionText);
        // Mode 1 sends the tap to NavigationClickListener's question branch, which reads the item
        // at i from subQueList again.
        holder.a.setOnClickListener(new NavigationClickListener(this, i, 1));
    }

    @Override
    public final V_2 f(ViewGroup viewGroup) {
        // Rows inflate with the context field, so it must be set before any row is created.
        View inflate = LayoutInflater.from(context).inflate((int) R.layout.animal_list_item, viewGroup, false);
        TitleHolder titleHolder = new TitleHolder(inflate);
        titleHolder.title = (TextView) inflate.findViewById(R.id.tvAnimalTitle);
        return titleHolder;
    }
}

/*
 * Lists numbered question and answer pairs, and a row's button removes that pair. Each holder
 * keeps a reference to this adapter, so ActionClickListener type 1 can remove the item from
 * questions.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import java.util.List;

import l0.V_2;

public final class QuestionAdapter extends l0.y_2 {
    public List questions;


    @Override
    public final int a() {
        return questions.size();
    }

    @Override
    public final void e(V_2 viewHolder, int i) {
        QuestionHolder holder = (QuestionHolder) viewHolder;
        List questions2 = questions;
        String qn = ((QuestionModel) questions2.get(i)).getQuestion();
        String ans = ((QuestionModel) questions2.get(i)).getAnswer();
        int type = QuestionHolder.DEFAULT_VIEW_TYPE;
        holder.questionView.setText(i + 1 + ". " + qn);
        holder.answerView.setText("Ans. " + ans);
        // The index is captured at bind time, so the removal targets whichever item sat at i when
        // the row was last bound.
        ActionClickListener listener = new ActionClickListener(i, holder, 1);
        holder.expandButton.setOnClickListener(listener);
    }

    @Override
    public final V_2 f(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate((int) R.layout.institute_list_item, viewGroup, false);
        // Passing this lets the holder reach the adapter's list when its button is tapped.
        return new QuestionHolder(this, inflate);
    }
}

package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.R;

import l0.V_2;

/**
 * Holds a question row's views, which are looked up once in the constructor, plus the adapter that
 * built it.
 */
public final class QuestionHolder extends V_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Lets ActionClickListener type 1 reach the list that owns this row.
     */
    public final QuestionAdapter owner;
    public final TextView questionView;
    public final TextView answerView;
    public final ImageButton expandButton;

    public QuestionHolder(QuestionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        questionView = itemView.findViewById(R.id.tvCqlQuestion);
        answerView = itemView.findViewById(R.id.tvCqlDescription);
        expandButton = itemView.findViewById(2131361977);
    }
}

/*
 * Toggles the current quiz question's bookmark: a tap asks
 * QuestionsActivity.containsCurrentQuestion about questionList, then either drops the saved entry
 * or appends the question being shown, so the icon matches the list after the tap.
 */
package action;

import android.view.View;

import com.mileria.a10thsubjectiveobjective.QuestionsActivity;
import com.mileria.a10thsubjectiveobjective.R;

/**
 * Click handler picked by type; 2, the only one asked for, is the quiz's bookmark button: it saves
 * the current question to questionList, or removes it when it is already there, and switches the
 * icon to match.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;

    public ActionClickListener(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // host must be a QuestionsActivity whatever type holds; any other host throws
        // ClassCastException here.
        QuestionsActivity activity = (QuestionsActivity) host;
        if (QuestionsActivity.containsCurrentQuestion(activity)) {
            activity.questionList.remove(activity.currentIndex);
            activity.floatingButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark));
        } else {
            activity.questionList.add(activity.selectedQuestions.get(activity.questionIndex));
            activity.floatingButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark_fill));
        }
    }
}

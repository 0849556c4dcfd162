/*
 * Prepares the quiz once its questions arrive: each snapshot child is appended to
 * selectedQuestions, then all six click listeners share one ValueHolder that points at the
 * activity, and the first question is animated in.
 */
package com.mileria.a10thsubjectiveobjective;

import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import util.ValueHolder;

import Z2.Snapshot;
import Z2.ValueListener;

/**
 * QuestionsActivity's database callback: fills selectedQuestions with the set's questions, wires
 * the four options, next (option_2) and share (option_1), starts the first question's animation
 * and closes the loading dialog.
 */
public final class QuestionsCallback implements ValueListener {
    public final QuestionsActivity activity;

    public QuestionsCallback(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        for (Snapshot question : snapshot.getChildren()) {
            activity.selectedQuestions.add(question.getValue(QuestionModel.class));
        }
        ValueHolder holder = new ValueHolder();
        holder.value = activity;
        for (int i = 0; i < 4; i++) {
            // optionsLayout must have at least four children; getChildAt returns null past the
            // end, and this call would then throw.
            activity.optionsLayout.getChildAt(i).setOnClickListener(new QuestionsClickListener(holder, 0));
        }
        activity.option2Button.setOnClickListener(new QuestionsClickListener(holder, 1));
        activity.option1Button.setOnClickListener(new QuestionsClickListener(holder, 2));
        // With no questions the listeners are still set and the spinner still closes; only the
        // first animation is skipped.
        if (!activity.selectedQuestions.isEmpty()) {
            QuestionModel first = (QuestionModel) activity.selectedQuestions.get(0);
            QuestionsActivity.animateOption(0, activity.questionView, activity, first.getQuestion());
        }
        activity.loadingDialog.d();
    }
}

package com.mileria.a10thsubjectiveobjective;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

/**
 * Drives the question and option animations. A type 0 end sets the text and tag and starts phase
 * 1, and a phase 1 end re-enables the options.
 */
public final class AnswerAnimationListener implements Animator.AnimatorListener {
    public final View view;
    public final QuestionsActivity activity;
    public final int type;
    public final String text;

    public AnswerAnimationListener(
            int type,
            View view,
            QuestionsActivity activity,
            String text
    ) {
        this.type = type;
        this.view = view;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {

    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        if (type == 0) {
            try {
                ((TextView) view).setText(text);
                // The counter is one-based: questionIndex 0 of 10 questions shows 1/10.
                activity.counterView.setText(activity.questionIndex + 1 + "/" + activity.selectedQuestions.size());

                if (QuestionsActivity.containsCurrentQuestion(activity)) {
                    activity.floatingButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark_fill));
                } else {
                    activity.floatingButton.setImageDrawable(activity.getDrawable(R.drawable.ic_bookmark));
                }


            } catch (ClassCastException e) {
                ((Button) view).setText(text);
            }
            // The tag equals the shown text; QuestionsClickListener finds the correct option by
            // this tag.
            view.setTag(text);
            QuestionsActivity.animateOption(1, view, activity, text);
        } else {
            // Options stay locked until a non-zero-type animation finishes.
            activity.setOptionsEnabled(true);
        }
    }

    @Override
    public final void onAnimationCancel(Animator p0) {

    }

    /*
     * THIS METHOD WILL GET EXECUTED WHEN THE ANIMATION STARTS AND THEN WE CAN ADD THINGS REQUIRED WHEN THE ANIMATION STARTS
     * */
    @Override
    public final void onAnimationStart(Animator p0) {
        if (type == 0) {
            QuestionsActivity activity = this.activity;
            // Each type 0 start launches the next option, so one question animation chains through
            // options 0 to 3, and the chain stops at 4.
            if (activity.correctCount < 4) {
                /*
                 * CORRECT COUNT MEANS THE INDEX OF THE OPTION THAT WE ARE GOING TO ANIMATE
                 * */
                // CHECK THE VALUE OF CORRECT COUNT AND SET THE APPROPRIATE STRING VALUE
                String answer = "";
                if (activity.correctCount == 0) {
                    answer = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getA();
                } else if (activity.correctCount == 1) {
                    answer = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getB();
                } else if (activity.correctCount == 2) {
                    answer = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getC();
                } else if (activity.correctCount == 3) {
                    answer = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getD();
                }
                /*
                 * WE WILL GET THE OPTION VIEW AND THEN PASS IT TO THE ANIMATE OPTION THAT WILL ANIMATE THE VIEW
                 * */
                View optionView = activity.optionsLayout.getChildAt(activity.correctCount);
                /*
                 * WE WILL ANIMATE OPTION VIEW WHICH IS ANY OF THE {A,B,C,D}
                 * */
                QuestionsActivity.animateOption(0, optionView, activity, answer);
                // INCREMENT THE CORRECT COUNT FOR NEXT TIME
                activity.correctCount++;
            }

        }
    }
}

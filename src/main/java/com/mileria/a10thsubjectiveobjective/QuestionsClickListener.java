package com.mileria.a10thsubjectiveobjective;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import util.ValueHolder;

/**
 * One click handler for the quiz screen, picked by type: 0 for an option button, 1 for the next
 * button, any other value for share. holder.value must hold the QuestionsActivity.
 */
public final class QuestionsClickListener implements View.OnClickListener {
    public final ValueHolder holder; // this variable holds the questions activity
    public final int type;

    // This is the constructor for the class that takes two parameters: a holder and an integer 'type'
    public QuestionsClickListener(ValueHolder holder, int type) {
        // Set the holder variable to the object passed as a parameter
        this.holder = holder;
        // Set the 'type' variable to the integer passed as a parameter

        this.type = type;
    }


    // THIS METHOD IS CALLED IF AN OPTION, THE NEXT BUTTON OR THE SHARE BUTTON IS CLICKED
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // holder.value is cast on every click, so it must already be set to a
                // QuestionsActivity before any click arrives.
                QuestionsActivity activity = (QuestionsActivity) holder.value; /*
                 * WE ARE GOING TO CHECK WHETHER THE ANSWER WE CHOOSE IS CORRECT OR NOT
                 * WE WILL FIRST DISABLE THE OTHER BUTTONS FROM CLICKING THEM AFTER 1 IS CLICKED
                 * SO THAT IT WON'T MAKE SENSE TO CHECK THE OTHER BUTTON AFTER 1 IS CLICKED
                 * */
                // Get the button that was clicked and cast it to a Button object
                Button selectedOption = (Button) view;

                // All options are locked after the first pick so only one answer per question
                // counts. option2Button, used as the next button, is unlocked instead.
                activity.setOptionsEnabled(false);
                activity.option2Button.setEnabled(true);
                activity.option2Button.setAlpha(1f); // THE NEXT BUTTON BECOMES FULLY VISIBLE SO THAT THE USER CAN MOVE ON


                // GET THE CORRECTOPTION AMONG THE OTHER OPTIONS
                String correctAnswer = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getAnswer();
                // Options are found by tag. AnswerAnimationListener sets each option's tag to its
                // shown text, so the tag equal to the answer marks the correct button. If no
                // option text equals the answer this is null, and only the log line runs.
                Button correctOption = activity.optionsLayout.findViewWithTag(correctAnswer);

                // Check if the selected option and the correct option are not null
                if (selectedOption != null && correctOption != null) {
                    // Check if the selected option contains the correct answer
                    if (selectedOption.getText().toString().equals(correctAnswer)) { // IF THE OPTION IS CORRECT THEN WE WILL COUNT IT AND MARK IT AS CORRECT
                        // wrongCount is raised on a correct pick, and it is the value later sent
                        // as the score extra.
                        activity.wrongCount++;
                        selectedOption.setBackgroundResource(2131230852);
                    } else {
                        // Change the background resource of the selected option and the correct option
                        selectedOption.setBackgroundResource(2131230853);
                        correctOption.setBackgroundResource(2131230852);
                    }
                } else {
                    // Log an error message if the selected option or the correct option are null
                    Log.e("ButtonBackground", "selectedOption or correctOption is null");
                }
                break;
            case 1:
                // WHEN THE NEXT BTN IS CLICKED WE WILL GO TO THE NEXT QUESTION OR THE SCORE
                activity = (QuestionsActivity) holder.value;
                activity.option2Button.setEnabled(false); // TAKE CARE IF IT WONT BE ENABLED YOU CAN'T MOVE TO THE NEXT QUESTION
                /*
                 * WE HAVE THE OTHER OPTIONS ENABLED BUT WE MAKE THE NEXT BUTTON DISABLED
                 * SO THAT CLICK ANY OF THE OPTIONS ANY TIME
                 * */
                activity.option2Button.setAlpha(0.5f);
                // Enable the option buttons
                activity.setOptionsEnabled(true);

                // GO TO THE NEXT QUESTION OR THE SCORE IF THE USER CLICKS THE NEXT BUTTON
                if (++activity.questionIndex == activity.selectedQuestions.size()) {
                    /*
                     * IF THE USER IS AT THE LAST QUESTION THEN IT MEANS THAT THE USER IS DONE WITH THE QUIZ
                     * THEN WE WILL SHOW THE USER HIS SCORES AND DESTROY THIS ACTIVITY
                     * */
                    Intent intent = new Intent(activity, ScoreActivity.class); // WE WILL START THE SCORE ACTIVITY AND FINISH THIS ACTIVITY SO THAT USER WON'T COME BACK HERE
                    // questionIndex was already advanced, so reaching size means the last question
                    // was answered. For example, with 10 questions index 9 becomes 10 and the
                    // score screen opens.
                    intent.putExtra("score", activity.wrongCount); // WE ARE STORING THE CORRECT ANSWERS IN THE INTENT VARIABLE
                    intent.putExtra("total", activity.selectedQuestions.size()); // THIS MEANS THAT HOW MANY QUESTIONS WE HAVE TOTAL
                    activity.startActivity(intent); // START THE ACTIVITY
                    activity.finish(); // FINISH THIS ACTIVITY
                } else { /*
                 * IF THE USER IS NOT AT THE LAST QUESTION THEN IT MEANS THAT THE USER IS NOT DONE WITH THE QUIZ
                 * WE WILL KEEP ON SHOWING THE USER THE QUESTIONS UNTIL THE USER COMPLETES HIS QUIZ
                 * */
                    activity.correctCount = 0; // WE HAVE TO MAKE IT 0 TO ANIMATE THE OPTIONS AGAIN FROM THE FIRST ONE
                    // correctCount is reset first because the question animation chains through
                    // options 0 to 3 using that counter. The new question text goes on
                    // questionView.
                    QuestionsActivity.animateOption(0, activity.questionView, activity, ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getQuestion()); // THIS METHOD WILL ANIMATE THE VIEW AND SET THE DATA WE GIVE IT
                }
                break;
            default:
                /*
                 * WHEN THE USER CLICKS THE SHARE THEN WE WILL GET ITS QUESTION AND OPTIONS SO THAT THE
                 * USER CAN SHARE THEM TO FRIENDS ON SOCIAL MEDIA
                 * */
                activity = (QuestionsActivity) holder.value; // WE ARE USING SHARING THE DATA TO THE OTHER APPS
                // GET THE SHARE CONTENT
                String shareContent = ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getQuestion() + "\nA. " + ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getA() + "\nB. " + ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getB() + "\nC. " + ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getC() + "\nD. " + ((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getD() + "\n https://play.google.com/store/apps/details?id=com.mileria.a10thsubjectiveobjective";

                // CODE FOR SHARE INTENT
                Intent intent = new Intent("android.intent.action.SEND");
                // The share text is the current question, its four options labelled A to D and the
                // store link. A chooser lets the user pick the target app.
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Quiz Challenge");
                intent.putExtra("android.intent.extra.TEXT", shareContent);
                activity.startActivity(Intent.createChooser(intent, "Share Via"));
        }
    }
}

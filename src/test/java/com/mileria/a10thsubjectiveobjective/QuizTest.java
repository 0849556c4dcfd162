/*
 * Robolectric tests for the objective quiz, run against a local web API started once for the
 * class. One test walks from the home card through the category grid, chapter list and set grid
 * into a quiz. It answers right and wrong in turn, then checks the score screen and its retry
 * intent. Another test opens a quiz directly to check how answers are marked, how Next locks and
 * unlocks, and how a bookmark is saved on pause. The last checks the score screen when wrong
 * answers outnumber right ones. Every click is preceded by settle, so it lands on a fully shown
 * question.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.follow;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.adapter.SetNumberAdapter;

import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @BeforeClass
    public static void api() throws Exception {
        // Runs once before the first test of the class; the screens opened here fetch their lists
        // and questions from this server, so it must be up first.
        AppTestSupport.startApi();
    }

    static Button option(QuestionsActivity quiz, int index) {
        // Options are the children of optionsLayout in display order, 0 to 3; the cast holds only
        // while every child is a Button.
        return (Button) quiz.optionsLayout.getChildAt(index);
    }

    static int background(View view) {
        // The drawable resource id Robolectric recorded when the background was inflated, so a
        // test can compare it with ids such as R.drawable.option_right.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Waits until the question and its four options have animated in. */
    static void settle(QuestionsActivity quiz, int number) throws InterruptedException {
        // The counter reads number/total, so the second of four questions waits for "2/4"; only
        // the fourth option's alpha and enabled state are checked for the options.
        waitFor(() -> quiz.counterView.getText().toString().equals(number + "/" + quiz.selectedQuestions.size())
                && option(quiz, 3).getAlpha() == 1f && option(quiz, 3).isEnabled() && quiz.questionView.getAlpha() == 1f);
    }

    static String answer(QuestionsActivity quiz) {
        // The entry at questionIndex in selectedQuestions is cast to QuestionModel to read its
        // answer text.
        return ((QuestionModel) quiz.selectedQuestions.get(quiz.questionIndex)).getAnswer();
    }

    static Button wrongOption(QuestionsActivity quiz) {
        // Returns the first option whose text is not the answer; with four distinct option texts
        // at most one matches, so the unbounded loop ends by index 1.
        for (int i = 0; ; i++) {
            if (!option(quiz, i).getText().toString().equals(answer(quiz))) {
                return option(quiz, i);
            }
        }
    }

    @Test
    public void categoryToChapterToSetToScoreAndRetry() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.objectiveCard).performClick();
        CategoryActivity categories = follow(home, CategoryActivity.class);
        // The category adapter is set only once the categories have arrived, so its count and
        // views are read after this wait.
        waitFor(() -> categories.adapter != null);
        assertEquals(2, categories.adapter.getCount());
        // A view built with a null convertView carries the cell's own click handling; position 1
        // is the second category, Mathematics.
        View second = categories.adapter.getView(1, null, categories.gridView);
        assertEquals("Mathematics", ((TextView) second.findViewById(R.id.cat_name)).getText().toString());
        second.performClick();

        QListActivity chapters = follow(categories, QListActivity.class);
        waitFor(() -> chapters.qListAdapter != null);
        assertEquals("Mathematics", chapters.getSupportActionBar().getTitle().toString());
        View first = row(chapters.recyclerView, 0);
        assertEquals("Real Numbers", ((TextView) first.findViewById(R.id.tvGridCam)).getText().toString());
        first.performClick();

        SetActivity sets = follow(chapters, SetActivity.class);
        // The set grid's adapter is read back from the view so a cell can be built and clicked the
        // same way as in the category grid.
        SetNumberAdapter setNumbers = (SetNumberAdapter) sets.gridView.getAdapter();
        assertEquals(2, setNumbers.getCount());
        // The interstitial is delivered by a post to the main looper, so this waits for that post
        // before the set is clicked.
        waitFor(() -> setNumbers.interstitialAd != null);
        View setTwo = setNumbers.getView(1, null, sets.gridView);
        assertEquals("2", ((TextView) setTwo.findViewById(R.id.set_number)).getText().toString());
        setTwo.performClick();

        QuestionsActivity quiz = follow(sets, QuestionsActivity.class);
        assertEquals("Real Numbers", ((TextView) quiz.findViewById(R.id.chapter_title)).getText().toString());
        // Odd questions are answered right and even ones wrong, so four questions give two right
        // and two wrong, as the score screen checks below.
        for (int number = 1; number <= 4; number++) {
            settle(quiz, number);
            // The right option is found by its tag, which holds the answer text; findViewWithTag
            // compares tags with equals.
            Button pick = number % 2 == 1 ? quiz.optionsLayout.findViewWithTag(answer(quiz)) : wrongOption(quiz);
            pick.performClick();
            // option2Button is Next; after the fourth question it leads to the score screen.
            quiz.option2Button.performClick();
        }

        ScoreActivity score = follow(quiz, ScoreActivity.class);
        assertEquals("4", score.totalView.getText().toString());
        assertEquals("2", score.correctView.getText().toString());
        assertEquals("2", score.wrongView.getText().toString());
        // A two-two split shows the objective image; the last test shows that one right out of
        // four shows inspired instead.
        assertEquals(R.drawable.objective, shadowOf(score.scoreImage.getDrawable()).getCreatedFromResId());

        score.retryButton.performClick();
        // The retry intent is read from the shadow rather than followed, to check its target and
        // extras.
        Intent retry = shadowOf(score).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), retry.getComponent().getClassName());
        // Retry opens the quiz again with setId and chapName extras, the chapter being the one
        // just played.
        assertEquals("m2", retry.getStringExtra("setId"));
        assertEquals("Real Numbers", retry.getStringExtra("chName"));
        // The score screen finishes itself on retry, so it is not left behind the new quiz.
        assertTrue(score.isFinishing());
    }

    @Test
    public void answerRulesLockedNextAndBookmark() throws Exception {
        // Opens a quiz directly with set gs1 of chapter Light, skipping the navigation of the
        // first test.
        Intent intent = new Intent().putExtra("setId", "gs1").putExtra("chName", "Light");
        QuestionsActivity quiz = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        settle(quiz, 1);
        // Next stays disabled until an option is picked.
        assertFalse(quiz.option2Button.isEnabled());

        // a wrong pick marks it wrong and the right one right, and unlocks next
        Button wrong = wrongOption(quiz);
        Button right = quiz.optionsLayout.findViewWithTag(answer(quiz));
        wrong.performClick();
        assertEquals(R.drawable.option_wrong, background(wrong));
        assertEquals(R.drawable.option_right, background(right));
        assertTrue(quiz.option2Button.isEnabled());
        // Options are locked once answered, including the right one.
        assertFalse(right.isEnabled());

        // bookmark on and off, saved under GK_QUIZ_IN_HINDI/QUESTIONS on pause
        quiz.floatingButton.performClick();
        // questionList holds the bookmarked questions; one tap adds the current question.
        assertEquals(1, quiz.questionList.size());
        assertEquals(R.drawable.ic_bookmark_fill, shadowOf(quiz.floatingButton.getDrawable()).getCreatedFromResId());
        // onPause is called directly to force the save; the saved value is JSON, checked by
        // substring for the question text and its set id, and printed as the message if the check
        // fails.
        quiz.onPause();
        String saved = quiz.getSharedPreferences("GK_QUIZ_IN_HINDI", Context.MODE_PRIVATE).getString("QUESTIONS", "");
        assertTrue(saved, saved.contains("\"question\":\"The speed of light in vacuum is about\"") && saved.contains("\"set\":\"gs1\""));
        quiz.floatingButton.performClick();
        // A second tap removes the same question and restores the empty icon.
        assertTrue(quiz.questionList.isEmpty());
        assertEquals(R.drawable.ic_bookmark, shadowOf(quiz.floatingButton.getDrawable()).getCreatedFromResId());

        // next locks itself again; a right pick marks only the pick
        quiz.option2Button.performClick();
        // Next locks again as soon as it moves on, before the next question is answered.
        assertFalse(quiz.option2Button.isEnabled());
        settle(quiz, 2);
        Button pick = quiz.optionsLayout.findViewWithTag(answer(quiz));
        pick.performClick();
        for (int i = 0; i < 4; i++) {
            // Every option other than the pick keeps the plain rounded_option_button background.
            assertEquals(option(quiz, i) == pick ? R.drawable.option_right : R.drawable.rounded_option_button, background(option(quiz, i)));
        }
    }

    @Test
    public void moreWrongThanRightShowsTheSorryImageAndText() {
        // A score of 1 out of 4 leaves 4 - 1 = 3 wrong, more wrong than right.
        Intent intent = new Intent().putExtra("score", 1).putExtra("total", 4);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        assertEquals("3", score.wrongView.getText().toString());
        assertEquals(R.drawable.inspired, shadowOf(score.scoreImage.getDrawable()).getCreatedFromResId());
        // The result text is compared with the sorry_text string resource rather than a literal.
        assertEquals(score.getString(R.string.sorry_text), score.resultText.getText().toString());
    }
}

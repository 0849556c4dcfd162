/*
 * Robolectric tests for the subjective side, run against a local web API started once for the
 * class. SubActivity is opened with a sender extra that chooses subjective, objective or model
 * paper subjects. The tests check each list, and the retry path when the server is stopped. They
 * also walk from a subject through its chapters and questions into the paged detail screen, with
 * bookmarking and a back press through the interstitial. The last test checks that a list answered
 * after its screen finished leaves a newer screen's questions alone, since SubQueActivity keeps
 * them in a static field.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.follow;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.model.SubModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.QueDetailActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubChapActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubQueActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectiveTest {

    @BeforeClass
    public static void api() throws Exception {
        // Starts the web API once for the class; each screen here reads its lists from it, and one
        // test stops and restarts it.
        AppTestSupport.startApi();
    }

    static SubActivity subjects(String sender) {
        // The sender extra picks which group of subjects the screen loads and which title it
        // shows.
        Intent intent = new Intent().putExtra("sender", sender);
        return Robolectric.buildActivity(SubActivity.class, intent).setup().get();
    }

    static String subjectName(SubActivity screen, int position) {
        // subjects is read in grid order; the entry is cast to SubModel to get its name.
        return ((SubModel) screen.subjects.get(position)).getSubName();
    }

    @Test
    public void eachSenderLoadsItsOwnSubjects() throws Exception {
        // Each row is the sender, the expected bar title, then the subject names in order, so the
        // expected count is length - 2, e.g. 5 - 2 = 3 for subjective.
        String[][] sections = {
                {"subjective", "Subjective", "Science", "Social Science", "Hindi"},
                {"objective", "Objective", "Mathematics", "Science"},
                {"model_paper", "Model Paper", "Science", "Mathematics"},
        };
        for (String[] section : sections) {
            SubActivity screen = subjects(section[0]);
            // The grid's adapter is set only once the subjects have arrived.
            waitFor(() -> screen.gridView.getAdapter() != null);
            assertEquals(section[1], screen.getSupportActionBar().getTitle().toString());
            assertEquals(section.length - 2, screen.gridView.getAdapter().getCount());
            for (int i = 2; i < section.length; i++) {
                assertEquals(section[i], subjectName(screen, i - 2));
            }
            // A freshly built first cell must show the same name as the model list's first
            // subject.
            View cell = screen.gridView.getAdapter().getView(0, null, screen.gridView);
            assertEquals(section[2], ((TextView) cell.findViewById(R.id.cat_name)).getText().toString());
        }
    }

    @Test
    public void failedRequestShowsRetryAndRetryFillsTheGrid() throws Exception {
        // With the server stopped the subject request fails, which shows the retry button and a
        // toast instead of filling the grid.
        WebApiServer.stop();
        // Declared before the try so the steps after the restart can use it; it is assigned once,
        // so the lambdas may capture it.
        SubActivity screen;
        try {
            screen = subjects("objective");
            waitFor(() -> screen.retryButton.getVisibility() == View.VISIBLE);
            assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.gridView.getAdapter() == null);
        } finally {
            // Restarted in finally so a failed check above does not leave the server down for the
            // retry or any later test.
            WebApiServer.start();
        }
        // After the restart a retry loads the objective subjects, two of them, and hides the
        // button again.
        screen.retryButton.performClick();
        waitFor(() -> screen.gridView.getAdapter() != null);
        assertEquals(2, screen.gridView.getAdapter().getCount());
        assertEquals(View.GONE, screen.retryButton.getVisibility());
    }

    @Test
    public void subjectToChaptersToQuestionsToDetail() throws Exception {
        SubActivity grid = subjects("subjective");
        waitFor(() -> grid.gridView.getAdapter() != null);
        // Cell 0 of the subjective grid is Science, whose chapter list opens with Science as its
        // title.
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();

        SubChapActivity chapters = follow(grid, SubChapActivity.class);
        assertEquals("Science", chapters.getSupportActionBar().getTitle().toString());
        waitFor(() -> chapters.recyclerView.getAdapter() != null);
        assertEquals(2, chapters.recyclerView.getAdapter().getItemCount());
        // The chapter list holds two chapters; clicking the first opens its questions.
        View first = row(chapters.recyclerView, 0);
        assertEquals("Chemical Reactions and Equations", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();

        SubQueActivity questions = follow(chapters, SubQueActivity.class);
        waitFor(() -> questions.recyclerView.getAdapter() != null);
        // The header shows the chapter with a "Chapter : " prefix and the count of its three
        // questions.
        assertEquals("Chapter : Chemical Reactions and Equations", questions.titleText.getText().toString());
        assertEquals("Total Questions : 3", questions.infoText.getText().toString());
        View third = row(questions.recyclerView, 2);
        // List rows number each question, so the third reads "Q3. " before its text.
        assertEquals("Q3. What is a balanced chemical equation?",
                ((TextView) third.findViewById(R.id.tvAnimalTitle)).getText().toString());
        third.performClick();

        QueDetailActivity detail = follow(questions, QueDetailActivity.class);
        // Opening the third row starts the pager at position 2, and its tab reads position + 1 OF
        // count, 3 OF 3.
        assertEquals(2, detail.viewPager.getCurrentItem());
        assertEquals("3 OF 3", detail.tabLayout.getTabAt(2).getText().toString());
        assertEquals("Chemical Reactions and Equations", detail.titleView.getText().toString());
        // the page's question is parsed from its markup, as in the list
        boolean parsed = false;
        // The pager keeps only some pages as children, and not in position order, so every
        // attached page is searched for the question text.
        for (int i = 0; i < detail.viewPager.getChildCount(); i++) {
            TextView question = detail.viewPager.getChildAt(i).findViewById(R.id.tvQldQuestion);
            parsed |= question.getText().toString().equals("What is a balanced chemical equation?");
        }
        assertTrue(parsed);

        // bookmark on, saved on pause, icon filled; then off again
        detail.bookmarkButton.performClick();
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark_fill, shadowOf(detail.bookmarkButton.getDrawable()).getCreatedFromResId());
        // onPause is called directly to force the save; the value under BOOKMARKED/QUESTIONS is
        // JSON, checked by substring for question id 3 and chapter id 101.
        detail.onPause();
        String saved = detail.getSharedPreferences("BOOKMARKED", Context.MODE_PRIVATE).getString("QUESTIONS", "");
        assertTrue(saved, saved.contains("\"id\":\"3\"") && saved.contains("\"chapID\":\"101\""));
        // onResume rereads the bookmarks, and the icon must stay filled.
        detail.onResume();
        assertEquals(R.drawable.ic_bookmark_fill, shadowOf(detail.bookmarkButton.getDrawable()).getCreatedFromResId());

        detail.bookmarkButton.performClick();
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark, shadowOf(detail.bookmarkButton.getDrawable()).getCreatedFromResId());
        // Removing the only bookmark empties the detail screen's questions list, and a later
        // resume keeps the empty icon.
        assertTrue(detail.questions.isEmpty());
        detail.onResume();
        assertEquals(R.drawable.ic_bookmark, shadowOf(detail.bookmarkButton.getDrawable()).getCreatedFromResId());

        // back goes through the interstitial, whose dismissal closes the screen
        waitFor(() -> detail.interstitialAd != null);
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
    }

    /**
     * Builds the extras a question list screen opens with: the chapter's id and name.
     */
    static Intent chapter(String id, String name) {
        return new Intent().putExtra("chapID", id).putExtra("chapName", name);
    }

    @Test
    public void lateAnswerForALeftChapterStaysOutOfTheNextOne() throws Exception {
        // create() only: the request for chapter 101 starts, but the screen is never resumed.
        SubQueActivity left = Robolectric.buildActivity(SubQueActivity.class,
                chapter("101", "Chemical Reactions and Equations")).create().get();
        Thread.sleep(500); // its answer is now waiting on the main thread
        // Finished while its answer is still queued, so that answer arrives for a screen that is
        // gone.
        left.finish();

        SubQueActivity next = Robolectric.buildActivity(SubQueActivity.class, chapter("102", "Life Processes")).setup().get();
        waitFor(() -> next.adapter != null);
        // Runs every task still queued on the main thread, including the late answer for chapter
        // 101.
        shadowOf(Looper.getMainLooper()).idle();
        // questions is static and so shared by both screens; it must hold chapter 102's two
        // questions, not chapter 101's three.
        assertEquals(2, SubQueActivity.questions.size());
        assertEquals("Total Questions : 2", next.infoText.getText().toString());
    }
}

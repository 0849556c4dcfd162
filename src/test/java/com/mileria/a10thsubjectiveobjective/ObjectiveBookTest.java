/*
 * Walks the objective path from the subject grid to ChapterActivity to WebActivity against the
 * local API, then checks that a question card's button toggles its answer. The other two tests
 * build ChapterActivity directly. One runs with the server stopped and restarts it before pressing
 * retry. The other serves a chapter list through serveApiJson and restores the returned api.data
 * value in a finally block.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.follow;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.serveApiJson;
import static com.mileria.a10thsubjectiveobjective.SubjectiveTest.subjects;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.mileria.a10thsubjectiveobjective.sqlActivities.ChapterActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveBookTest {

    @BeforeClass
    public static void api() throws Exception {
        AppTestSupport.startApi();
    }

    @Test
    public void chapterOpensItsQuestionsAndTheAnswerButtonTogglesTheAnswer() throws Exception {
        SubActivity grid = subjects("objective");
        waitFor(() -> grid.gridView.getAdapter() != null);
        // Passing a null convertView inflates a fresh cell, and clicking it runs the same listener
        // a tap on the grid would.
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();

        ChapterActivity chapters = follow(grid, ChapterActivity.class);
        waitFor(() -> chapters.chapterAdapter != null && chapters.chapterAdapter.interstitialAd != null);
        assertEquals("Mathematics", chapters.getSupportActionBar().getTitle().toString());
        assertEquals(2, chapters.chapterAdapter.getItemCount());
        View second = row(chapters.recyclerView, 1);
        assertEquals("Polynomials", ((TextView) second.findViewById(R.id.tvGridCam)).getText().toString());
        second.performClick();

        // peekNextStartedActivity leaves the intent queued, so follow on the next line can still
        // consume it.
        Intent next = shadowOf(chapters).peekNextStartedActivity();
        // The intent must carry the tapped row's chapter id and name, not those of the first row.
        assertEquals("1102", next.getStringExtra("chapID"));
        assertEquals("Polynomials", next.getStringExtra("chapName"));
        WebActivity questions = follow(chapters, WebActivity.class);
        waitFor(() -> questions.adapter != null);
        assertEquals("Polynomials", questions.getSupportActionBar().getTitle().toString());
        assertEquals(2, questions.adapter.getItemCount());

        View card = row(questions.recyclerView, 0);
        WebView question = card.findViewById(R.id.question_description);
        // Question text is rendered as HTML in a WebView, so the check reads the data last passed
        // to loadDataWithBaseURL.
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("Zeroes of x<sup>2</sup> - 4?"));
        TextView answer = card.findViewById(R.id.tv_answer);
        Button toggle = card.findViewById(R.id.button);
        // INVISIBLE, unlike GONE, keeps the answer's layout space, so showing it must not change
        // the card's height.
        assertEquals(View.INVISIBLE, answer.getVisibility());
        String showLabel = toggle.getText().toString();
        assertTrue(showLabel.startsWith("Ans. "));

        toggle.performClick();
        // The row is looked up again after each click in case the adapter rebound or replaced the
        // view.
        card = row(questions.recyclerView, 0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_answer).getVisibility());
        assertEquals("2 and -2", ((TextView) card.findViewById(R.id.tv_answer)).getText().toString().trim());
        // Once the answer shows, the button carries the Hindi hide label; a second click must
        // bring back the original Ans. label.
        assertEquals("बंद करें", ((Button) card.findViewById(R.id.button)).getText().toString());

        card.findViewById(R.id.button).performClick();
        card = row(questions.recyclerView, 0);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tv_answer).getVisibility());
        assertEquals(showLabel, ((Button) card.findViewById(R.id.button)).getText().toString());
    }

    @Test
    public void failedChapterRequestShowsRetryAndRetryFillsTheGrid() throws Exception {
        Intent intent = new Intent().putExtra("id", "11").putExtra("subject", "Mathematics").putExtra("icon", "x.png");
        WebApiServer.stop();
        ChapterActivity chapters;
        try {
            chapters = Robolectric.buildActivity(ChapterActivity.class, intent).setup().get();
            // The toast text is checked as a literal string here, so changing the message wording
            // breaks this assertion.
            waitFor(() -> chapters.retryButton.getVisibility() == View.VISIBLE);
            assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        } finally {
            WebApiServer.start();
        }
        // Retry runs after the server is back, so the same screen must now load both chapters and
        // hide the button.
        chapters.retryButton.performClick();
        waitFor(() -> chapters.chapterAdapter != null);
        assertEquals(2, chapters.chapterAdapter.getItemCount());
        assertEquals(View.GONE, chapters.retryButton.getVisibility());
    }

    @Test
    public void chapterAnswerLackingAFieldShowsRetry() throws Exception {
        Intent intent = new Intent().putExtra("id", "11").putExtra("subject", "Mathematics").putExtra("icon", "x.png");
        // The single chapter has only id and subID; the screen must end in the retry state, show
        // the toast and close the loading dialog.
        String data = serveApiJson("{\"chapters\": [{\"id\": \"1101\", \"subID\": \"11\"}]}");
        try {
            ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, intent).setup().get();
            waitFor(() -> chapters.retryButton.getVisibility() == View.VISIBLE);
            assertFalse(chapters.loadingHelper.dialog.isShowing());
            assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.data", data);
        }
    }
}

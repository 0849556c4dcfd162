/*
 * Exercises BookmarkActivity's two tabs against bookmark lists seeded directly into
 * SharedPreferences. The objective tab reads the QUESTIONS key of GK_QUIZ_IN_HINDI and the
 * subjective tab reads the same key of BOOKMARKED. Each test seeds with save before building the
 * activity, switches tabs with page, and then asserts on rows, on removals and on what pausing
 * writes back, which saved reads. The last test follows a subjective row into BookDetailActivity
 * and checks its share and back handling.
 */
package com.mileria.a10thsubjectiveobjective;

import static com.mileria.a10thsubjectiveobjective.AppTestSupport.follow;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.waitFor;
import static com.mileria.a10thsubjectiveobjective.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsubjectiveobjective.fragments.ObjBookFragment;
import com.mileria.a10thsubjectiveobjective.fragments.SubBookFragment;
import com.mileria.a10thsubjectiveobjective.sqlActivities.BookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    /**
     * Two quiz entries in one set. The first test removes the HCF entry, so only the LCM text
     * should survive in storage after pause.
     */
    static final String QUIZ = "[{\"question\":\"HCF of 12 and 18 is\",\"a\":\"2\",\"b\":\"3\",\"c\":\"6\",\"d\":\"9\",\"answer\":\"6\",\"set\":\"m1\"},"
            + "{\"question\":\"LCM of 4 and 6 is\",\"a\":\"12\",\"b\":\"24\",\"c\":\"6\",\"d\":\"2\",\"answer\":\"12\",\"set\":\"m1\"}]";
    /**
     * Two subjective entries from different chapters; the HTML in detailAns is expected to reach
     * the shared text as plain words.
     */
    static final String SUBJECTIVE = "[{\"id\":\"1\",\"question\":\"What is a chemical reaction?\",\"detailAns\":\"<p>New substances form.</p>\",\"chapID\":\"101\"},"
            + "{\"id\":\"4\",\"question\":\"What is photosynthesis?\",\"detailAns\":\"<p>Plants make <b>glucose</b>.</p>\",\"chapID\":\"102\"}]";

    /**
     * commit writes synchronously, so an activity built on the next line already sees the seeded
     * list.
     */
    static void save(String preferences, String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences(preferences, Context.MODE_PRIVATE)
                .edit().putString("QUESTIONS", json).commit();
    }

    static String saved(String preferences) {
        // Falls back to an empty string when nothing is stored, so the contains checks then fail
        // instead of throwing.
        return RuntimeEnvironment.getApplication().getSharedPreferences(preferences, Context.MODE_PRIVATE).getString("QUESTIONS", "");
    }

    static Fragment page(BookmarkActivity screen, int position) throws InterruptedException {
        // Passing false jumps straight to the page without animation. ViewPager2's
        // FragmentStateAdapter tags each fragment "f" plus its item id, which defaults to the
        // position, so the lookup finds the page once it is attached, and the view check also
        // waits for its layout.
        screen.viewPager.setCurrentItem(position, false);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && screen.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsItsOwnAndRemovalIsSavedOnPause() throws Exception {
        save("GK_QUIZ_IN_HINDI", QUIZ);
        save("BOOKMARKED", SUBJECTIVE);
        ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class).setup();
        BookmarkActivity screen = controller.get();
        assertEquals("Objective", screen.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Subjective", screen.tabLayout.getTabAt(1).getText().toString());

        ObjBookFragment quiz = (ObjBookFragment) page(screen, 0);
        assertEquals(View.VISIBLE, quiz.recyclerView.getVisibility());
        assertEquals(2, quiz.recyclerView.getAdapter().getItemCount());
        View first = row(quiz.recyclerView, 0);
        assertEquals("1. HCF of 12 and 18 is", text(first, R.id.tvCqlQuestion));
        assertEquals("Ans. 6", text(first, R.id.tvCqlDescription));
        // Removal shrinks the adapter at once. The former second row moves to index 0 and is
        // renumbered from 2 to 1.
        first.findViewById(R.id.remove_button).performClick();
        assertEquals(1, quiz.recyclerView.getAdapter().getItemCount());
        assertEquals("1. LCM of 4 and 6 is", text(row(quiz.recyclerView, 0), R.id.tvCqlQuestion));

        SubBookFragment subjective = (SubBookFragment) page(screen, 1);
        RecyclerView list = subjective.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Q2. What is photosynthesis?", text(row(list, 1), R.id.tvAnimalTitle));
        // In this row, imgBtnShare removes the entry. Clicking row 0 drops the chemical reaction
        // question, and photosynthesis moves from Q2 to Q1.
        row(list, 0).findViewById(R.id.imgBtnShare).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Q1. What is photosynthesis?", text(row(list, 0), R.id.tvAnimalTitle));

        // Removals are written back only when the activity pauses, so storage is checked here and
        // not after each click.
        controller.pause();
        assertTrue(saved("GK_QUIZ_IN_HINDI").contains("LCM of 4 and 6") && !saved("GK_QUIZ_IN_HINDI").contains("HCF of 12"));
        assertTrue(saved("BOOKMARKED").contains("photosynthesis") && !saved("BOOKMARKED").contains("chemical reaction"));
    }

    @Test
    public void nothingSavedShowsTheEmptyView() throws Exception {
        // Nothing is saved in this test, and Robolectric gives each test fresh preferences, so
        // both keys read empty and both tabs must show their empty layout.
        BookmarkActivity screen = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        ObjBookFragment quiz = (ObjBookFragment) page(screen, 0);
        assertEquals(View.VISIBLE, quiz.emptyLayout.getVisibility());
        assertEquals(View.GONE, quiz.recyclerView.getVisibility());
        SubBookFragment subjective = (SubBookFragment) page(screen, 1);
        assertEquals(View.VISIBLE, subjective.emptyLayout.getVisibility());
        assertEquals(View.GONE, subjective.recyclerView.getVisibility());
    }

    @Test
    public void subjectiveBookmarkOpensTheDetailPage() throws Exception {
        save("BOOKMARKED", SUBJECTIVE);
        BookmarkActivity screen = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        SubBookFragment subjective = (SubBookFragment) page(screen, 1);
        // Row 1 is the photosynthesis entry, and the detail page must open on that same index.
        row(subjective.recyclerView, 1).performClick();

        BookDetailActivity detail = follow(screen, BookDetailActivity.class);
        assertEquals("Bookmarks", detail.titleView.getText().toString());
        assertEquals(1, detail.viewPager.getCurrentItem());
        // Tab labels count from one over the total, so with two bookmarks the tab at index 1 reads
        // 2 OF 2.
        assertEquals("2 OF 2", detail.tabLayout.getTabAt(1).getText().toString());

        // On this screen homeButton starts the share chooser. Its wrapped intent must carry the
        // question first, then the answer with the HTML tags removed.
        detail.homeButton.performClick();
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("What is photosynthesis?") && shared.contains("Plants make glucose."));

        // Back is pressed only after the interstitial ad has loaded, and even then the screen must
        // finish.
        waitFor(() -> detail.interstitialAd != null);
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
    }
}

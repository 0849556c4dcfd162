/*
 * Checks the six home-screen cards with one table-driven loop. Each table row gives the card's
 * view id, its expected title, its icon resource, the activity it opens and the sender extra, or
 * null when no sender may be sent. One activity instance serves all six clicks, because each
 * getNextStartedActivity call consumes the intent the previous click started.
 */
package com.mileria.a10thsubjectiveobjective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mileria.a10thsubjectiveobjective.sqlActivities.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void sixCardsOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Class 10th", ((Toolbar) home.findViewById(R.id.tool_bar)).getTitle().toString());

        // Three cards open SubActivity and differ only in sender: subjective, objective and
        // model_paper.
        Object[][] cards = {
                {R.id.subjectiveCard, "Subjective", R.drawable.sc_icon, SubActivity.class, "subjective"},
                {R.id.objectiveCard, "Objective", R.drawable.objective, CategoryActivity.class, null},
                {R.id.objectiveSubCard, "Objective", R.drawable.objective_sub, SubActivity.class, "objective"},
                {R.id.modelPaperCard, "Model Paper", R.drawable.model_paper, SubActivity.class, "model_paper"},
                {R.id.bookmark, "Bookmarks", R.drawable.bookmark, BookmarkActivity.class, null},
                {R.id.appsCard, "Apps", R.drawable.apps, AppsActivity.class, null},
        };
        for (Object[] card : cards) {
            View view = home.findViewById((Integer) card[0]);
            assertEquals(card[1], ((TextView) view.findViewById(R.id.title)).getText().toString());
            // getCreatedFromResId reports which resource the shadowed drawable was loaded from, so
            // the icon is compared by resource id and not by pixels.
            assertEquals((int) (Integer) card[2], shadowOf(((ImageView) view.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
            view.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) card[3]).getName(), next.getComponent().getClassName());
            // A null in the last column means the intent must have no sender extra at all.
            if (card[4] == null) {
                assertNull(next.getStringExtra("sender"));
            } else {
                assertEquals(card[4], next.getStringExtra("sender"));
            }
        }
    }
}

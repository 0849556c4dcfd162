/*
 * Sets up the bookmarks screen: after the edge-to-edge and toolbar setup, a ViewPager2 backed by
 * BookmarkPagerAdapter supplies the pages, and TabLayoutMediator keeps the tab strip and the pager
 * in step both ways. The up arrow just finishes the activity.
 */
package com.mileria.a10thsubjectiveobjective;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import listener.MultiListener;

import util.ScreenSetup;

import java.util.Objects;

/**
 * The saved questions in two tabs: the quiz questions, then the subjective questions.
 */
public class BookmarkActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bookmark);
        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(19));

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.bookmark_toolbar);
        toolbar.setTitle("Bookmarks");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // The pager needs its adapter before the mediator is attached; attach throws
        // IllegalStateException when the ViewPager2 has none.
        viewPager.setAdapter(new BookmarkPagerAdapter(this));
        // Tab 0 reads Objective and every other position reads Subjective, so an added third page
        // would also be labelled Subjective.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(position == 0 ? "Objective" : "Subjective")).attach();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

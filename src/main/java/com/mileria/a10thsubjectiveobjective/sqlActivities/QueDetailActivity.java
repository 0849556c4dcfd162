/*
 * Shows one chapter's questions in a tabbed pager and lets the reader bookmark them. Bookmarks are
 * kept in the "BOOKMARKED" preferences as a JSON list of SubQueModel under "QUESTIONS". onCreate
 * reads that list into questions, and onPause writes the whole list back. isBookmarked compares
 * the list with SubQueActivity.questions at the current page, and onResume uses the result to pick
 * the filled or outline icon. Buttons, page changes and system back go to helper objects built
 * with this activity.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.adapter.AdLoadCallback;
import app.adapter.SubQuePagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import java.util.ArrayList;
import java.util.List;

public class QueDetailActivity extends AppCompatActivity {
    public ImageView backButton,prevButton,bookmarkButton;
    public TextView titleView;
    public ViewPager viewPager;
    public int position;
    public List<SubQueModel> questions;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public SubQuePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    /**
     * Index in questions of the saved match for the current page, set by isBookmarked. It keeps
     * its previous value when nothing matches.
     */
    public int currentIndex;
    public static final int INITIAL_POSITION = 0;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.que_detail_layout);

        final View mainLayout = findViewById(R.id.main);
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load full page ads
        InterstitialAd.load(this, getString(R.string.full_page_ad),adRequest, new AdLoadCallback(4,this));

        prefs=getSharedPreferences("BOOKMARKED", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        gson = new Gson();

        String json = prefs.getString("QUESTIONS", "");
        TypeToken<List<SubQueModel>> token = new TypeToken<List<SubQueModel>>() {};
        // Gson returns null for the empty default string, so on first use, before anything is
        // saved, questions falls back to an empty list below.
        questions = gson.fromJson(json, token.getType());

        if (questions == null) {
            questions = new ArrayList<>();
        }

        // A missing "position" extra reads as 0, the first page, but the extras bundle itself must
        // be present.
        position = getIntent().getExtras().getInt("position");

        backButton = findViewById(R.id.que_back);
        titleView = findViewById(R.id.que_title);
        prevButton = findViewById(R.id.prev);
        bookmarkButton = findViewById(R.id.bookmark);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // The title comes from a static field of SubQueActivity, so that screen must have set it
        // before this one opens.
        titleView.setText(SubQueActivity.chapterName);

        pagerAdapter = new SubQuePagerAdapter(1);
         pagerAdapter.setHost(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position, true);

        pagerAdapter.notifyDataSetChanged();

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new QueBookmarkListener(QueDetailActivity.this));

        prevButton.setOnClickListener(new QueDetailClickListener(QueDetailActivity.this,INITIAL_POSITION));

        bookmarkButton.setOnClickListener(new QueDetailClickListener(QueDetailActivity.this,1));

        // The buttons pass codes 0, 1 and 2 in order, and the system back callback reuses code 2,
        // the same code as the back button.
        backButton.setOnClickListener(new QueDetailClickListener(QueDetailActivity.this,2));

        final DetailBackCallback callback = new DetailBackCallback(this, 2);
        getOnBackPressedDispatcher().addCallback(callback);


    }

    @Override
    public final void onPause() {
        super.onPause();
        // The whole list is serialized and overwrites the earlier value, so the list's current
        // state is saved at every pause. apply writes it in the background.
        String json = gson.toJson(questions);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isBookmarked()){
            bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_bookmark_fill));
        } else {
            bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_bookmark));
        }
    }

    public final boolean isBookmarked(){
        int i = 0;
        boolean check = false;
        // Each saved entry is matched on both id and chapID, so equal ids from different chapters
        // don't count. The loop doesn't stop at a match, so with duplicates currentIndex ends at
        // the last one. For example, saved [A/ch1, B/ch2, B/ch2] with the current page B/ch2 gives
        // true and currentIndex 2. An empty list returns false. SubQueActivity.questions must hold
        // the current page index, and saved ids and chapIDs must be non-null.
        for (SubQueModel n : questions){
            if (n.getId().equals(SubQueActivity.questions.get(viewPager.getCurrentItem()).getId()) && (n.getChapID().equals(SubQueActivity.questions
                    .get(viewPager.getCurrentItem()).getChapID()))){
                currentIndex=i;
                check=true;
            }
            i++;
        }
        return check;
    }


}

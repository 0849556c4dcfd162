/*
 * Shows a tabbed pager of questions under a fixed "Bookmarks" title, opened at the page index
 * passed in the launching intent. onCreate does all the work in one pass. It pads the root for
 * system bars and requests a banner and an interstitial ad with one shared AdRequest. It then
 * attaches a SubQuePagerAdapter to the ViewPager and links the TabLayout to that pager. The home
 * and back buttons and the system back press are handed to helper objects that receive this
 * activity and an int code.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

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
import com.mileria.a10thsubjectiveobjective.R;

public class BookDetailActivity extends AppCompatActivity {
    public ImageView backButton,homeButton;
    public TextView titleView;
    public ViewPager viewPager;
    public int selectedPosition;
    public SubQuePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public static final int INITIAL_TAB = 0;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.book_detail_layout);

        final View mainLayout = findViewById(R.id.main);
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Returning CONSUMED stops the insets from reaching child views, so nothing inside is
            // padded a second time.
            return WindowInsetsCompat.CONSUMED;
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load full page ads
        InterstitialAd.load(this, getString(R.string.full_page_ad),adRequest, new AdLoadCallback(3,this));

        // The launching intent must carry an extras bundle. A missing "pos" key reads as 0, the
        // first page.
        selectedPosition = getIntent().getExtras().getInt("pos");

        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        homeButton = findViewById(R.id.home);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        titleView.setText("Bookmarks");;

        pagerAdapter = new SubQuePagerAdapter(0);
        pagerAdapter.setHost(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedPosition, true);

        pagerAdapter.notifyDataSetChanged();

        // This runs after the adapter is attached because TabLayout builds its tabs from the
        // pager's adapter at this point.
        tabLayout.setupWithViewPager(viewPager);

        homeButton.setOnClickListener(new BookDetailClickListener(BookDetailActivity.this,INITIAL_TAB));

        // The back button and the system back callback below both pass code 1, while home passes
        // INITIAL_TAB, which is 0.
        backButton.setOnClickListener(new BookDetailClickListener(BookDetailActivity.this,1));

        final DetailBackCallback callback = new DetailBackCallback(this, 1);
        getOnBackPressedDispatcher().addCallback(callback);


    }
}

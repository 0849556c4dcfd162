package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.ChapterQuestionAdapter;

import config.ApiUrls;

import L.M_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsubjectiveobjective.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the items of one chapter. It is titled by the "chapName" extra and fetched by "chapID".
 */
public class WebActivity extends e.j_2 {
    public static final int defaultMode = 0;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ChapterQuestionAdapter adapter;
    public String chapterId, chapterName;
    public M0.g_2 progress;
    public Button retryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_web);
        View rootLayout = findViewById(R.id.main);
        M_2.u(rootLayout, new ViewPaddingAndCollectionFactory(3));

        //Getting Values
        Bundle data = getIntent().getExtras();
        // These reads throw NullPointerException when the intent carries no extras.
        chapterId = data.getString("chapID");
        chapterName = data.getString("chapName");

        G3.a_2.a(this);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.webToolbar);
        toolbar.setTitle(chapterName);
        s(toolbar);
        com.bumptech.glide.c actionBar = k();
        Objects.requireNonNull(actionBar).K(true);

        recyclerView = findViewById(R.id.webView_recycler);
        retryButton = findViewById(R.id.webRetry);
        // items and progress must be created before loadItems, because the callbacks use both.
        items = new ArrayList();
        progress = new M0.g_2(this, 5);

        //Loading data
        loadItems(chapterId);

        retryButton.setOnClickListener(v -> {
            // Retry reuses the chapterId read at launch.
            loadItems(chapterId);
        });

    }

    //back Button
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish(); // Go back to previous activity
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadItems(String value) {
        progress.q();
        // Mode 4 is not a named case, so IdPostRequest.s() takes its default branch, which builds
        // the same "id" map.
        IdPostRequest jsonArrayRequest = new IdPostRequest(
              ApiUrls.webUrl,
              new WebCallback(this),
              new WebCallback(this),
              value, 4);

        d4.a_2.y(this).a(jsonArrayRequest);
    }
}

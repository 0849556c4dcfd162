/*
 * Lists the chapters of one subject whose id, name and icon URL arrive as intent extras. onCreate
 * sets up the toolbar with an up arrow, shows a loading dialog and posts the subject id to the
 * chapter URL through Volley. The retry button repeats that same request. The answer comes back
 * later through ChapterResponseListener objects that are given this activity.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import static config.ApiUrls.CHAPTER_VIEW_URL;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChapterAdapter;
import dialog.DialogHelper;
import util.ScreenSetup;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ChapterModel;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Objects;

public class ChapterActivity extends AppCompatActivity {

    public Button retryButton;
    public ArrayList<ChapterModel> chapters;
    public String subjectId,subjectName;
    /**
     * Static, so the icon URL of the most recently opened subject is shared by every instance and
     * readable without one. Each onCreate overwrites it.
     */
    public static String iconUrl;
    public ChapterAdapter chapterAdapter;
    public RecyclerView recyclerView;
    public DialogHelper loadingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.chapter_layout);
        final View mainLayout = findViewById(R.id.main);
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        ScreenSetup.apply(this);
        // The launching intent must carry extras with "id", "subject" and "icon". Absent string
        // keys come back null and are passed on as null.
        Bundle bundle = getIntent().getExtras();
        // Initialize SubID From intent for sending in http request
        subjectId =bundle.getString("id");
        subjectName = bundle.getString("subject");
        iconUrl = bundle.getString("icon");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(subjectName);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.chapterRecyclerView);

        retryButton = findViewById(R.id.reload_btn);

        chapters = new ArrayList<>();
        // Initialize the DialogHelper
        loadingHelper = new DialogHelper(this, 5);
        // Load chapters based on the subject ID
        loadChapters(subjectId);


        // Load the chapters again
        retryButton.setOnClickListener(v -> loadChapters(subjectId));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow has the id android.R.id.home, and pressing it closes this screen.
        // The call still falls through to the superclass either way.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadChapters(String subjectId) {
        // The dialog is shown before queueing because the request completes asynchronously. This
        // method returns at once, and the result arrives later through the listeners.
        loadingHelper.show();
        // Two separate ChapterResponseListener instances are passed, followed by the subject id
        // and the code 0. ModelChapActivity's matching call passes 1 instead.
        IdPostRequest chapterRequest = new IdPostRequest(
                CHAPTER_VIEW_URL,
                new ChapterResponseListener(this),
                new ChapterResponseListener(this),
                subjectId,
                0
        );

        // Each call, including each retry, builds its own request queue from this context before
        // adding the request.
        Volley.newRequestQueue(this).add(chapterRequest);
    }


}

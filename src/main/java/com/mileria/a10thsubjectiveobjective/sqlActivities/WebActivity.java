/*
 * Loads the items of one chapter. onCreate reads chapID and chapName from the intent and titles
 * the toolbar with the chapter name. It then posts the id to ApiUrls.webUrl through IdPostRequest
 * in mode 4, with WebCallback objects taking the result. retryButton sends the same request again.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.ChapterQuestionAdapter;

import config.ApiUrls;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsubjectiveobjective.R;

import com.android.volley.toolbox.Volley;

import dialog.DialogHelper;
import util.ScreenSetup;

import java.util.ArrayList;
import java.util.Objects;

public class WebActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Constant 0, read by the default branch of ViewPaddingAndCollectionFactory.
     */
    public static final int defaultMode = 0;
    public RecyclerView recyclerView;
    public ArrayList items;
    public ChapterQuestionAdapter adapter;
    public String chapterId, chapterName;
    public DialogHelper progress;
    public Button retryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_web);
        View rootLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewPaddingAndCollectionFactory(3));

        //Getting Values
        Bundle data = getIntent().getExtras();
        // Extras are read before ScreenSetup.apply and the view lookups. A missing Bundle makes
        // getString throw NullPointerException.
        chapterId = data.getString("chapID");
        chapterName = data.getString("chapName");

        ScreenSetup.apply(this);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.webToolbar);
        // Unlike SubQueActivity, this screen titles its toolbar with the chapter name from its own
        // intent.
        toolbar.setTitle(chapterName);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.webView_recycler);
        retryButton = findViewById(R.id.webRetry);
        items = new ArrayList();
        progress = new DialogHelper(this, 5);

        //Loading data
        loadItems(chapterId);

        // The retry tap resends the same chapterId.
        retryButton.setOnClickListener(v -> {
            loadItems(chapterId);
        });

    }

    //back Button
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the activity; the superclass result is still returned.
        if (id == android.R.id.home) {
            finish(); // Go back to previous activity
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * value is sent as the id form parameter. Mode 4 matches no case in IdPostRequest and takes
     * its default branch, which builds the same map.
     */
    public final void loadItems(String value) {
        progress.show();
        IdPostRequest jsonArrayRequest = new IdPostRequest(
              ApiUrls.webUrl,
              new WebCallback(this),
              new WebCallback(this),
              value, 4);

        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }
}

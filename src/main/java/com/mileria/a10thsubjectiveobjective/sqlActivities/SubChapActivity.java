/*
 * Lists the chapters of one subject. onCreate reads id, subject and icon from the launching intent
 * and titles the toolbar with the subject. It then posts the id to ApiUrls.subChapUrl through
 * IdPostRequest in mode 2, with SubChapCallback objects taking the result. retryButton resends the
 * same id.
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

public class SubChapActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static so later screens can read them: SubQueActivity titles its toolbar with subject, and
     * ViewPaddingAndCollectionFactory reads icon.
     */
    public static String subject, icon;
    public RecyclerView recyclerView;
    public ArrayList chapters;
    public ChapterQuestionAdapter adapter;
    public String subjectId;
    public DialogHelper progress;
    public Button retryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sub_chap);
        View rootLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewPaddingAndCollectionFactory(1));

        ScreenSetup.apply(this);

        //Getting values
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, and this line would then
        // throw NullPointerException.
        subjectId = extras.getString("id");
        subject = extras.getString("subject");
        icon = extras.getString("icon");

        //Toolbar
        Toolbar toolbar = findViewById(R.id.scToolbar);
        toolbar.setTitle(subject);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.sc_recycler);
        retryButton = findViewById(R.id.scRetry);
        chapters = new ArrayList<>();
        progress = new DialogHelper(this, 5);

        // loading chapters
        loadChapters(subjectId);

        retryButton.setOnClickListener(v -> {
            loadChapters(subjectId);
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

    /**
     * Shows progress, then sends the request; value becomes the id form parameter of the POST
     * body.
     */
    public final void loadChapters(String value) {
        progress.show();

        // Mode 2 is passed, though IdPostRequest builds the same parameters for every mode; a new
        // request queue is made per call.
        IdPostRequest jsonArrayRequest = new IdPostRequest(
              ApiUrls.subChapUrl,
              new SubChapCallback(this),
              new SubChapCallback(this),
              value, 2);

        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }

}

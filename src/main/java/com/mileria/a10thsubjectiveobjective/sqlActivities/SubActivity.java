/*
 * Shows a grid of subjects for one of three sections. The section is picked by comparing the
 * sender extra with the subjective, objective and model_paper string resources, which also set the
 * toolbar title and the list URL. loadSubjects() sends a GET through Volley, and
 * SubjectResponseListener either fills subjects and attaches the grid adapter or shows
 * retryButton. Tapping retryButton calls loadSubjects() again.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import config.ApiUrls;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import com.mileria.a10thsubjectiveobjective.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import dialog.DialogHelper;
import util.ScreenSetup;

import java.util.ArrayList;
import java.util.Objects;

public class SubActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static, so it outlives this instance; SubjectResponseListener and
     * ViewPaddingAndCollectionFactory read it.
     */
    public static String sender;
    public GridView gridView;
    public String url;
    public DialogHelper progress;
    public ArrayList subjects;
    public app.adapter.SubjectAdapter adapter;
    public Button retryButton;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sub);
        View rootLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewPaddingAndCollectionFactory(0));

        ScreenSetup.apply(this);
        // Receiving String
        Intent intent = getIntent();
        sender = intent.getStringExtra("sender");

        // With a null sender, or one that matches none of the three resources, title and url stay
        // null.
        if (sender != null) {
            if (sender.equals(getString(R.string.subjective))) {
                title = "Subjective";
                url = ApiUrls.subjectiveUrl;
            } else if (sender.equals(getString(R.string.objective))) {
                title = "Objective";
                url = ApiUrls.objectiveUrl;
            } else if (sender.equals(getString(R.string.model_paper))) {
                title = "Model Paper";
                url = ApiUrls.modelPaperUrl;
            }
        }

        Toolbar toolbar = findViewById(R.id.subToolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException right here if getSupportActionBar() returned null.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        gridView = findViewById(R.id.subGrid);
        retryButton = findViewById(R.id.retry);
        subjects = new ArrayList();
        progress = new DialogHelper(this, 5);

        // The first load starts here, and each retry repeats the same call.
        loadSubjects();

        retryButton.setOnClickListener(view -> {
            loadSubjects();
        });
    }

    //back Button
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the activity; the return value still comes from the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadSubjects() {
        progress.show();

        // Two separate SubjectResponseListener objects act as success and error callbacks, both
        // working on this activity.
        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, url,
              new SubjectResponseListener(this),
              new SubjectResponseListener(this)
        );

        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }
}

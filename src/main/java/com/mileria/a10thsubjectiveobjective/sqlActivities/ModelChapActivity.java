/*
 * Lists the model-paper PDFs of one subject. onCreate copies the subject id and icon URL from the
 * intent into static fields and gives the toolbar a fixed "Model Paper" title with an up arrow. It
 * then shows a loading dialog and posts the id to the model-paper URL through Volley, and retry
 * repeats that request. setupRecyclerView is the finishing step: it shows modelPapers through a
 * PdfListAdapter, closes the dialog and hides the retry button.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import static config.ApiUrls.MODEL_PAPER_VIEW_URL;

import app.adapter.PdfListAdapter;
import dialog.DialogHelper;
import util.ScreenSetup;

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

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ModelPaperModel;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Objects;

public class ModelChapActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public PdfListAdapter modelAdapter;
    public Button retryButton;
    public ArrayList<ModelPaperModel> modelPapers;
    /**
     * Static, so subjectId and iconUrl outlive this instance and are shared by all. Each onCreate
     * overwrites both.
     */
    public static String subjectId;
    public static String iconUrl;
    public DialogHelper loadingHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.model_chap_layout);
        final View mainLayout = findViewById(R.id.main);
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        ScreenSetup.apply(this);

        // The launching intent must carry extras. A missing "id" makes subjectId null, and null is
        // then what every request receives.
        Bundle bundle = getIntent().getExtras();
        // Initialize SubID From intent for sending in http request
        subjectId =bundle.getString("id");
        String subName = bundle.getString("subject");
        iconUrl = bundle.getString("icon");

        Toolbar toolbar = findViewById(R.id.modelToolbar);
        toolbar.setTitle("Model Paper");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        modelPapers = new ArrayList<>();
        recyclerView = findViewById(R.id.modelRecyclerView);
        retryButton=findViewById(R.id.retry_btn);

        // Initialize the DialogHelper here
        loadingHelper = new DialogHelper(this, 5);

        // Load the model papers for the subject
        loadModelPapers(subjectId);

        // Load the model papers again
        retryButton.setOnClickListener(v -> loadModelPapers(subjectId));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow is handled here, and every item still reaches the superclass after
        // finish.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Function to Load Model Papers
    public final void loadModelPapers(String subjectId) {
        // Showing the dialog first covers the wait, since Volley answers later through
        // ModelPaperResponseListener rather than before this method returns.
        loadingHelper.show();
        // Same shape as the chapter request: two separate listener instances, the subject id, then
        // the code 1.
        IdPostRequest modelPaperRequest = new IdPostRequest(
                MODEL_PAPER_VIEW_URL,
                new ModelPaperResponseListener(this),
                new ModelPaperResponseListener(this),
                subjectId,
                1
        );

        Volley.newRequestQueue(this).add(modelPaperRequest);
    }

    // Setup Recycler View With Model Paper Adapter
    public final void setupRecyclerView() {
        // A fresh layout manager and adapter are made on every call, so a repeated call replaces
        // what the list shows instead of adding to it.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));

        // Initialize the PdfListAdapter with the list of PDF models
        modelAdapter = new PdfListAdapter(this, modelPapers);
        recyclerView.setAdapter(modelAdapter);

        modelAdapter.notifyDataSetChanged();
        // Within this class the dialog shown by loadModelPapers is dismissed only here, so this
        // method must run for it to close.
        loadingHelper.dismiss();
        retryButton.setVisibility(View.GONE);
    }


}

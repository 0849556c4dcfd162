/*
 * Lists the questions of one chapter. It reads chapID and chapName from the intent, takes the
 * toolbar title from SubChapActivity.subject, and posts the chapter id to ApiUrls.subQueUrl
 * through IdPostRequest in mode 3. SubQueCallback objects take the result. The static questions
 * list created here is what QueDetailClickListener later indexes by pager position.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.SubQueAdapter;

import config.ApiUrls;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import com.android.volley.toolbox.Volley;

import dialog.DialogHelper;
import util.ScreenSetup;

import java.util.ArrayList;
import java.util.Objects;

public class SubQueActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static, and onCreate replaces it with a new empty list each time. Readers such as
     * QueDetailClickListener therefore see whichever list was assigned last.
     */
    public static ArrayList<SubQueModel> questions;
    public static String chapterId, chapterName;
    public RecyclerView recyclerView;
    public SubQueAdapter adapter;
    public DialogHelper progress;
    public Button actionButton;
    public TextView titleText, infoText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sub_que);
        View rootLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewPaddingAndCollectionFactory(2));

        ScreenSetup.apply(this);
        // Getting values
        Bundle extras = getIntent().getExtras();
        // The static chapterId is what the action button resends. A missing extras Bundle makes
        // this line throw.
        chapterId = extras.getString("chapID");
        chapterName = extras.getString("chapName");

        //Toolbar
        Toolbar toolbar = findViewById(R.id.sqToolbar);
        // The title comes from the static subject stored by SubChapActivity.onCreate, not from
        // this intent.
        toolbar.setTitle(SubChapActivity.subject);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.sq_recycler);
        actionButton = findViewById(R.id.sq_action_button);
        titleText = findViewById(R.id.title);
        infoText = findViewById(R.id.infoText);
        questions = new ArrayList();
        progress = new DialogHelper(this, 5);

        //loading questions
        loadQuestions(chapterId);

        // actionButton acts as retry, sending the same chapterId again.
        actionButton.setOnClickListener(v -> {
            loadQuestions(chapterId);
        });

        //Showing chapter name
        titleText.setText("Chapter : " + chapterName);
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
     * Each call makes a new request queue. Mode 3 yields the same id parameter as every other
     * mode.
     */
    public final void loadQuestions(String value) {
        progress.show();
        IdPostRequest jsonArrayRequest = new IdPostRequest(
              ApiUrls.subQueUrl,
              new SubQueCallback(this),
              new SubQueCallback(this),
              value, 3);

        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }
}

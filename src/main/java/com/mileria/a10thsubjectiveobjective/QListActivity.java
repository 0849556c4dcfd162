/*
 * Shows the chapters of one category in a vertical list. The category and icon name come from the
 * intent extras, and the toolbar title is set to the category. A loading dialog is shown before
 * the database call for that category starts; that call gets a QListCallback bound to this
 * activity. category, iconName and qListItems are static, so they outlive the instance, and
 * SetActivity reads qListItems directly by position.
 */
package com.mileria.a10thsubjectiveobjective;

import dialog.DialogHelper;

import androidx.core.view.ViewCompat;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;

import listener.MultiListener;

import util.ScreenSetup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Objects;

public class QListActivity extends AppCompatActivity {

    public static String category;
    public static String iconName;
    public static ArrayList qListItems;
    public RecyclerView recyclerView;
    public MultiTypeAdapter qListAdapter;
    public DialogHelper loadingDialog;
    public final Z2.d_2 database;

    { database = Z2.f.a().b(); }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_qlist);
        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(21));

        ScreenSetup.apply(this);
        // The extras must be present, because a null from getExtras makes the next line throw.
        final BaseBundle bundle = getIntent().getExtras();
        category = bundle.getString("qCat");
        iconName = bundle.getString("icon");

        database.d();

        Toolbar toolbar = findViewById(R.id.qlist_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category);


        // Replaced on every creation, so SetActivity sees the list that belongs to the most
        // recently created chapter screen.
        qListItems = new ArrayList();

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        loadingDialog = new DialogHelper(this,5);
        loadingDialog.show();

        // The chained calls take the literal "Chapters" and then the category extra; the loading
        // dialog shown just above is already up when they run.
        database.b("Chapters").b(category).a(new QListCallback(this));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        // The up arrow simply finishes, returning to whichever screen started this one.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}

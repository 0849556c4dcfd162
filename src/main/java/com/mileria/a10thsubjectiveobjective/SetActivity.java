/*
 * Shows the sets of one chapter in a grid. The title extra names the toolbar, and the sets come
 * from QListActivity's static qListItems at the position given in the extras. A SetNumberAdapter
 * is filled through its fields with this activity and the set list, loads its ad, and then backs
 * the grid.
 */
package com.mileria.a10thsubjectiveobjective;

import app.adapter.SetNumberAdapter;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import com.mileria.a10thsubjectiveobjective.model.QListModel;

import androidx.appcompat.app.AppCompatActivity;

import listener.MultiListener;

import util.ScreenSetup;

import java.util.List;
import java.util.Objects;

public class SetActivity extends AppCompatActivity {

    /**
     * Static, so the title of the last opened set screen stays readable after this instance ends.
     */
    public static String title;
    public GridView gridView;
    public List sets;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_set);

        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(24));
        
        ScreenSetup.apply(this);
        title = getIntent().getStringExtra("title");

        Toolbar toolbar = findViewById(R.id.set_toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gridView = findViewById(R.id.grid_view);

        // Relies on QListActivity having filled its static list in this process. A missing
        // position extra falls back to 0, and an empty list or an out-of-range position makes get
        // throw. The entry must be a QListModel.
        sets = ((QListModel)QListActivity.qListItems.get(getIntent().getIntExtra("position", 0))).getSets();

        SetNumberAdapter adapter = new SetNumberAdapter();
        // The adapter is wired through public fields rather than a constructor, and both fields
        // are set before loadAd and before the grid gets the adapter.
        adapter.activity = this;
        adapter.setIds = sets;
        adapter.loadAd();
        gridView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the category grid: onCreate sets up the screen, shows the spinner, then passes a snapshot
 * listener through database.b("Categories").a(...). When that listener runs it turns each child
 * into a CategoryModel, builds the CategoryAdapter over them and closes the spinner, so the grid
 * stays empty until then.
 */
package com.mileria.a10thsubjectiveobjective;

import app.adapter.CategoryAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.mileria.a10thsubjectiveobjective.model.CategoryModel;

import dialog.DialogHelper;

import listener.MultiListener;

import util.ScreenSetup;

import java.util.ArrayList;
import java.util.Objects;

import Z2.Snapshot;

/**
 * Grid of the quiz categories from "Categories"; a category opens its chapters in QListActivity.
 */
public class CategoryActivity extends AppCompatActivity {

    public GridView gridView;
    /**
     * Raw list of CategoryModel items, filled only by the snapshot listener and held by the
     * adapter as the same list.
     */
    public ArrayList categories;
    public CategoryAdapter adapter;
    public DialogHelper loadingDialog;
    /**
     * Set by the instance initializer below when the activity object is built, so it is ready
     * before onCreate runs.
     */
    public final Z2.d_2 database;

    { database = Z2.f.a().b(); }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_category);
        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(19));

        ScreenSetup.apply(this);
        database.d();

        Toolbar toolbar = findViewById(R.id.category_toolbar);
        toolbar.setTitle("Objective");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        gridView = findViewById(R.id.category_grid);
        categories = new ArrayList();

        loadingDialog = new DialogHelper(this, 5);
        loadingDialog.show();

        // Items are appended in the snapshot's child order, and categories is not cleared first.
        database.b("Categories").a(snapshot -> {
            for (Snapshot category : snapshot.getChildren()) {
                categories.add(category.getValue(CategoryModel.class));
            }
            // The adapter's context and list are filled in before it is handed to the grid.
            adapter = new CategoryAdapter();
            adapter.context = this;
            adapter.categories = categories;
            gridView.setAdapter(adapter);
            // d closes the spinner only if it is still showing.
            loadingDialog.d();
        });
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

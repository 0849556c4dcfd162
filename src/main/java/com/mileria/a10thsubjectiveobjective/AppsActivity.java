/*
 * Runs the apps screen in three steps: onCreate lays out the screen and starts one GET of
 * Constants.APPS_URL with the spinner showing, the AppsCallback answer arrives on the main thread
 * as Volley delivers it, and showApps puts the list into the RecyclerView. The fields are public
 * so that callback can reach the list, the spinner and the error view.
 */
package com.mileria.a10thsubjectiveobjective;

import app.adapter.MultiTypeAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mileria.a10thsubjectiveobjective.model.AppModel;

import config.Constants;

import dialog.DialogHelper;

import listener.MultiListener;

import util.ScreenSetup;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the apps from the web API; a tap opens the app's link. AppsCallback fills apps and calls
 * showApps, or shows the error view.
 */
public class AppsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DialogHelper loadingView;
    public View errorView;
    public ArrayList<AppModel> apps;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_apps);
        View mainView = findViewById(R.id.root);
        // EdgeToEdge lets the layout draw under the system bars; listener type 19 pads the root
        // back by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(19));

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.apps_toolbar);
        toolbar.setTitle("Apps");
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so these two lines must
        // stay in this order.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.apps_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        errorView = findViewById(R.id.error_view);
        apps = new ArrayList<>();

        loadingView = new DialogHelper(this, 5);
        loadingView.show();
        AppsCallback callback = new AppsCallback(this);
        // The same AppsCallback serves as both success and error listener, and a new request queue
        // is made on each onCreate.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, Constants.APPS_URL, callback, callback));
    }

    public final void showApps(ArrayList<AppModel> list) {
        // Each call builds a fresh adapter that holds the given list itself, not a copy.
        MultiTypeAdapter adapter = new MultiTypeAdapter(0);
        adapter.items = list;
        adapter.host = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.ChapterQuestionAdapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ChapterModel;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the chapter list response for one SubChapActivity and updates its list, progress view
 * and retry button.
 */
public final class SubChapCallback implements ErrorListener, ResponseListener {
    public final SubChapActivity activity;

    public SubChapCallback(SubChapActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        // Parse the chapter list and show it
        final SubChapActivity activity = this.activity;
        try {
            JSONObject data = new JSONObject(response);
            // A missing "chapter" array or field throws JSONException, handled as a failure: rows
            // parsed before it stay in chapters, and the adapter, progress view and retry button
            // are left as onFailure() leaves them.
            JSONArray jsonArray = data.getJSONArray("chapter");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                String chap = obj.getString("chap");
                String subID = obj.getString("subID");
                // Rows are appended and the list is not cleared here, so a second successful
                // response adds to the earlier rows.
                activity.chapters.add(new ChapterModel(id, chap, subID));
            }
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ChapterQuestionAdapter adapter = new ChapterQuestionAdapter(0);
            adapter.context = activity;
            adapter.items = activity.chapters;
            activity.adapter = adapter;
            activity.recyclerView.setAdapter(adapter);
            activity.adapter.c();
            activity.progress.d();
            activity.retryButton.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        // Handle failure, e.g., show an error message
        final SubChapActivity activity = this.activity;
        Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
        activity.progress.d();
        // Retry is shown only after a failure; a later success hides it again.
        activity.retryButton.setVisibility(View.VISIBLE);
    }
}

/*
 * Handles a network response that lists questions. onSuccess turns each "queAns" row into a
 * QueModel with its flag false, appends it to the activity's items and binds a
 * ChapterQuestionAdapter built with 1 over that list. onFailure shows a connection toast and makes
 * the retry button visible. A parse error goes through onFailure, and both paths call
 * progress.d().
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.ChapterQuestionAdapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mileria.a10thsubjectiveobjective.model.QueModel;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebCallback implements ErrorListener, ResponseListener {
    public final WebActivity activity;

    public WebCallback(WebActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(String response) {
        // Parse the question list and show it
        final WebActivity activity = this.activity;
        try {
            JSONObject data = new JSONObject(response);
            // A missing key throws JSONException, handled as a failure: the adapter, progress view
            // and retry button are left as onFailure() leaves them.
            JSONArray jsonArray = data.getJSONArray("queAns");
            // Parsed rows are appended to items, so entries from an earlier successful load stay
            // in the list.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                String question = obj.getString("question");
                String answer = obj.getString("answer");
                String chapID = obj.getString("chapID");
                activity.items.add(new QueModel(id, question, answer, chapID,false));
            }
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Built with argument 1, and the adapter receives the items list itself rather than a
            // copy.
            ChapterQuestionAdapter adapter = new ChapterQuestionAdapter(1);
            adapter.context = activity;
            adapter.items = activity.items;
            activity.adapter = adapter;
            activity.recyclerView.setAdapter(adapter);
            activity.adapter.c();
            activity.progress.d();
            // The retry button is hidden only after the list is bound.
            activity.retryButton.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }

    @Override
    public void onFailure() {
        // Handle failure, e.g., show an error message
        final WebActivity activity = this.activity;
        // This message is a literal string, whereas the other callbacks use the net_error
        // resource.
        Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        activity.progress.d();
        activity.retryButton.setVisibility(View.VISIBLE);
    }
}

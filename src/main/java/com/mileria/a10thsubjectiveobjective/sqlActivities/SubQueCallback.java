/*
 * Handles the network result for the question screen. onSuccess parses the "queAns" array into the
 * activity's static questions list, shows the total count and binds a SubQueAdapter over that
 * list. onFailure shows a network-error toast and makes the action button visible. A parse error
 * goes through onFailure, and both paths call progress.d().
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.SubQueAdapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubQueCallback implements ErrorListener, ResponseListener {
    public final SubQueActivity activity;

    public SubQueCallback(SubQueActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String response) {
        final SubQueActivity activity = this.activity;
        // A screen that has been left no longer owns the static list, which a newer screen may
        // have replaced, so its late rows are dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(response);
            // A missing key throws JSONException, handled as a failure: rows added so far stay,
            // and the count and adapter are not updated.
            JSONArray jsonArray = data.getJSONArray("queAns");
            // Rows are appended, so questions already in the static list from earlier loads remain
            // and are counted.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                String question = obj.getString("question");
                String answer = obj.getString("answer");
                String chapID = obj.getString("chapID");
                SubQueActivity.questions.add(new SubQueModel(id, question, answer, chapID));
            }
            // The count reads the whole static list. For example, 5 earlier rows plus 20 parsed
            // rows show "Total Questions : 25".
            activity.infoText.setText("Total Questions : " + SubQueActivity.questions.size());
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            SubQueAdapter adapter = new SubQueAdapter();
            adapter.context = activity;
            // The adapter is given the static list object itself, not a copy.
            adapter.subQueList = SubQueActivity.questions;
            activity.adapter = adapter;
            activity.recyclerView.setAdapter(adapter);
            activity.adapter.c();
            activity.progress.d();
            // The action button is hidden only once the list is bound; onFailure shows it again.
            activity.actionButton.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }

    public void onFailure() {
        // Handle failure
        final SubQueActivity activity = this.activity;
        // Runs for both network errors and malformed responses, without the finishing check that
        // onSuccess applies, so it still updates a screen that is closing.
        Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
        activity.progress.d();
        activity.actionButton.setVisibility(View.VISIBLE);
    }
}

/*
 * Turns the subject list response into SubModel entries in SubActivity's subjects list. It then
 * puts a SubjectAdapter over that list on the grid view and hides retryButton. A network error or
 * any JSON error shows a toast and the retry button instead.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import app.adapter.SubjectAdapter;

import config.ApiUrls;

import android.view.View;
import android.widget.Toast;

import com.mileria.a10thsubjectiveobjective.model.SubModel;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both outcomes of SubActivity's request: onFailure() on failure and onSuccess(String) with the body.
 */
public final class SubjectResponseListener implements ResponseListener, ErrorListener {
    public final SubActivity activity;

    public SubjectResponseListener(SubActivity subActivity) {
        this.activity = subActivity;
    }

    @Override
    public void onFailure() {
        String str = SubActivity.sender;
        SubActivity subActivity = this.activity;
        subActivity.getClass();
        Toast.makeText(subActivity, "Check Internet Connection", 0).show();
        subActivity.progress.d();
        // Showing retryButton lets the user call loadSubjects() again.
        subActivity.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String str) {
        String str2 = SubActivity.sender;
        SubActivity subActivity = this.activity;
        subActivity.getClass();
        try {
            // Expects a top-level subject array whose entries have id, name and image. The image
            // value is appended to ApiUrls.imageBaseUrl, so "m.png" becomes imageBaseUrl +
            // "m.png".
            JSONArray jSONArray = new JSONObject(str).getJSONArray("subject");
            // Entries are appended without clearing the list. Any entries parsed before a
            // JSONException stay in it.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                subActivity.subjects.add(new SubModel(jSONObject.getString("id"), jSONObject.getString("name"), ApiUrls.imageBaseUrl + jSONObject.getString("image")));
            }
            SubjectAdapter subjectAdapter = new SubjectAdapter();
            // The adapter receives the activity's list object itself, so it shows exactly what
            // subjects holds.
            subjectAdapter.context = subActivity;
            subjectAdapter.subjects = subActivity.subjects;
            subActivity.adapter = subjectAdapter;
            subActivity.gridView.setAdapter(subActivity.adapter);
            subActivity.adapter.notifyDataSetChanged();
            subActivity.progress.d();
            subActivity.retryButton.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }
}

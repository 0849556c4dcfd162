/*
 * Takes the chapter list response for ChapterActivity and turns each JSON entry into a
 * ChapterModel in the activity's chapters list. It then builds a ChapterAdapter over that list and
 * attaches it to the recycler view. A malformed body takes the same path as a network error and
 * leaves retryButton shown.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChapterAdapter;

import com.mileria.a10thsubjectiveobjective.model.ChapterModel;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both outcomes of ChapterActivity's request: onFailure() on failure and onSuccess(String) with the
 * response body.
 */
public final class ChapterResponseListener implements ResponseListener, ErrorListener {
    public final ChapterActivity activity;

    public ChapterResponseListener(ChapterActivity chapterActivity) {
        this.activity = chapterActivity;
    }

    @Override
    public void onFailure() {
        String str = ChapterActivity.iconUrl;
        ChapterActivity chapterActivity = this.activity;
        chapterActivity.getClass();
        Toast.makeText(chapterActivity, "Check Internet Connection", 0).show();
        chapterActivity.loadingHelper.d();
        // Showing retryButton lets the user try again. It is hidden only after a fully parsed
        // response.
        chapterActivity.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String str) {
        String str2 = ChapterActivity.iconUrl;
        ChapterActivity chapterActivity = this.activity;
        chapterActivity.getClass();
        try {
            // Expects a top-level chapter array whose entries each have the string fields id, chap
            // and subID. So {"chapter":[{"id":"3","chap":"Light","subID":"1"}]} yields one
            // ChapterModel("3", "Light", "1"). A missing field throws JSONException, and entries
            // parsed before it stay in chapters.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("chapter");
            int i = 0;
            while (i < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // Entries are appended and the list is not cleared here, so a second successful
                // load adds to the earlier entries.
                chapterActivity.chapters.add(new ChapterModel(jSONObject.getString("id"), jSONObject.getString("chap"), jSONObject.getString("subID")));
                i++;
            }
            chapterActivity.recyclerView.setLayoutManager(new LinearLayoutManager(chapterActivity));
            // The adapter's fields are assigned before loadInterstitial() runs and before the
            // adapter goes on the recycler view. It holds the activity's chapters list object
            // itself, not a copy.
            ChapterAdapter chapterAdapter = new ChapterAdapter();
            chapterAdapter.iconUrl = ChapterActivity.iconUrl;
            chapterAdapter.context = chapterActivity;
            chapterAdapter.chapters = chapterActivity.chapters;
            chapterAdapter.loadInterstitial();
            chapterActivity.chapterAdapter = chapterAdapter;
            chapterActivity.recyclerView.setAdapter(chapterAdapter);
            chapterActivity.chapterAdapter.c();
            chapterActivity.loadingHelper.d();
            chapterActivity.retryButton.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }
}

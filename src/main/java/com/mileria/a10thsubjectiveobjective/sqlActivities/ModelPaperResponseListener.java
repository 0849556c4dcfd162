/*
 * Parses the model paper response into ModelPaperModel entries in ModelChapActivity's modelPapers
 * list, then hands display to setupRecyclerView(). A network error or any JSON error instead shows
 * a toast and the retry button.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.view.View;
import android.widget.Toast;

import com.mileria.a10thsubjectiveobjective.model.ModelPaperModel;

import config.ApiUrls;

import network.ErrorListener;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles both outcomes of ModelChapActivity's request: onFailure() on failure and onSuccess(String) with the
 * body.
 */
public final class ModelPaperResponseListener implements ResponseListener, ErrorListener {
    public final ModelChapActivity activity;

    public ModelPaperResponseListener(ModelChapActivity modelChapActivity) {
        this.activity = modelChapActivity;
    }

    @Override
    public void onFailure() {
        String str = ModelChapActivity.subjectId;
        ModelChapActivity modelChapActivity = this.activity;
        modelChapActivity.getClass();
        Toast.makeText(modelChapActivity, "Check Internet Connection", 0).show();
        modelChapActivity.loadingHelper.d();
        // Lets the user send the request again.
        modelChapActivity.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(String str) {
        String str2 = ModelChapActivity.subjectId;
        ModelChapActivity modelChapActivity = this.activity;
        modelChapActivity.getClass();
        try {
            // Each entry of the chapter array needs id, chap, pdf and yID. The pdf value is
            // appended to ApiUrls.pdfBaseUrl, so "p1.pdf" becomes pdfBaseUrl + "p1.pdf".
            JSONArray jSONArray = new JSONObject(str).getJSONArray("chapter");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                modelChapActivity.modelPapers.add(new ModelPaperModel(jSONObject.getString("id"), jSONObject.getString("chap"), ApiUrls.pdfBaseUrl + jSONObject.getString("pdf"), jSONObject.getString("yID")));
            }
            // Reached only after every entry has parsed. A JSONException skips it and calls
            // onFailure(), and entries added before the bad one stay in modelPapers.
            modelChapActivity.setupRecyclerView();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure();
        }
    }
}

package com.mileria.a10thsubjectiveobjective;

import network.ErrorListener;
import network.ResponseListener;

import android.view.View;
import android.widget.Toast;

import com.mileria.a10thsubjectiveobjective.model.AppModel;

import config.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the outcome for AppsActivity: onFailure() reacts to failure, onSuccess(String) parses the response string
 * into AppModel entries and shows them.
 */
public final class AppsCallback implements ResponseListener, ErrorListener {
    public final AppsActivity activity;

    public AppsCallback(AppsActivity activity) {
        this.activity = activity;
    }

    // THIS METHOD HANDLES THE RESPONSE IF ERROR
    @Override
    public void onFailure() {
        AppsActivity activity = this.activity;
        /*
         * IF THERE IS AN ERROR THEN WE WILL SHOW A TOAST, STOP THE LOADING VIEW
         * AND SHOW THE ERROR VIEW
         * */
        Toast.makeText(activity, 2131951747, Toast.LENGTH_SHORT).show();
        activity.loadingView.d();
        activity.errorView.setVisibility(View.VISIBLE);
    }

    // THIS METHOD HANDLES THE RESPONSE IF SUCCESSFUL
    @Override
    public void onSuccess(String response) {
        AppsActivity activity = this.activity;
        try {
            /*
             * WE WILL INITIALISE THE JSON OBJECT AND PASS THE RESPONSE
             * */
            JSONObject jsonObject = new JSONObject(response);
            /*
             * WE ARE GOING TO GET THE APPS FROM THE JSON IN THE 'apps' ARRAY
             * */
            JSONArray questions = jsonObject.getJSONArray("apps");
            /*
             * WE WILL LOOP THROUGH EACH APP AND POPULATE THEM WITH THE DATA WE WANT
             * WE WILL ALSO ADD THAT DATA TO THE APPS LIST
             * */
            for (int i = 0; i < questions.length(); ++i) {
                // getString throws JSONException when a key is missing. That ends the loop, keeps
                // entries already added in activity.apps and skips showApps.
                JSONObject jsonObject1 = questions.getJSONObject(i);
                String id = jsonObject1.getString("id");
                String title = jsonObject1.getString("name");
                // The icon value is appended to Constants.BASE_URL as is, with no separator added.
                String image = Constants.BASE_URL + jsonObject1.getString("icon");
                String link = jsonObject1.getString("link");
                AppModel item = new AppModel(id, title, image, link);
                // The list is appended to and never cleared here, so a second response adds to the
                // entries already present.
                activity.apps.add(item);
            }
            /*
             * WE WILL SHOW THE APPS LIST
             * */
            activity.showApps(activity.apps);
        } catch (JSONException e) {
            /*
             * IF SOME ERROR OCCURS THEN WE WILL PRINT THE STACK TRACE
             * */
            e.printStackTrace();
        } finally {
            /*
             * FINALLY, WE WILL STOP THE LOADING VIEW AND HIDE THE ERROR VIEW
             * */
            activity.loadingView.d();
            // Runs after both success and JSONException, so the error view is hidden in either
            // case.
            activity.errorView.setVisibility(View.GONE);
        }
    }
}

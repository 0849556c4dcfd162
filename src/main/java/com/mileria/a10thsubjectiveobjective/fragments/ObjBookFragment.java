/*
 * Turns a JSON list stored in shared preferences into QuestionModel objects when the view is
 * created. It then shows either the empty layout or the list, and turns the same list back into
 * JSON when the fragment pauses. onCreateView() must run before onPause(), because gson,
 * prefsEditor and items are set only there.
 */
package com.mileria.a10thsubjectiveobjective.fragments;

import app.adapter.QuestionAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the list stored under QUESTIONS in the GK_QUIZ_IN_HINDI preferences, and writes it back in
 * onPause().
 */
public class ObjBookFragment extends Fragment {
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public List items;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the container supply layout parameters only, while the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(2131558465, container, false);
        emptyLayout = view.findViewById(2131362176);
        recyclerView = view.findViewById(2131362253);

        // Mode 0 is MODE_PRIVATE, so only this app can read this preferences file.
        prefs = view.getContext().getSharedPreferences("GK_QUIZ_IN_HINDI", 0);
        prefsEditor = prefs.edit();
        gson = new Gson();
        String json = prefs.getString("QUESTIONS", "");
        // The anonymous TypeToken subclass keeps the generic type List<QuestionModel> at runtime,
        // so Gson builds QuestionModel elements rather than untyped maps.
        TypeToken<List<QuestionModel>> questionToken = new TypeToken<List<QuestionModel>>() {
        };
        items = gson.fromJson(json, questionToken.getType());
        // fromJson can return null, for example when no entry has been saved yet; an empty
        // ArrayList then replaces it, so size() and the adapter never see null.
        if (items == null) {
            items = new ArrayList();
        }

        // Each view is only ever made visible here and never hidden, so the layout decides how
        // both start out.
        if (items.size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        QuestionAdapter questionAdapter = new QuestionAdapter();
        // The adapter gets this same list object, which onPause() later serializes.
        questionAdapter.questions = items;
        recyclerView.setAdapter(questionAdapter);

        return view;
    }

    // saves the possibly changed list back to the preferences
    @Override
    public final void onPause() {
        super.onPause();
        // This runs on every pause, so the entry is rewritten even when the list did not change;
        // apply() writes to disk in the background.
        String json = gson.toJson(items);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.apply();
    }

}

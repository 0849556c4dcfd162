/*
 * Loads a JSON list of SubQueModel from the QUESTIONS key in the BOOKMARKED preferences when the
 * view is created. It shows the empty layout or the list, and gives the same list object to a
 * MultiTypeAdapter. On pause the list is written back to that key. gson and prefsEditor are set
 * only in onCreateView(), so that method must run before onPause().
 */
package com.mileria.a10thsubjectiveobjective.fragments;

import app.adapter.MultiTypeAdapter;

import android.content.Context;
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
import com.mileria.a10thsubjectiveobjective.model.SubQueModel;

import java.util.ArrayList;
import java.util.List;

public class SubBookFragment extends Fragment {
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    /**
     * Static, so every instance shares it. Each onCreateView() call replaces it, and onPause() saves whichever list
     * it holds at that moment.
     */
    public static List bookmarks;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558466, container, false);
        emptyLayout = view.findViewById(2131362176);
        recyclerView = view.findViewById(2131362253);

        // The key QUESTIONS is the same one ObjBookFragment uses, but it sits in a different
        // preferences file, so the two saved lists stay apart.
        prefs = view.getContext().getSharedPreferences("BOOKMARKED", 0);
        prefsEditor = prefs.edit();
        gson = new Gson();
        String json = prefs.getString("QUESTIONS", "");
        TypeToken<List<SubQueModel>> questionToken = new TypeToken<List<SubQueModel>>() {
        };
        // The TypeToken keeps the element type as SubQueModel at runtime; a null result, such as
        // when nothing has been saved yet, is replaced by an empty list below.
        bookmarks = gson.fromJson(json, questionToken.getType());
        if (bookmarks == null) {
            bookmarks = new ArrayList();
        }

        // Neither view is ever hidden again here, so a view made visible stays visible until the
        // view is recreated.
        if (bookmarks.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // getContext() returns the host's context only while the fragment is attached, which holds
        // during onCreateView().
        Context context = getContext();
        MultiTypeAdapter bookmarkAdapter = new MultiTypeAdapter(2);
        bookmarkAdapter.host = context;
        // The adapter gets this same list object, which onPause() later serializes.
        bookmarkAdapter.items = bookmarks;
        recyclerView.setAdapter(bookmarkAdapter);
        return view;
    }

    // saves the possibly changed bookmarks back to the preferences
    @Override
    public final void onPause() {
        super.onPause();
        // apply() updates the in-memory preferences right away and writes to disk later, so the
        // next onCreateView() reads the new JSON even before the write finishes.
        String json = gson.toJson(bookmarks);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.apply();
    }

}

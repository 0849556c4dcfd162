/*
 * Turns a snapshot of chapters into the chapter list: each child becomes a QListModel in
 * QListActivity's static qListItems, then a new type 1 MultiTypeAdapter, with the static iconName
 * as host, replaces the list's adapter before the spinner closes.
 */
package com.mileria.a10thsubjectiveobjective;

import app.adapter.MultiTypeAdapter;

import com.mileria.a10thsubjectiveobjective.model.QListModel;

import Z2.Snapshot;
import Z2.ValueListener;

/**
 * QListActivity's database callback: fills qListItems with the category's chapters, shows them
 * with the category icon and closes the loading dialog.
 */
public final class QListCallback implements ValueListener {
    public final QListActivity activity;

    public QListCallback(QListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        for (Snapshot chapter : snapshot.getChildren()) {
            // qListItems is static and only appended to here, so its entries outlive this screen
            // unless QListActivity clears them.
            QListActivity.qListItems.add(chapter.getValue(QListModel.class));
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(1);
        adapter.items = QListActivity.qListItems;
        adapter.host = QListActivity.iconName;
        activity.qListAdapter = adapter;
        activity.recyclerView.setAdapter(adapter);
        activity.loadingDialog.d();
    }
}

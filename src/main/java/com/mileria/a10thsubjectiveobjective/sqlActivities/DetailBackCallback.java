/*
 * Enabled from construction, it builds a fresh click listener on every back press and calls its
 * onClick directly.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail screens' system back: it does what their own back button does (mode 1
 * BookDetailActivity, 2 QueDetailActivity), which goes through the interstitial.
 */
public final class DetailBackCallback extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final int mode;

    public DetailBackCallback(AppCompatActivity activity, int mode) {
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        if (mode == 1) {
            new BookDetailClickListener((BookDetailActivity) activity, 1).onClick(null);
        } else {
            new QueDetailClickListener((QueDetailActivity) activity, 2).onClick(null);
        }
    }
}

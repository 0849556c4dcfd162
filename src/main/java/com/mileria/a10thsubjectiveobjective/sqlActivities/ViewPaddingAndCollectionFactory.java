/*
 * Registered on their root views by SubActivity, SubChapActivity, SubQueActivity and WebActivity,
 * with variants 0, 1, 2 and 3. Whatever the variant, each side's padding is set to the system bar
 * inset on that side. Values outside 0 to 2 fall to the default branch, which is the one
 * WebActivity uses.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Pads the root of four screens by the system bar insets; variant 0–3 picks the screen.
 */
public final class ViewPaddingAndCollectionFactory implements OnApplyWindowInsetsListener {
    /**
     * Values 0 to 2 have their own branch; any other value, 3 included, takes default.
     */
    public final int variant;

    public ViewPaddingAndCollectionFactory(int variant) {
        this.variant = variant;
    }

    // Pads the view by the system bar insets
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (variant) {
            case 0: {
                String str = SubActivity.sender;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // For bars of left 0, top 63, right 0 and bottom 126, the view gets exactly those
                // paddings, replacing any padding from the layout.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
            case 1: {
                String str2 = SubChapActivity.icon;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 2: {
                ArrayList arrayList = SubQueActivity.questions;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default: {
                int i = WebActivity.defaultMode;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        }
    }
}

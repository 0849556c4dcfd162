package com.mileria.a10thsubjectiveobjective;

import androidx.viewpager2.adapter.d_2;

/**
 * Built on the bookmark activity; a() always returns the constant 2.
 */
public final class BookmarkPagerAdapter extends d_2 {
    public BookmarkPagerAdapter(BookmarkActivity activity) {
        super(activity);
    }

    @Override
    public final int a() {
        return 2;
    }
}

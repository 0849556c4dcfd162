/*
 * Feeds the bookmark screen's ViewPager2 with two pages: position 0 gets a new ObjBookFragment and
 * any other position a new SubBookFragment.
 */
package com.mileria.a10thsubjectiveobjective;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mileria.a10thsubjectiveobjective.fragments.ObjBookFragment;
import com.mileria.a10thsubjectiveobjective.fragments.SubBookFragment;

/**
 * Built on the bookmark activity; getItemCount() always returns the constant 2.
 */
public final class BookmarkPagerAdapter extends FragmentStateAdapter {
    public BookmarkPagerAdapter(BookmarkActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on each call; with an item count of 2, only position 1 reaches
        // the second choice.
        return position == 0 ? new ObjBookFragment() : new SubBookFragment();
    }
}

/*
 * Keeps QueDetailActivity's bookmark icon in step with isBookmarked(). Method b redraws the icon
 * as filled or outline, while a and c do nothing.
 */
package com.mileria.a10thsubjectiveobjective.sqlActivities;

import com.mileria.a10thsubjectiveobjective.R;

public final class QueBookmarkListener implements x0.e_2 {
    public final QueDetailActivity activity;

    public QueBookmarkListener(QueDetailActivity queDetailActivity) {
        this.activity = queDetailActivity;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
        int i2 = QueDetailActivity.INITIAL_POSITION;
        QueDetailActivity queDetailActivity = this.activity;
        // The int argument is ignored; the icon depends only on isBookmarked().
        if (queDetailActivity.isBookmarked()) {
            queDetailActivity.bookmarkButton.setImageDrawable(queDetailActivity.getDrawable(R.drawable.ic_bookmark_fill));
        } else {
            queDetailActivity.bookmarkButton.setImageDrawable(queDetailActivity.getDrawable(R.drawable.ic_bookmark));
        }
    }

    @Override
    public final void c(int i, float f) {
    }
}

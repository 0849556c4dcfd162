package x0;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stands for PagerAdapter under the short names the compiled code uses, and hands on to it: b()
 * getCount, c() getPageTitle, e() isViewFromObject, d() instantiateItem, a() destroyItem.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract int b();

    public abstract CharSequence c(int position);

    public abstract boolean e(View view, Object object);

    public abstract View d(ViewPager pager, int position);

    public abstract void a(ViewPager pager, Object object);

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return c(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // position is dropped here, so a() gets only the page object, unlike
        // PagerAdapter.destroyItem.
        a((ViewPager) container, object);
    }
}

package x0;

import androidx.viewpager.widget.ViewPager;

/**
 * Stands for ViewPager.OnPageChangeListener under the short names the compiled code uses, and
 * hands on to it: a() scroll state changed, b() page selected, c() page scrolled.
 */
public interface e_2 extends ViewPager.OnPageChangeListener {
    void a(int state);

    void b(int position);

    void c(int position, float offset);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float offset, int offsetPixels) {
        // offsetPixels is dropped here, so c() gets only position and fraction.
        c(position, offset);
    }
}

// Stand-in for AndroidX PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Puts page position into container and returns the object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Tells the adapter which page is shown. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }
}

// Stand-in for AndroidX FragmentPagerAdapter: adds each page's fragment to the page's container
// through the FragmentManager and tells the fragments whether they are the page shown
// (setUserVisibleHint).
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private Fragment primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment != primary) fragment.setUserVisibleHint(false);
        fragmentManager.platform.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object == primary) return;
        if (primary != null) primary.setUserVisibleHint(false);
        primary = (Fragment) object;
        primary.setUserVisibleHint(true);
    }
}

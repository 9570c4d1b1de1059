// Stand-in for AndroidX ViewPager2: shows one page of a RecyclerView.Adapter at a time (each page
// a holder made once and kept; the others are hidden). setCurrentItem switches pages and tells the
// callbacks; pages follow the adapter's item count at each layout and on notifyDataSetChanged.
// Swiping between pages is not supported.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * ViewPager2 extends FrameLayout here, while the AndroidX ViewPager2 is a final subclass of
 * ViewGroup.
 */
public class ViewPager2 extends FrameLayout {
    /**
     * The AndroidX callback also has onPageScrolled and onPageScrollStateChanged. Here only page
     * selection is reported.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    private RecyclerView.Adapter mAdapter;
    private final ArrayList<RecyclerView.ViewHolder> mPages = new ArrayList<>();
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrent, mShown = -1;
    private boolean mRebind, mInMeasure;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mRebind = true;
            update();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            for (RecyclerView.ViewHolder h : mPages) {
                if (h != null) mAdapter.onViewRecycled(h);
            }
        }
        removeAllViews();
        mPages.clear();
        mShown = -1;
        mAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        update();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here, so the page switches at once. AndroidX animates a smooth
     * scroll to the item when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        mCurrent = item;
        update();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mInMeasure = true;
        update();
        mInMeasure = false;
        super.onMeasure(widthSpec, heightSpec);
    }

    // Pages are made only while attached, so a page's fragment finds its container.
    @SuppressWarnings("unchecked")
    private void update() {
        if (mAdapter == null || !isAttachedToWindow()) return;
        int n = mAdapter.getItemCount();
        while (mPages.size() > n) {
            RecyclerView.ViewHolder h = mPages.remove(mPages.size() - 1);
            if (h == null) continue;
            removeViewInLayout(h.itemView);
            mAdapter.onViewRecycled(h);
        }
        while (mPages.size() < n) mPages.add(null);
        if (mRebind) {
            mRebind = false;
            for (int i = 0; i < n; i++) {
                if (mPages.get(i) != null) mAdapter.bindViewHolder(mPages.get(i), i);
            }
        }
        if (n == 0) return;
        mCurrent = Math.max(0, Math.min(mCurrent, n - 1));
        RecyclerView.ViewHolder page = mPages.get(mCurrent);
        if (page == null) {
            page = mAdapter.createViewHolder(this, mAdapter.getItemViewType(mCurrent));
            mPages.set(mCurrent, page);
            addViewInLayout(page.itemView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            mAdapter.bindViewHolder(page, mCurrent);
        }
        for (RecyclerView.ViewHolder h : mPages) {
            if (h != null) h.itemView.setVisibility(h == page ? View.VISIBLE : View.GONE);
        }
        if (!mInMeasure) requestLayout();
        if (mShown != mCurrent) {
            mShown = mCurrent;
            for (OnPageChangeCallback c : new ArrayList<>(mCallbacks)) c.onPageSelected(mCurrent);
        }
    }
}

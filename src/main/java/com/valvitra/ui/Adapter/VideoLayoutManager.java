package com.valvitra.ui.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that pages: each video fills the RecyclerView, the page on screen is child 0,
 * and a PagerSnapHelper settles a drag on the nearest page. The listener hears onInitComplete once
 * the first page is laid out, onPageRelease for the selected page as it leaves (while it is still
 * attached: child 0 when going to the next page, child 1 when going back) and onPageSelected for
 * the page that settles.
 */
public class VideoLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final RecyclerView.OnChildAttachStateChangeListener mChildListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (getPosition(view) == mSelected) {
                release(getChildAt(0) == view);
            }
        }
    };
    private OnViewPagerListener mOnViewPagerListener;
    private int mSelected = -1;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean mInitDone;

    public VideoLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(mChildListener);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    /** A jump releases the selected page before it goes, while it is still child 0. */
    @Override
    public void scrollToPosition(int position) {
        if (position != mSelected) {
            release(position > mSelected);
        }
        super.scrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        mScrollState = state;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectShownPage();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            selectShownPage();
        }
    }

    private void release(boolean isNext) {
        if (mSelected >= 0 && mOnViewPagerListener != null) {
            mOnViewPagerListener.onPageRelease(isNext, mSelected);
        }
        mSelected = -1;
    }

    /** Selects the page on screen once it has settled, with no distance left to snap. */
    private void selectShownPage() {
        int count = getItemCount();
        if (count == 0) {
            mSelected = -1;
        }
        View page = mSnapHelper.findSnapView(this);
        if (page == null || mSnapHelper.calculateDistanceToFinalSnap(this, page)[1] != 0) {
            return;
        }
        if (!mInitDone) {
            mInitDone = true;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onInitComplete();
            }
        }
        int position = getPosition(page);
        if (position != mSelected) {
            mSelected = position;
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(position, position == count - 1);
            }
        }
    }
}

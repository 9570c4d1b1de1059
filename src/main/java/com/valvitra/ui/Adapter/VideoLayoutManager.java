package com.valvitra.ui.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that pages: each video fills the RecyclerView, the page on screen is child 0,
 * and a drag settles on the nearest page. The listener hears onInitComplete once the first page is
 * laid out, onPageRelease for the page that leaves (while it is still attached: child 0 when going
 * to the next page, child 1 when going back) and onPageSelected for the page that settles.
 */
public class VideoLayoutManager extends LinearLayoutManager {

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
    public void scrollToPosition(int position) {
        release(position);
        super.scrollToPosition(position);
    }

    @Override
    protected int getSettleDistance(RecyclerView rv) {
        if (getChildCount() == 0) return 0;
        View first = getChildAt(0);
        int offset = first.getTop() - rv.getPaddingTop();
        int position = getPosition(first);
        if (getChildCount() > 1 && -offset > first.getHeight() / 2) {
            release(position + 1);
            return first.getHeight() + offset;
        }
        release(position);
        return offset;
    }

    @Override
    public void onScrollStateChanged(int state) {
        mScrollState = state;
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectShownPage();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) selectShownPage();
    }

    private void release(int target) {
        if (mSelected >= 0 && target != mSelected && mOnViewPagerListener != null) {
            mOnViewPagerListener.onPageRelease(target > mSelected, mSelected);
        }
    }

    private void selectShownPage() {
        int count = getItemCount();
        if (count == 0) mSelected = -1;
        if (getChildCount() == 0) return;
        if (!mInitDone) {
            mInitDone = true;
            if (mOnViewPagerListener != null) mOnViewPagerListener.onInitComplete();
        }
        int position = getPosition(getChildAt(0));
        if (position != mSelected) {
            mSelected = position;
            if (mOnViewPagerListener != null) mOnViewPagerListener.onPageSelected(position, position == count - 1);
        }
    }
}

/*
 * Extends SwipeRefreshLayout with a load-more trigger on the first RecyclerView found in its
 * children after layout. A downward scroll of the list, or a release after the finger has moved up
 * further than the touch slop, calls loadIfAtEnd. That method fires onLoad only at the bottom of
 * the list, and only when no load, refresh or earlier trigger in the same gesture is pending. The
 * caller must call setLoading(false) when a load finishes, or no further load fires.
 */
package com.valvitra.utils.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh layout whose RecyclerView also loads more: scrolling onto the end of the list,
 * or pulling up once it is at the end, calls the OnLoadListener (once per gesture, and not again
 * until setLoading(false)).
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout {

    private OnLoadListener mLoadListener;
    private RecyclerView mList;
    private boolean mLoading;
    /**
     * Set by a load and cleared on ACTION_DOWN, ACTION_UP and ACTION_CANCEL, so one gesture fires
     * at most one load.
     */
    private boolean mLoadedInGesture;
    private float mDownY;
    private final int mSlop;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The search runs on layouts until it finds a list, so a RecyclerView that is added later
        // is still picked up.
        if (mList == null) {
            mList = findList(this);
            if (mList != null) {
                mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // A positive dy means the content moved toward its end.
                        if (dy > 0) {
                            loadIfAtEnd();
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mLoadedInGesture = false;
        }
        // The parent handles the event first, so the list's position after this event is the one
        // that loadIfAtEnd checks.
        boolean handled = super.dispatchTouchEvent(ev);
        // A finger that moves up drags the list toward its end: with a slop of 24, a press at y
        // 900 released at 850 gives 50 > 24.
        if (action == MotionEvent.ACTION_UP && mDownY - ev.getY() > mSlop) {
            loadIfAtEnd();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLoadedInGesture = false;
        }
        return handled;
    }

    private void loadIfAtEnd() {
        // canScrollVertically(1) returns false only when the list cannot scroll further toward its
        // end, that is, when it sits at the bottom.
        if (mList == null || mList.canScrollVertically(1) || mLoading || mLoadedInGesture || isRefreshing()
                || mLoadListener == null) {
            return;
        }
        mLoadedInGesture = true;
        // mLoading is set before onLoad runs, so a scroll caused by the listener cannot start a
        // second load.
        mLoading = true;
        mLoadListener.onLoad();
    }

    /**
     * Depth-first, in child order, so the first RecyclerView found is used, even when it sits
     * inside nested groups.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

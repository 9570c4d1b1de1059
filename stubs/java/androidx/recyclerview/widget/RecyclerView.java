// Stand-in for AndroidX RecyclerView: a ViewGroup that shows the items of an Adapter as its
// LayoutManager places them (rows, a grid of equal columns, or staggered columns), scrolled
// vertically by a touch drag, scrollBy or scrollToPosition. Only the items on screen are attached,
// first visible item first. Holders are kept per position (no pool) and bound when first shown;
// notifyDataSetChanged binds them again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecor = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> mChildListeners = new ArrayList<>();
    private final State mStateObj = new State();
    private final Rect mTmp = new Rect();
    private final int mSlop;
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (ViewHolder vh : mHolders) {
                if (vh != null) vh.mBound = false;
            }
            relayout();
        }
    };
    // Content is scrolled by mScroll pixels; mPending is a position to bring to the top.
    private int mScroll, mPending = -1, mState = SCROLL_STATE_IDLE, mWalked, mColW;
    private int[] mTop = new int[0], mBottom = new int[0], mCol = new int[0];
    private boolean mMore, mFilling, mDragging;
    private float mDownY, mLastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        dropHolders();
        mAdapter = adapter;
        mScroll = 0;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        relayout();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        dropHolders();
        mLayout = layout;
        mScroll = 0;
        if (layout != null) layout.mRecyclerView = this;
        if (layout != null && isAttachedToWindow()) layout.onAttachedToWindow(this);
        relayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) mLayout.onAttachedToWindow(this);
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecor.add(decor);
        relayout();
    }

    public int getItemDecorationCount() {
        return mDecor.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mDecor.get(index);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildListeners.remove(listener);
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    // Moves at once (no animation frames here), settling as a smooth scroll does.
    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollBy(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Only y is used and x is ignored, because this stub scrolls vertically only and has no
     * HORIZONTAL orientation. The real RecyclerView also applies x when its LayoutManager scrolls
     * horizontally.
     */
    @Override
    public void scrollBy(int x, int y) {
        int before = mScroll;
        mScroll = Math.max(0, mScroll + y);
        fill();
        invalidate();
        if (mScroll != before) dispatchScrolled(mScroll - before);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? mScroll > 0 : mMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private void track(MotionEvent e) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(y - mDownY) > mSlop) {
                    mDragging = true;
                    mLastY = y;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                } else if (mDragging) {
                    scrollBy(0, Math.round(mLastY - y));
                    mLastY = y;
                }
                break;
            // Lifting the finger stops the scroll where it is. There is no fling, so the state
            // goes straight from DRAGGING to IDLE, whereas the real view flings with the release
            // velocity and passes through SETTLING.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
    }

    private void setScrollState(int state) {
        if (state == mState) return;
        mState = state;
        if (mLayout != null) mLayout.onScrollStateChanged(state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrollStateChanged(this, state);
    }

    private void dispatchScrolled(int dy) {
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) l.onScrolled(this, 0, dy);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode != MeasureSpec.EXACTLY && mAdapter != null && mLayout != null && w > 0) {
            mFilling = true;
            int content = walk(w - getPaddingLeft() - getPaddingRight(), 0, true) + getPaddingTop() + getPaddingBottom();
            mFilling = false;
            h = mode == MeasureSpec.AT_MOST ? Math.min(h, content) : content;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutPass();
    }

    private void layoutPass() {
        int before = mScroll;
        fill();
        if (getChildCount() > 0) dispatchScrolled(mScroll - before);
        if (mLayout != null) mLayout.onLayoutCompleted(mStateObj);
    }

    // Lays out at once when the view has a size (so callers see the new children), and asks the
    // parents for a new layout in case the content height matters to them.
    private void relayout() {
        if (getWidth() > 0 && !mFilling && !isInLayout()) layoutPass();
        requestLayout();
        invalidate();
    }

    // Tells the child listeners while the view is still attached, then removes it.
    private void detach(View v) {
        for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildListeners)) l.onChildViewDetachedFromWindow(v);
        removeViewInLayout(v);
    }

    private void dropHolders() {
        for (int i = getChildCount() - 1; i >= 0; i--) detach(getChildAt(i));
        requestLayout();
        for (ViewHolder vh : mHolders) {
            if (vh != null && mAdapter != null) mAdapter.onViewRecycled(vh);
        }
        mHolders.clear();
    }

    @SuppressWarnings("unchecked")
    private ViewHolder holderAt(int i) {
        ViewHolder vh = mHolders.get(i);
        int type = mAdapter.getItemViewType(i);
        if (vh != null && vh.mType != type) {
            if (vh.itemView.getParent() == this) detach(vh.itemView);
            mAdapter.onViewRecycled(vh);
            vh = null;
        }
        if (vh == null) {
            vh = mAdapter.createViewHolder(this, type);
            mHolders.set(i, vh);
        }
        ViewGroup.LayoutParams p = vh.itemView.getLayoutParams();
        if (!checkLayoutParams(p)) vh.itemView.setLayoutParams(p == null ? generateDefaultLayoutParams() : generateLayoutParams(p));
        if (!vh.mBound) {
            vh.mBound = true;
            mAdapter.bindViewHolder(vh, i);
        }
        return vh;
    }

    // Places items in content space from position 0 down (all of them when 'all', else until one
    // starts below the viewport); 'h' is the viewport height for MATCH_PARENT items (0: wrap them).
    // Returns the height of what was walked.
    private int walk(int w, int h, boolean all) {
        int n = mAdapter.getItemCount(), span = Math.max(1, mLayout.mSpan);
        while (mHolders.size() > n) {
            ViewHolder vh = mHolders.remove(mHolders.size() - 1);
            if (vh == null) continue;
            if (vh.itemView.getParent() == this) detach(vh.itemView);
            mAdapter.onViewRecycled(vh);
        }
        while (mHolders.size() < n) mHolders.add(null);
        if (mTop.length < n) {
            mTop = new int[n * 2];
            mBottom = new int[n * 2];
            mCol = new int[n * 2];
        }
        if (n > 0 && mPending >= n) mPending = n - 1;
        mColW = w / span;
        int[] lanes = new int[span];
        int rowTop = 0;
        mMore = false;
        for (int i = 0; i < n; i++) {
            int col = mLayout.mStagger ? indexOfMin(lanes) : i % span;
            if (!mLayout.mStagger && col == 0) rowTop = max(lanes);
            int top = mLayout.mStagger ? lanes[col] : rowTop;
            if (!all && i == mPending) {
                mScroll = top;
                mPending = -1;
            }
            if (!all && mPending < 0 && top >= mScroll + h) {
                mWalked = i;
                mMore = true;
                return max(lanes);
            }
            View v = holderAt(i).itemView;
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            Rect in = lp.mInsets;
            in.setEmpty();
            for (ItemDecoration d : mDecor) {
                mTmp.setEmpty();
                d.getItemOffsets(mTmp, v, this, mStateObj);
                in.left += mTmp.left;
                in.top += mTmp.top;
                in.right += mTmp.right;
                in.bottom += mTmp.bottom;
            }
            int hm = in.left + in.right + lp.leftMargin + lp.rightMargin;
            int vm = in.top + in.bottom + lp.topMargin + lp.bottomMargin;
            int ws = lp.width >= 0 ? exactly(lp.width) : lp.width == LayoutParams.MATCH_PARENT
                    ? exactly(mColW - hm) : MeasureSpec.makeMeasureSpec(Math.max(0, mColW - hm), MeasureSpec.AT_MOST);
            int hs = lp.height >= 0 ? exactly(lp.height) : lp.height == LayoutParams.MATCH_PARENT && h > 0
                    ? exactly(h - vm) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(ws, hs);
            lp.mPosition = i;
            mTop[i] = top;
            mCol[i] = col;
            mBottom[i] = lanes[col] = top + vm + v.getMeasuredHeight();
        }
        mWalked = n;
        return max(lanes);
    }

    private void fill() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mAdapter == null || mLayout == null || w <= 0 || h <= 0 || mFilling) return;
        mFilling = true;
        int end = walk(w, h, false);
        if (!mMore) {
            if (mScroll > end - h) mScroll = Math.max(0, end - h);
            mMore = end > mScroll + h;
        }
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < mWalked; i++) {
            if (mBottom[i] > mScroll && mTop[i] < mScroll + h) shown.add(mHolders.get(i).itemView);
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!shown.contains(getChildAt(i))) detach(getChildAt(i));
        }
        for (int i = 0; i < shown.size(); i++) {
            View v = shown.get(i);
            if (getChildAt(i) == v) continue;
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeViewInLayout(v);
            addViewInLayout(v, i, v.getLayoutParams(), true);
            for (OnChildAttachStateChangeListener l : new ArrayList<>(mChildListeners)) l.onChildViewAttachedToWindow(v);
        }
        for (View v : shown) {
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int i = lp.mPosition;
            int l = getPaddingLeft() + mCol[i] * mColW + lp.mInsets.left + lp.leftMargin;
            int t = getPaddingTop() + mTop[i] - mScroll + lp.mInsets.top + lp.topMargin;
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
        mFilling = false;
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
    }

    private static int max(int[] a) {
        int m = 0;
        for (int v : a) m = Math.max(m, v);
        return m;
    }

    private static int indexOfMin(int[] a) {
        int m = 0;
        for (int i = 1; i < a.length; i++) if (a[i] < a[m]) m = i;
        return m;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout == null ? p instanceof LayoutParams : mLayout.fits(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return generateLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout == null ? new LayoutParams(getContext(), attrs) : mLayout.params(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout == null ? new LayoutParams(p) : mLayout.params(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        final Rect mInsets = new Rect();
        int mPosition = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }

    /**
     * Subclasses only set mSpan and mStagger, and RecyclerView places the items from those two
     * fields. A real LayoutManager lays out its children itself in onLayoutChildren, which this
     * stub neither declares nor calls.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mSpan = 1;
        boolean mStagger;

        /**
         * Puts the item at the top of the viewport, or as near as the end of the content allows.
         * The real abstract LayoutManager's scrollToPosition does nothing and leaves scrolling to
         * its subclasses.
         */
        public void scrollToPosition(int position) {
            if (mRecyclerView == null) return;
            mRecyclerView.mPending = position;
            mRecyclerView.relayout();
        }

        public void onScrollStateChanged(int state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).mPosition;
        }

        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Rect in = lp.mInsets;
            outBounds.set(view.getLeft() - lp.leftMargin - in.left, view.getTop() - lp.topMargin - in.top,
                    view.getRight() + lp.rightMargin + in.right, view.getBottom() + lp.bottomMargin + in.bottom);
        }

        boolean fits(ViewGroup.LayoutParams p) {
            return p instanceof LayoutParams;
        }

        LayoutParams params(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        LayoutParams params(ViewGroup.LayoutParams p) {
            return new LayoutParams(p);
        }
    }

    /**
     * Has no position or type getters, unlike the real ViewHolder with its getAdapterPosition and
     * getItemViewType.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int mType;
        boolean mBound;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        /**
         * Only a whole-list change can be reported here. The real Adapter also has item-range
         * notifications such as notifyItemInserted, which animate; none of them exist in this
         * stub.
         */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onChanged();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /**
     * Carries nothing here. The real State reports the item count and other layout details to
     * decorations and layout managers.
     */
    public static class State {
    }
}

/*
 * Base class for decorations that draw one inflated layout beside each item. On the first
 * getItemOffsets it inflates the subclass's layout and records the parent's size minus padding as
 * the space to measure in. The draw helpers place that view at the left/top, right or bottom edge
 * of the child's bounds. Those bounds count the child's margins plus the offsets of every
 * decoration registered up to and including this one, so later decorations do not shift it. The
 * width and height getters re-measure and lay out the view before returning, which is what keeps
 * the drawn size current.
 */
package com.valvitra.ui.ExtendRecyclerView;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutOrderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Last measured size of the decoration view, set only by measureAndLayout.
     */
    private int mItemHeight, mItemWidth;
    /**
     * Null until the first getItemOffsets call; the draw and measure helpers assume it has been
     * inflated.
     */
    public View mItemView;

    /**
     * Space left inside the parent after padding, taken once at inflation; the setters are the
     * only way to update it after the parent resizes.
     */
    private int mParentRestMeasureWidth, mParentRestMeasureHeight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass call clears outRect to zero, and subclasses add their own offsets after
        // this.
        super.getItemOffsets(outRect, view, parent, state);
        // Inflation happens once, and the parent's measured size is snapshotted here; if the
        // parent has not been measured yet, both rest values are 0.
        if (mItemView == null) {
            LayoutInflater inflate = LayoutInflater.from(parent.getContext());
            mItemView = inflate.inflate(getItemDecorationLayoutResId(), parent, false);
            initItemDecorationLayoutViews(mItemView);
            mParentRestMeasureWidth = getRestMeasureWidth(parent);
            mParentRestMeasureHeight = getRestMeasureHeight(parent);
        }
    }

    public abstract void initItemDecorationLayoutViews(View view);

    public abstract int getItemDecorationLayoutResId();

    /**
     * Unlike the current-order version, the layout manager's bounds include the offsets of every
     * decoration.
     */
    public Rect getDecoratedBoundsWithMargins(RecyclerView.LayoutManager layoutManager, View view) {
        final Rect insets = new Rect();
        layoutManager.getDecoratedBoundsWithMargins(view, insets);
        return insets;
    }

    public Rect getCurrentOrderDecoratedBoundsWithMargins(View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Example: view left 100 with marginStart 8 and a summed left offset of 20 gives
        // bounds.left 72.
        Rect bounds = new Rect(view.getLeft() - lp.getMarginStart(), view.getTop() - lp.topMargin,
                view.getRight() + lp.getMarginEnd(), view.getBottom() + lp.bottomMargin);
        Rect morePrioritizedDecorationDistance = getCurrentOrderDecorationDistance(view, parent, state);
        bounds.left -= morePrioritizedDecorationDistance.left;
        bounds.top -= morePrioritizedDecorationDistance.top;
        bounds.right += morePrioritizedDecorationDistance.right;
        bounds.bottom += morePrioritizedDecorationDistance.bottom;
        return bounds;
    }

    /**
     * Sums offsets in registration order from index 0 through this decoration, calling each one's
     * getItemOffsets. If this decoration is not registered, it sums all of them.
     */
    public Rect getCurrentOrderDecorationDistance(View view, RecyclerView parent, RecyclerView.State state) {
        Rect rect = new Rect();
        int itemDecorationCount = parent.getItemDecorationCount();
        Rect outRect = new Rect();
        for (int i = 0; i < itemDecorationCount; i++) {
            RecyclerView.ItemDecoration decoration = parent.getItemDecorationAt(i);
            // Reset before each call, since a decoration may leave some fields of outRect
            // untouched.
            outRect.setEmpty();
            decoration.getItemOffsets(outRect, view, parent, state);
            rect.left += outRect.left;
            rect.top += outRect.top;
            rect.right += outRect.right;
            rect.bottom += outRect.bottom;
            if (decoration == this) {
                break;
            }
        }
        return rect;
    }

    /**
     * Example: measured height 200, margins 4 and 4, summed offsets 10 top and 0 bottom gives 218.
     */
    public int getCurrentOrderDecoratedMeasuredHeight(View child, RecyclerView parent, RecyclerView.State state) {
        Rect insets = getCurrentOrderDecorationDistance(child, parent, state);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
    }

    public int getCurrentOrderDecoratedMeasuredWidth(View child, RecyclerView parent, RecyclerView.State state) {
        Rect insets = getCurrentOrderDecorationDistance(child, parent, state);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.getMarginStart() + lp.getMarginEnd() + insets.left + insets.right;
    }

    /**
     * Example: a measured width of 1080 with 16 padding on each side leaves 1048.
     */
    public int getRestMeasureWidth(View view) {
        return view.getMeasuredWidth() - view.getPaddingEnd() - view.getPaddingStart();
    }

    public int getRestMeasureHeight(View view) {
        return view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public void setCurrentItemDecorationRestMeasureWidth(int value) {
        this.mParentRestMeasureWidth = value;
    }

    public void setCurrentItemDecorationRestMeasureHeight(int value) {
        this.mParentRestMeasureHeight = value;
    }

    public View getItemDecorationView() {
        return mItemView;
    }

    /**
     * Each call re-measures and lays out the view, so the size matches its current content.
     */
    public int getItemDecorationHeight() {
        notifyItemDecorationChanged();
        return mItemHeight;
    }

    public int getItemDecorationWidth() {
        notifyItemDecorationChanged();
        return mItemWidth;
    }

    public void notifyItemDecorationChanged() {
        measureAndLayout();
    }

    /**
     * Any width or height other than WRAP_CONTENT, a fixed size included, is measured exactly at
     * the rest size and not at the layout param's value.
     */
    public void measure(View view, int parentRestMeasureWidth, int parentRestMeasureHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            //就使用父容器的剩余空间
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(parentRestMeasureWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parentRestMeasureHeight, View.MeasureSpec.EXACTLY)
            );
        } else {
            //WRAP_CONTENT 时以剩余空间为上限测量,否则精确使用剩余空间
            int widthSpec = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
            int heightSpec = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY;
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(parentRestMeasureWidth, widthSpec),
                    View.MeasureSpec.makeMeasureSpec(parentRestMeasureHeight, heightSpec)
            );
        }
    }

    /**
     * save and restore keep the translation from touching other drawing on the same canvas.
     */
    public void drawDecorationViewOnLeftOrTop(Canvas c, View child, RecyclerView parent, RecyclerView.State state) {
        c.save();
        Rect bounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        c.translate(bounds.left, bounds.top);
        // No re-measure happens on this path, so the view draws with its last layout; a width or
        // height getter or notifyItemDecorationChanged must have run first.
        getItemDecorationView().draw(c);
        c.restore();
    }

    public void drawDecorationViewOnRight(Canvas c, View child, RecyclerView parent, RecyclerView.State state) {
        c.save();
        Rect bounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        // Aligns the view's right edge with the bounds, for example right 500 and width 120 gives
        // x 380; the width getter also re-lays out the view before it draws.
        c.translate(bounds.right - getItemDecorationWidth(), bounds.top);
        getItemDecorationView().draw(c);
        c.restore();
    }

    public void drawDecorationViewOnBottom(Canvas c, View child, RecyclerView parent, RecyclerView.State state) {
        c.save();
        Rect bounds = getCurrentOrderDecoratedBoundsWithMargins(child, parent, state);
        // Example: bottom 900 and a measured height 60 puts the top of the view at 840.
        c.translate(bounds.left, bounds.bottom - getItemDecorationHeight());
        getItemDecorationView().draw(c);
        c.restore();
    }

    private void measureAndLayout() {
        measure(mItemView, mParentRestMeasureWidth, mParentRestMeasureHeight);
        mItemHeight = mItemView.getMeasuredHeight();
        mItemWidth = mItemView.getMeasuredWidth();
        // Laid out at the origin because the draw helpers position it by translating the canvas;
        // the layout gives the view its size for draw.
        mItemView.layout(0, 0, mItemView.getMeasuredWidth(), mItemView.getMeasuredHeight());
    }
}

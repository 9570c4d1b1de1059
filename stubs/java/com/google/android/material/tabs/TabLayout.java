// Stand-in for Material TabLayout: a horizontal row of equal tabs with a line under the selected
// one. A tap on a tab selects it and tells the listeners; setScrollPosition only moves the line.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout extends LinearLayout here, so a row of many tabs never scrolls. Material's TabLayout
 * is a HorizontalScrollView.
 */
public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Material's Tab also takes text and an icon. Here a tab shows only its custom view.
     */
    public static class Tab {
        private final TabLayout parent;
        private final LinearLayout view;
        private View customView;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new LinearLayout(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return parent.tabs.indexOf(this);
        }

        public Tab setCustomView(View view) {
            if (customView != null) this.view.removeView(customView);
            customView = view;
            if (view != null) this.view.addView(view);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private Tab selected;
    private float indicatorPosition = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.BLUE);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Appends tab; the first tab added is selected. */
    public void addTab(Tab tab) {
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (selected == null) selectTab(tab);
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    // The tabs show custom views, which colour their own text; the line takes the selected colour.
    public void setTabTextColors(int normalColor, int selectedColor) {
        indicatorPaint.setColor(selectedColor);
        invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Moves the selection line to position + positionOffset; no listener hears of it. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // updateSelectedText is ignored here. When it is true, Material also moves the selected
        // state of the tab views to the rounded position.
        if (position < 0 || position >= tabs.size()) return;
        indicatorPosition = position + positionOffset;
        invalidate();
    }

    public void selectTab(Tab tab) {
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (tab == selected) {
            for (OnTabSelectedListener listener : copy) listener.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        selected = tab;
        indicatorPosition = tab == null ? -1 : tab.getPosition();
        invalidate();
        if (old != null) for (OnTabSelectedListener listener : copy) listener.onTabUnselected(old);
        if (tab != null) for (OnTabSelectedListener listener : copy) listener.onTabSelected(tab);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorPosition < 0 || tabs.isEmpty()) return;
        float width = (float) getWidth() / tabs.size();
        float left = indicatorPosition * width;
        float thickness = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - thickness, left + width, getHeight(), indicatorPaint);
    }
}

package com.valvitra.ui.Adapter;

/**
 * Callbacks a pager reports: setup finished, a page released, and a page selected.
 */
public interface OnViewPagerListener {
    // 初始化完成
    void onInitComplete();
    // 释放布局
    void onPageRelease(boolean isNext, int position);
    // 选中布局
    void onPageSelected(int position, boolean isBottom);

}

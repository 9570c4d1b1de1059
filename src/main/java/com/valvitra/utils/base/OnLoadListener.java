package com.valvitra.utils.base;

/**
 * Called by RecyclerRefreshLayout when its list is pulled or scrolled past its last item.
 */
public interface OnLoadListener {
    void onLoad();
}

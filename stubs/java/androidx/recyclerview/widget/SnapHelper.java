// Stand-in for AndroidX SnapHelper: when a scroll of the list it is attached to comes to rest, it
// scrolls on to the view that findSnapView picks, by the distance calculateDistanceToFinalSnap gives.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper {
    private RecyclerView mRecyclerView;
    private final RecyclerView.OnScrollListener mSettle = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
            View target = newState == RecyclerView.SCROLL_STATE_IDLE && layout != null ? findSnapView(layout) : null;
            if (target == null) {
                return;
            }
            int[] distance = calculateDistanceToFinalSnap(layout, target);
            if (distance[0] != 0 || distance[1] != 0) {
                recyclerView.smoothScrollBy(distance[0], distance[1]);
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mSettle);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mSettle);
        }
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);
}

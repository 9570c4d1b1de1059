// Stand-in for AndroidX PagerSnapHelper: settles a vertical list on the item whose centre lies
// nearest the centre of the list.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(offset(layoutManager, child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return new int[]{0, offset(layoutManager, targetView)};
    }

    // How far the view's centre lies below the centre of the list's padded area.
    private static int offset(RecyclerView.LayoutManager layoutManager, View view) {
        RecyclerView list = layoutManager.mRecyclerView;
        int centre = list.getPaddingTop() + (list.getHeight() - list.getPaddingTop() - list.getPaddingBottom()) / 2;
        return (view.getTop() + view.getBottom()) / 2 - centre;
    }
}

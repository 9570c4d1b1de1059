// Stand-in for AndroidX StaggeredGridLayoutManager: 'spanCount' equal columns, each item put
// under the shortest column. Item views get this manager's LayoutParams.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * orientation is ignored and items always stack vertically, whereas the real manager also lays
     * out HORIZONTAL spans.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpan = Math.max(1, spanCount);
        mStagger = true;
    }

    @Override
    boolean fits(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    RecyclerView.LayoutParams params(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    RecyclerView.LayoutParams params(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

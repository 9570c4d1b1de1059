// Stand-in for AndroidX LinearLayoutManager: items one under another, each as wide as the list.
// Only vertical lists scroll.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    // The app sets VERTICAL, the one orientation this stand-in lays out.
    public void setOrientation(int orientation) {
    }
}

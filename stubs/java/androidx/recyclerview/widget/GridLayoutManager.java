// Stand-in for AndroidX GridLayoutManager: rows of 'spanCount' equal columns, each row as tall
// as its tallest item.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpan = Math.max(1, spanCount);
    }
}

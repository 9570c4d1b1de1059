// Stand-in for AndroidX OrientationHelper: only its orientation constants are used.
package androidx.recyclerview.widget;

public final class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}

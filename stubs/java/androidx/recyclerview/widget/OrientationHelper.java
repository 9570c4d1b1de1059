// Stand-in for AndroidX OrientationHelper: only its VERTICAL constant is used.
package androidx.recyclerview.widget;

public final class OrientationHelper {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}

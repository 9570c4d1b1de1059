// Stand-in for AndroidX Fragment: a platform android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /** The host activity; throws IllegalStateException when the fragment is not attached. */
    public final FragmentActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return (FragmentActivity) activity;
    }
}

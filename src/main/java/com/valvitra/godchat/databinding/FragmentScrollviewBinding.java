/*
 * Wraps the scroll view layout, whose only bound view is its ScrollView root. inflate builds the
 * tree and passes it to bind, which stores the root.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvitra.godchat.R;

public final class FragmentScrollviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentScrollviewBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the ScrollView itself and not parent.
    View root = inflater.inflate(R.layout.fragment_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollviewBinding bind(@NonNull View rootView) {
    // bind needs no child lookups, so its only check is that a root was given. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ScrollView, or it throws ClassCastException.
    return new FragmentScrollviewBinding((ScrollView) rootView);
  }
}

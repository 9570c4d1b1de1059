/*
 * Binds the single text view of the author floating-bar layout under its FrameLayout root. inflate
 * creates the view tree and passes it to bind. bind looks up tv_popu_mix and, if it is absent,
 * throws with its resource name.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class FragmentAuthorFloatbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPopuMix;

  private FragmentAuthorFloatbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPopuMix) {
    this.rootView = rootView;
    this.tvPopuMix = tvPopuMix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorFloatbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorFloatbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so root is the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_author_floatbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorFloatbarBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any missing-view exception from this method names tv_popu_mix.
    missingId: {
      id = R.id.tv_popu_mix;
      TextView tvPopuMix = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuMix == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new FragmentAuthorFloatbarBinding((FrameLayout) rootView, tvPopuMix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

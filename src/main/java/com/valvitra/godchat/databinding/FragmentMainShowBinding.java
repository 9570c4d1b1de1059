/*
 * Binds the main show fragment layout, whose FrameLayout root is also exposed as flShow, together
 * with the text view tv_show. inflate builds the tree and passes the root to bind. bind does one
 * lookup and throws naming tv_show if it is missing.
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

public final class FragmentMainShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final TextView tvShow;

  private FragmentMainShowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShow,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.flShow = flShow;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view; parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills flShow directly, so it needs no lookup. The cast requires a FrameLayout
      // root.
      FrameLayout flShow = (FrameLayout) rootView;

      // tv_show is the only lookup, so a failure always names it.
      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new FragmentMainShowBinding((FrameLayout) rootView, flShow, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the author header layout: its LinearLayout root, which is exposed a second time as headLv,
 * and a ResizableImageView inside it. inflate produces the tree and calls bind. bind needs only
 * one lookup because the root itself fills the headLv field.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.base.ResizableImageView;

public final class FragmentAuthorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout headLv;

  @NonNull
  public final ResizableImageView imgAuthorConve;

  private FragmentAuthorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLv, @NonNull ResizableImageView imgAuthorConve) {
    this.rootView = rootView;
    this.headLv = headLv;
    this.imgAuthorConve = imgAuthorConve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author_header, parent, false);
    // Attaching is done by hand after inflating, so the binding's root is the inflated view
    // itself; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headLv is the root itself, so it takes no lookup and can never be the view reported as
      // missing. The cast requires a LinearLayout root.
      LinearLayout headLv = (LinearLayout) rootView;

      // img_author_conve is the only lookup, so a failure always names it.
      id = R.id.img_author_conve;
      ResizableImageView imgAuthorConve = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorConve == null) {
        break missingId;
      }

      return new FragmentAuthorHeaderBinding((LinearLayout) rootView, headLv, imgAuthorConve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

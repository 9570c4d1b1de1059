/*
 * Binds the list and the floating bar of the author fragment layout to fields. inflate produces
 * the view tree and forwards its root to bind. bind finds both children by ID and either builds
 * the binding or throws, naming the first one that is absent.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView authorList;

  @NonNull
  public final FrameLayout floatBar;

  private FragmentAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ListView authorList,
      @NonNull FrameLayout floatBar) {
    this.rootView = rootView;
    this.authorList = authorList;
    this.floatBar = floatBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The caller places the returned root itself.
   */
  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned root is the inflated view, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    // The root is added to parent only when asked, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    int id;
    // authorList is checked before float_bar, so when both are absent the error names authorList.
    missingId: {
      id = R.id.authorList;
      ListView authorList = ViewBindings.findChildViewById(rootView, id);
      if (authorList == null) {
        break missingId;
      }

      id = R.id.float_bar;
      FrameLayout floatBar = ViewBindings.findChildViewById(rootView, id);
      if (floatBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentAuthorBinding((RelativeLayout) rootView, authorList, floatBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

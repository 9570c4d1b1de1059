/*
 * Binds the activity_weixin_authorization_entry layout, which exposes only its ConstraintLayout
 * root and no child views, so bind needs no id lookups.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvitra.godchat.R;

public final class ActivityWeixinAuthorizationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWeixinAuthorizationEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinAuthorizationEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinAuthorizationEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_weixin_authorization_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinAuthorizationEntryBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds. Without this test, the
    // method would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityWeixinAuthorizationEntryBinding((ConstraintLayout) rootView);
  }
}

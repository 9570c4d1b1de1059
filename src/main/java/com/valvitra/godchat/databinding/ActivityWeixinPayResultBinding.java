/*
 * Wraps the activity_weixin_pay_result layout, exposing only its LinearLayout root. There are no
 * child fields, so bind only checks and casts the root.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvitra.godchat.R;

public final class ActivityWeixinPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWeixinPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weixin_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinPayResultBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a binding whose getRoot
    // returns null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout's root element is not a LinearLayout.
    return new ActivityWeixinPayResultBinding((LinearLayout) rootView);
  }
}

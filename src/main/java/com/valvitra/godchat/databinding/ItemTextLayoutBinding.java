/*
 * Binds item_text_layout, whose root is itself the only view of interest: the TextView root is
 * exposed as tv, so no child lookup by id takes place.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvitra.godchat.R;

public final class ItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLayoutBinding bind(@NonNull View rootView) {
    // With no id lookup, a null root is the only missing-view case, and it is reported by name
    // instead of through getResourceName.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and getRoot() share this object; a root that is not a TextView throws ClassCastException
    // here.
    TextView tv = (TextView) rootView;

    return new ItemTextLayoutBinding((TextView) rootView, tv);
  }
}

/*
 * Binds the item_user_center layout, a ConstraintLayout root holding one nav_bar child, to typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * child, casts the root and builds the binding, or throws if the child is absent.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.nav_bar;

public final class ItemUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final nav_bar itemNavBar;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters are stored crosswise: rootView goes into rootView_ and rootView_ goes into
   * rootView. bind passes the same cast root for both, so both fields refer to one view.
   */
  private ItemUserCenterBinding(@NonNull ConstraintLayout rootView, @NonNull nav_bar itemNavBar,
      @NonNull ConstraintLayout rootView_) {
    this.rootView_ = rootView;
    this.itemNavBar = itemNavBar;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params, and attaching is
    // left to the next step. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_nav_bar;
      nav_bar itemNavBar = ViewBindings.findChildViewById(rootView, id);
      if (itemNavBar == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemUserCenterBinding((ConstraintLayout) rootView, itemNavBar, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

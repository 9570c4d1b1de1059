/*
 * Binds the dialog_recommend_setup layout: a ConstraintLayout root with a Switch and three text
 * views. inflate builds the layout and passes its root to bind, which finds the four children in
 * order and returns them together, or throws for the first one missing.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogRecommendSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecommendTips;

  @NonNull
  public final TextView tvReminder;

  /**
   * Only called from bind, after all four lookups have returned non-null views.
   */
  private DialogRecommendSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch recommendSwitch, @NonNull TextView tvCancel,
      @NonNull TextView tvRecommendTips, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.recommendSwitch = recommendSwitch;
    this.tvCancel = tvCancel;
    this.tvRecommendTips = tvRecommendTips;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the view given to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_recommend_setup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendSetupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run recommend_switch, tv_cancel, tv_recommend_tips, tv_Reminder; the first absent one
    // ends the block.
    missingId: {
      id = R.id.recommend_switch;
      Switch recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tips;
      TextView tvRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTips == null) {
        break missingId;
      }

      id = R.id.tv_Reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout.
      return new DialogRecommendSetupBinding((ConstraintLayout) rootView, recommendSwitch, tvCancel,
          tvRecommendTips, tvReminder);
    }
    // For example, a missing tv_cancel leaves id at R.id.tv_cancel, giving a message that ends in
    // a name like package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tab_mix_head_icon layout, a ConstraintLayout root with a cover image and a title text,
 * to final fields. inflate produces the tree, and bind looks up both children, casts the root and
 * returns the binding. If a child is absent, bind throws naming the first missing ID.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class TabMixHeadIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMixConver;

  @NonNull
  public final TextView tvMixTitle;

  private TabMixHeadIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMixConver, @NonNull TextView tvMixTitle) {
    this.rootView = rootView;
    this.imgMixConver = imgMixConver;
    this.tvMixTitle = tvMixTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMixHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMixHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but the root is not attached to it here. An
    // attachToParent of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tab_mix_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMixHeadIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_mix_conver is looked up before tv_mix_title, so with both missing the message names
    // img_mix_conver. id is reassigned before each lookup to keep that true.
    missingId: {
      id = R.id.img_mix_conver;
      ImageView imgMixConver = ViewBindings.findChildViewById(rootView, id);
      if (imgMixConver == null) {
        break missingId;
      }

      id = R.id.tv_mix_title;
      TextView tvMixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMixTitle == null) {
        break missingId;
      }

      return new TabMixHeadIconBinding((ConstraintLayout) rootView, imgMixConver, tvMixTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

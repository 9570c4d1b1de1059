/*
 * Gives typed access to the views of the cover_house layout. Callers either inflate that layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * tree straight to bind. bind looks up six child views by id and requires every one of them. It
 * then wraps them, together with the ConstraintLayout root, in a holder of final fields whose
 * getRoot returns that root.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class CoverHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewChannelLogo;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTips1;

  @NonNull
  public final TextView productTips2;

  @NonNull
  public final TextView tvLoadDialog;

  /**
   * Private, so bind is the only way to build an instance, and each field then holds a view that
   * bind has already found non-null.
   */
  private CoverHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewChannelLogo, @NonNull ProgressBar pbLoad,
      @NonNull TextView productName, @NonNull TextView productTips1, @NonNull TextView productTips2,
      @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.imageViewChannelLogo = imageViewChannelLogo;
    this.pbLoad = pbLoad;
    this.productName = productName;
    this.productTips1 = productTips1;
    this.productTips2 = productTips2;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, the inflater would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.cover_house, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverHouseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageView_Channel_Logo;
      ImageView imageViewChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelLogo == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_tips1;
      TextView productTips1 = ViewBindings.findChildViewById(rootView, id);
      if (productTips1 == null) {
        break missingId;
      }

      id = R.id.product_tips2;
      TextView productTips2 = ViewBindings.findChildViewById(rootView, id);
      if (productTips2 == null) {
        break missingId;
      }

      id = R.id.tv_load_dialog;
      TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CoverHouseBinding((ConstraintLayout) rootView, imageViewChannelLogo, pbLoad,
          productName, productTips1, productTips2, tvLoadDialog);
    }
    // id still holds the last value assigned before the break. So if pb_load is absent, the
    // message names pb_load, in the form package:id/pb_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

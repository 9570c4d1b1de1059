/*
 * Binds the dialog_charge layout to typed fields: a RelativeLayout root plus eight required
 * children, among them a list view, a close button and three images. The inflate overloads build
 * the view tree and hand its root to bind, while bind can also be called on a tree inflated
 * elsewhere. Lookups run in a fixed order, and the first absent id aborts the whole bind with an
 * exception naming that id, so a returned binding never has a null field.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id under the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout RLTitle;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imageViewButtom;

  @NonNull
  public final ImageView imageViewLine;

  @NonNull
  public final ImageView imageViewPaylogo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvMobCameraTitle;

  @NonNull
  public final TextView tvWeixinpayTitle;

  /**
   * Stores the references as final fields; nothing in this class reassigns them after
   * construction.
   */
  private DialogChargeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLTitle,
      @NonNull ImageButton btnClose, @NonNull ImageView imageViewButtom,
      @NonNull ImageView imageViewLine, @NonNull ImageView imageViewPaylogo,
      @NonNull ListView listView, @NonNull TextView tvMobCameraTitle,
      @NonNull TextView tvWeixinpayTitle) {
    this.rootView = rootView;
    this.RLTitle = RLTitle;
    this.btnClose = btnClose;
    this.imageViewButtom = imageViewButtom;
    this.imageViewLine = imageViewLine;
    this.imageViewPaylogo = imageViewPaylogo;
    this.listView = listView;
    this.tvMobCameraTitle = tvMobCameraTitle;
    this.tvWeixinpayTitle = tvWeixinpayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, so getRoot of a binding made by inflate is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still lets the inflater derive layout parameters for the root; attaching is done
    // by hand below so that the returned view is the root itself.
    View root = inflater.inflate(R.layout.dialog_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // RL_Title is checked first, so if it and later views are all missing, only RL_Title appears
      // in the exception.
      id = R.id.RL_Title;
      RelativeLayout RLTitle = ViewBindings.findChildViewById(rootView, id);
      if (RLTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView_buttom;
      ImageView imageViewButtom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtom == null) {
        break missingId;
      }

      id = R.id.imageView_line;
      ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine == null) {
        break missingId;
      }

      id = R.id.imageView_paylogo;
      ImageView imageViewPaylogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaylogo == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_mob_camera_title;
      TextView tvMobCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixinpay_title;
      TextView tvWeixinpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinpayTitle == null) {
        break missingId;
      }

      // The cast requires the dialog_charge root to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new DialogChargeBinding((RelativeLayout) rootView, RLTitle, btnClose, imageViewButtom,
          imageViewLine, imageViewPaylogo, listView, tvMobCameraTitle, tvWeixinpayTitle);
    }
    // getResourceName turns the numeric id left in id into a readable name, such as
    // package:id/list_view when list_view is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

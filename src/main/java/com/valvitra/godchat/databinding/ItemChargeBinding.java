/*
 * Binds the item_charge layout: a ConstraintLayout root with one ImageView and five TextViews.
 * inflate produces the tree and passes it to bind, whose id lookups run in a fixed order and stop
 * at the first absent child with an exception naming it. Only bind calls the private constructor,
 * so each public field is set once and is never null.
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

public final class ItemChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPayIcon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView whatBuy;

  private ItemChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPayIcon,
      @NonNull TextView price, @NonNull TextView tvAlipay, @NonNull TextView tvDiscount,
      @NonNull TextView tvWeixin, @NonNull TextView whatBuy) {
    this.rootView = rootView;
    this.imgPayIcon = imgPayIcon;
    this.price = price;
    this.tvAlipay = tvAlipay;
    this.tvDiscount = tvDiscount;
    this.tvWeixin = tvWeixin;
    this.whatBuy = whatBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; the branch below attaches the view
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before the lookup. If img_pay_icon and price resolve but tv_alipay does
    // not, the block is left with id equal to R.id.tv_alipay and the error names it.
    missingId: {
      id = R.id.img_pay_icon;
      ImageView imgPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPayIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.what_buy;
      TextView whatBuy = ViewBindings.findChildViewById(rootView, id);
      if (whatBuy == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast expects a ConstraintLayout root.
      return new ItemChargeBinding((ConstraintLayout) rootView, imgPayIcon, price, tvAlipay,
          tvDiscount, tvWeixin, whatBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

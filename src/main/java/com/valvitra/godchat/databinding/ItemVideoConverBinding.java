/*
 * Binds the item_video_conver layout, a ConstraintLayout root with a ResizableImageView and a
 * description text view, to final fields. inflate creates the view tree, and bind resolves the two
 * children, casts the root and returns the binding. It throws if either child is absent.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.base.ResizableImageView;

public final class ItemVideoConverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ResizableImageView imgVideoConver;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * The root arrives twice, in first and third position. bind passes the same cast object for
   * both, so rootView_ and rootView are one view.
   */
  private ItemVideoConverBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ResizableImageView imgVideoConver, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvVideoDesc) {
    this.rootView_ = rootView_;
    this.imgVideoConver = imgVideoConver;
    this.rootView = rootView;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent throws at addView. Passing false with a parent
    // still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.item_video_conver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoConverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a failed lookup the break leaves id at the missing ID. The root cast between the two
    // lookups throws ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.img_video_conver;
      ResizableImageView imgVideoConver = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoConver == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      return new ItemVideoConverBinding((ConstraintLayout) rootView, imgVideoConver,
          (ConstraintLayout) rootView, tvVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_video layout to final fields: a FrameLayout root with a video player, a like
 * view, an author image, an options LinearLayout and five text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child in a fixed order and
 * builds the binding only when all nine lookups succeed. The root is held twice, as the private
 * rootView_ returned by getRoot and as the public rootView, both set from the same cast object.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.R;
import com.valvitra.utils.FlowLikeView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final FlowLikeView flowLikeView;

  @NonNull
  public final ImageView imgAuthorImage;

  @NonNull
  public final LinearLayout optionButtons;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * The argument order must match the call in bind, where the root comes first and again in sixth
   * position, for rootView.
   */
  private ItemVideoBinding(@NonNull FrameLayout rootView_,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull FlowLikeView flowLikeView,
      @NonNull ImageView imgAuthorImage, @NonNull LinearLayout optionButtons,
      @NonNull FrameLayout rootView, @NonNull TextView tvCollect, @NonNull TextView tvCreateTime,
      @NonNull TextView tvShare, @NonNull TextView tvThumbsUp, @NonNull TextView tvVideoDesc) {
    this.rootView_ = rootView_;
    this.detailPlayer = detailPlayer;
    this.flowLikeView = flowLikeView;
    this.imgAuthorImage = imgAuthorImage;
    this.optionButtons = optionButtons;
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvCreateTime = tvCreateTime;
    this.tvShare = tvShare;
    this.tvThumbsUp = tvThumbsUp;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with a non-null parent the root takes that parent's
    // layout params. Only an attachToParent of true adds it, and that throws if parent is null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the first ID
    // not found, and later IDs are not checked. For example, if tv_share is missing, tvCollect and
    // tvCreateTime resolve, the break fires at tv_share, and the message names tv_share.
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.flowLikeView;
      FlowLikeView flowLikeView = ViewBindings.findChildViewById(rootView, id);
      if (flowLikeView == null) {
        break missingId;
      }

      id = R.id.img_author_image;
      ImageView imgAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorImage == null) {
        break missingId;
      }

      id = R.id.option_buttons;
      LinearLayout optionButtons = ViewBindings.findChildViewById(rootView, id);
      if (optionButtons == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants, skipping the root itself. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      return new ItemVideoBinding((FrameLayout) rootView, detailPlayer, flowLikeView,
          imgAuthorImage, optionButtons, (FrameLayout) rootView, tvCollect, tvCreateTime, tvShare,
          tvThumbsUp, tvVideoDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name resource name for the
    // message. The failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

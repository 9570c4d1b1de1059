/*
 * Binds the item_video_mix layout to final fields: a ConstraintLayout root carrying album and
 * author images, their names, a signature text and a total-videos text. inflate builds the tree
 * and passes its root to bind. bind casts the root first, then looks up the six children in order,
 * returning the binding only when all are found. The root is exposed twice, through getRoot and as
 * the public LLMixItem, both the same object.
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

public final class ItemVideoMixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LLMixItem;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView tvAuthorSignature;

  @NonNull
  public final TextView tvTotalVideos;

  /**
   * rootView and LLMixItem both receive the same cast root from bind, so changes made through
   * either field affect the one view.
   */
  private ItemVideoMixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LLMixItem, @NonNull ImageView albumImage,
      @NonNull TextView albumName, @NonNull ImageView authorImage, @NonNull TextView authorName,
      @NonNull TextView tvAuthorSignature, @NonNull TextView tvTotalVideos) {
    this.rootView = rootView;
    this.LLMixItem = LLMixItem;
    this.albumImage = albumImage;
    this.albumName = albumName;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.tvAuthorSignature = tvAuthorSignature;
    this.tvTotalVideos = tvTotalVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root the parent's layout params. Attaching is
    // done separately by addView, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_video_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported. No break can happen before id
      // is first assigned below.
      ConstraintLayout LLMixItem = (ConstraintLayout) rootView;

      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_author_signature;
      TextView tvAuthorSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSignature == null) {
        break missingId;
      }

      id = R.id.tv_total_videos;
      TextView tvTotalVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideos == null) {
        break missingId;
      }

      return new ItemVideoMixBinding((ConstraintLayout) rootView, LLMixItem, albumImage, albumName,
          authorImage, authorName, tvAuthorSignature, tvTotalVideos);
    }
    // The message uses the resource name of the first ID that failed. For example, it names
    // author_name if album_image and album_name resolved but author_name did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_article card layout: the CardView root, also exposed as cardView, plus three
 * ImageViews and four TextViews. inflate creates the tree and hands it to bind, which checks each
 * child id in order and throws on the first one it cannot find, so callers get either a fully
 * filled object or an exception.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as getRoot(); bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewCenter;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final TextView itemArticleContentTv;

  @NonNull
  public final TextView itemGirlSkillTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView itemTotalImagesTv;

  private ItemArticleBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewCenter, @NonNull ImageView imageViewLeft,
      @NonNull ImageView imageViewRight, @NonNull TextView itemArticleContentTv,
      @NonNull TextView itemGirlSkillTv, @NonNull TextView itemTitleTv,
      @NonNull TextView itemTotalImagesTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCenter = imageViewCenter;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.itemArticleContentTv = itemArticleContentTv;
    this.itemGirlSkillTv = itemGirlSkillTv;
    this.itemTitleTv = itemTitleTv;
    this.itemTotalImagesTv = itemTotalImagesTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is not attached and its layout params do not come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root receive that parent's layout params while staying
    // detached. It is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a CardView fails with ClassCastException
      // before any id lookup.
      CardView cardView = (CardView) rootView;

      // Each id is stored before its lookup so the throw below can name it. With imageView_center
      // and imageView_left present but imageView_right missing, the message ends with
      // id/imageView_right.
      id = R.id.imageView_center;
      ImageView imageViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCenter == null) {
        break missingId;
      }

      id = R.id.imageView_left;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageView_right;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.item_article_content_tv;
      TextView itemArticleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleContentTv == null) {
        break missingId;
      }

      id = R.id.item_girl_skill_tv;
      TextView itemGirlSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGirlSkillTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_total_images_tv;
      TextView itemTotalImagesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalImagesTv == null) {
        break missingId;
      }

      return new ItemArticleBinding((CardView) rootView, cardView, imageViewCenter, imageViewLeft,
          imageViewRight, itemArticleContentTv, itemGirlSkillTv, itemTitleTv, itemTotalImagesTv);
    }
    // Only reached after a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

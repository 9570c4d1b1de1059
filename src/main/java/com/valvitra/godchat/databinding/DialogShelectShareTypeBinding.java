/*
 * Binds the dialog_shelect_share_type layout: a LinearLayout root holding five text views, among
 * them tvCancel, tvCopyUrl and tvFriend. The inflate overloads create the tree and pass its root
 * to bind. bind looks up the five children in a fixed order and either returns a binding with all
 * of them or throws for the first missing id.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogShelectShareTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCircleOfFriends;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFriend;

  /**
   * Every parameter after the root is a TextView, so the order here must match the call in bind;
   * the compiler would not catch swapped arguments.
   */
  private DialogShelectShareTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCircleOfFriends, @NonNull TextView tvCopyUrl,
      @NonNull TextView tvFavorite, @NonNull TextView tvFriend) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCircleOfFriends = tvCircleOfFriends;
    this.tvCopyUrl = tvCopyUrl;
    this.tvFavorite = tvFavorite;
    this.tvFriend = tvFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShelectShareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent; getRoot of the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShelectShareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_shelect_share_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShelectShareTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so it always names the view that failed when the block
    // is left by break.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle_of_friends;
      TextView tvCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleOfFriends == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      return new DialogShelectShareTypeBinding((LinearLayout) rootView, tvCancel, tvCircleOfFriends,
          tvCopyUrl, tvFavorite, tvFriend);
    }
    // A missing tv_favorite, with the first three views found, yields a message ending in a name
    // like package:id/tv_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

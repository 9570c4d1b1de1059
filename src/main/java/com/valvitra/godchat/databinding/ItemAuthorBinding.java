/*
 * Binds the item_author layout, a ConstraintLayout root holding three TextViews and one ImageView.
 * bind resolves the four children by id in order and builds the object only once all of them are
 * present; inflate builds the view tree first and then calls bind.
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

public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final TextView tvAuthorLocation;

  @NonNull
  public final TextView tvAuthorSignature;

  private ItemAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorName,
      @NonNull ImageView imgAuthor, @NonNull TextView tvAuthorLocation,
      @NonNull TextView tvAuthorSignature) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.imgAuthor = imgAuthor;
    this.tvAuthorLocation = tvAuthorLocation;
    this.tvAuthorSignature = tvAuthorSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container sets the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching; addView below does it, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id set to that lookup's id. For example, if
    // only tv_author_location is absent, author_name and img_author resolve and the message names
    // id/tv_author_location.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_location;
      TextView tvAuthorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLocation == null) {
        break missingId;
      }

      id = R.id.tv_author_signature;
      TextView tvAuthorSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSignature == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type raises ClassCastException.
      return new ItemAuthorBinding((ConstraintLayout) rootView, authorName, imgAuthor,
          tvAuthorLocation, tvAuthorSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

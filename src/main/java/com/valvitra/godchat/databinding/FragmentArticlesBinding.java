/*
 * Gives typed access to the recycler view, swipe-refresh layout and text view of the articles
 * fragment layout. inflate turns the layout into views and passes the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the three children in order and, if
 * any is missing, throws naming the first absent ID.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class FragmentArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textPicture;

  private FragmentArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView picRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textPicture) {
    this.rootView = rootView;
    this.picRecyclerView = picRecyclerView;
    this.refreshLayout = refreshLayout;
    this.textPicture = textPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's declared layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is wanted, so root stays the layout's
    // own top view. The attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's ID. For example, a
    // missing refreshLayout skips the text_picture lookup, and the message names refreshLayout.
    missingId: {
      id = R.id.pic_recycler_view;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_picture;
      TextView textPicture = ViewBindings.findChildViewById(rootView, id);
      if (textPicture == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentArticlesBinding((ConstraintLayout) rootView, picRecyclerView, refreshLayout,
          textPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

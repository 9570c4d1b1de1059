/*
 * Binds the local database fragment layout: its FrameLayout root, a RecyclerView and a
 * RecyclerRefreshLayout. inflate builds the tree and passes the root to bind. bind reuses the root
 * as flShow and looks up the other two views by ID, throwing with the first absent ID's name.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.base.RecyclerRefreshLayout;

public final class FragmentLocaDbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  private FragmentLocaDbBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShow,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flShow = flShow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocaDbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocaDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view, and the attaching is done just
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_loca_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocaDbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as flShow without a lookup, and the cast requires a FrameLayout root.
      FrameLayout flShow = (FrameLayout) rootView;

      // recycler_view is looked up first, so when both views are absent the message names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById returns the view as the declared type without checking it, so a view of
      // another type under this ID throws ClassCastException on this assignment.
      RecyclerRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLocaDbBinding((FrameLayout) rootView, flShow, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

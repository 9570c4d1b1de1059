/*
 * Binds the views of the activity_playvideo layout. inflate builds the view tree and passes its
 * root to bind. bind looks up the image view and the RecyclerView by id and wraps them, with the
 * ConstraintLayout root, in one object whose fields are final. Callers keep the binding and reach
 * the views through its fields instead of repeated lookups.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class ActivityPlayvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectChapter;

  @NonNull
  public final RecyclerView recycler;

  private ActivityPlayvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectChapter, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imgSelectChapter = imgSelectChapter;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters. Attaching is done
    // separately below, and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_playvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that was
      // not found, and the message below reports that one.
      id = R.id.img_select_chapter;
      ImageView imgSelectChapter = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectChapter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPlayvideoBinding((ConstraintLayout) rootView, imgSelectChapter, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

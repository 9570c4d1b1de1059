/*
 * Binds the dialog_select_mix layout, a LinearLayout root with a list view and two text views, for
 * callers that inflate it here or already hold its view tree. bind requires all three children and
 * returns them in one binding, or throws naming the first it cannot find.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogSelectMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sortList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectChapter;

  /**
   * Private; bind calls it only once sort_list, tv_cancel and tv_select_chapter have all been
   * found.
   */
  private DialogSelectMixBinding(@NonNull LinearLayout rootView, @NonNull ListView sortList,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectChapter) {
    this.rootView = rootView;
    this.sortList = sortList;
    this.tvCancel = tvCancel;
    this.tvSelectChapter = tvSelectChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_select_mix, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMixBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.sort_list;
      ListView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_chapter;
      TextView tvSelectChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChapter == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogSelectMixBinding((LinearLayout) rootView, sortList, tvCancel,
          tvSelectChapter);
    }
    // If only tv_select_chapter is absent, the first two lookups pass and the message names it,
    // for example package:id/tv_select_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ListView and the TextView of the mix fragment layout, which sit under a LinearLayout
 * root. inflate creates the tree and calls bind. bind finds sort_list and then tv_select_chapter2,
 * and throws naming the first one that is absent.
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

public final class FragmentMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sortList;

  @NonNull
  public final TextView tvSelectChapter2;

  private FragmentMixBinding(@NonNull LinearLayout rootView, @NonNull ListView sortList,
      @NonNull TextView tvSelectChapter2) {
    this.rootView = rootView;
    this.sortList = sortList;
    this.tvSelectChapter2 = tvSelectChapter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the inflated view. When parent is given, it
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_mix, parent, false);
    // The root is added only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the message. If sort_list is missing, tv_select_chapter2 is never
    // looked up and the error names sort_list.
    missingId: {
      id = R.id.sort_list;
      ListView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.tv_select_chapter2;
      TextView tvSelectChapter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChapter2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMixBinding((LinearLayout) rootView, sortList, tvSelectChapter2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

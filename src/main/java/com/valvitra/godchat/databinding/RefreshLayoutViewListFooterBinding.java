/*
 * Wraps the refresh_layout_view_list_footer layout, a LinearLayout with no bound children, so the
 * binding holds only its root. inflate builds the view, and bind casts it without any child
 * lookups.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvitra.godchat.R;

public final class RefreshLayoutViewListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RefreshLayoutViewListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutViewListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutViewListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView; otherwise the root is returned
    // detached.
    View root = inflater.inflate(R.layout.refresh_layout_view_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutViewListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast. The cast
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RefreshLayoutViewListFooterBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the dialog_waiting layout, a LinearLayout root with one text view, waittingText. The
 * inflate overloads create the tree and pass its root to bind, which finds that child or throws.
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

public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waittingText;

  private DialogWaitingBinding(@NonNull LinearLayout rootView, @NonNull TextView waittingText) {
    this.rootView = rootView;
    this.waittingText = waittingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view; a true attachToParent adds it below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the id is used directly in the lookup and in
    // the message.
    TextView waittingText = ViewBindings.findChildViewById(rootView, R.id.waittingText);
    if (waittingText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.waittingText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new DialogWaitingBinding((LinearLayout) rootView, waittingText);
  }
}

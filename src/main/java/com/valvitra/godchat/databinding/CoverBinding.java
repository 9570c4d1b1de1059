/*
 * Binds the cover layout: a RelativeLayout root holding two text views, a ProgressBar and a
 * ResizableImageView from com.valvitra.utils.base. bind finds the four children in the order
 * GodChat_Explain, imageView_Channel_Logo, pb_load, tv_load_dialog. It passes each id through one
 * variable so the exception can name the first absent view. When all are present, they are stored
 * in final fields and reached through the binding instead of repeated lookups.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.base.ResizableImageView;

public final class CoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named from the id GodChat_Explain, so it starts with a capital letter, unlike the other
   * fields.
   */
  @NonNull
  public final TextView GodChatExplain;

  /**
   * ResizableImageView comes from com.valvitra.utils.base. The layout must declare a compatible
   * type, or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final ResizableImageView imageViewChannelLogo;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadDialog;

  private CoverBinding(@NonNull RelativeLayout rootView, @NonNull TextView GodChatExplain,
      @NonNull ResizableImageView imageViewChannelLogo, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.GodChatExplain = GodChatExplain;
    this.imageViewChannelLogo = imageViewChannelLogo;
    this.pbLoad = pbLoad;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflation, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.GodChat_Explain;
      TextView GodChatExplain = ViewBindings.findChildViewById(rootView, id);
      if (GodChatExplain == null) {
        break missingId;
      }

      id = R.id.imageView_Channel_Logo;
      // The cast happens on assignment; a null result passes the cast and is caught by the check
      // below.
      ResizableImageView imageViewChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelLogo == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_dialog;
      TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDialog == null) {
        break missingId;
      }

      return new CoverBinding((RelativeLayout) rootView, GodChatExplain, imageViewChannelLogo,
          pbLoad, tvLoadDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching by type should expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

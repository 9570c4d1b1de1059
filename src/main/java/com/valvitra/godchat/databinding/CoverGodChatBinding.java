/*
 * Binds the cover_god_chat layout, which uses the same four ids and field types as the cover
 * layout but is inflated from its own resource. inflate creates the RelativeLayout tree, and bind
 * checks each required child in turn. A complete set becomes a binding with final fields, and the
 * first missing id ends binding with a NullPointerException naming it. The object holds nothing
 * but the root and these four views.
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

public final class CoverGodChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView GodChatExplain;

  /**
   * Typed as ResizableImageView, so the view with id imageView_Channel_Logo in this layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ResizableImageView imageViewChannelLogo;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadDialog;

  private CoverGodChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView GodChatExplain, @NonNull ResizableImageView imageViewChannelLogo,
      @NonNull ProgressBar pbLoad, @NonNull TextView tvLoadDialog) {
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
  public static CoverGodChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverGodChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cover_god_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverGodChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.GodChat_Explain;
      TextView GodChatExplain = ViewBindings.findChildViewById(rootView, id);
      if (GodChatExplain == null) {
        break missingId;
      }

      id = R.id.imageView_Channel_Logo;
      ResizableImageView imageViewChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelLogo == null) {
        break missingId;
      }

      // pb_load is checked only after the text view and the image were found, and id now holds its
      // value in case it is absent.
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

      // The root cast assumes a RelativeLayout root element, matching getRoot.
      return new CoverGodChatBinding((RelativeLayout) rootView, GodChatExplain, imageViewChannelLogo,
          pbLoad, tvLoadDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

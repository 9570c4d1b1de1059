/*
 * Wraps the activity_privacy_clause layout, whose RelativeLayout root holds a back button and
 * three text views. Both inflate overloads end in bind. bind resolves the four children by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The object keeps no other state, so its fields stay valid for as long as the
 * inflated tree does.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class ActivityPrivacyClauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPrivacyClause;

  @NonNull
  public final TextView tvPrivacyClauseTitle;

  private ActivityPrivacyClauseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvBack, @NonNull TextView tvPrivacyClause,
      @NonNull TextView tvPrivacyClauseTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBack = tvBack;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvPrivacyClauseTitle = tvPrivacyClauseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes produce no LayoutParams until the view
    // is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyClauseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only under rootView, and its result is cast to the declared
      // type, so an id bound to a different widget class throws ClassCastException.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_Privacy_Clause;
      TextView tvPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClause == null) {
        break missingId;
      }

      id = R.id.tv_Privacy_Clause_Title;
      TextView tvPrivacyClauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClauseTitle == null) {
        break missingId;
      }

      return new ActivityPrivacyClauseBinding((RelativeLayout) rootView, btnBack, tvBack,
          tvPrivacyClause, tvPrivacyClauseTitle);
    }
    // Reached only through a break. If btn_back and tv_back are both absent, only btn_back is
    // reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_privacy_clause_house layout with the same four ids and field names used for
 * activity_privacy_clause, so the same id names resolve inside a different tree. inflate produces
 * the tree, and bind walks it once in declaration order. The result holds a RelativeLayout root, a
 * button and three text views. A missing child ends binding with a NullPointerException that
 * carries the resource name of the missing id.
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

public final class ActivityPrivacyClauseHouseBinding implements ViewBinding {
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

  private ActivityPrivacyClauseHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull TextView tvBack, @NonNull TextView tvPrivacyClause,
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
  public static ActivityPrivacyClauseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyClauseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_clause_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyClauseHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id values are app-wide, so btn_back here is the same constant other layouts use. The
      // search is limited to this root, which keeps matches inside this tree.
      id = R.id.btn_back;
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

      // Every argument handed to the constructor was checked non-null above, which is what backs
      // the @NonNull annotations on the public fields.
      return new ActivityPrivacyClauseHouseBinding((RelativeLayout) rootView, btnBack, tvBack,
          tvPrivacyClause, tvPrivacyClauseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

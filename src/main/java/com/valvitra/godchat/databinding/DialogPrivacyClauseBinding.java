/*
 * Binds the dialog_privacy_clause layout, whose ConstraintLayout root holds two buttons, a check
 * box, an image, two linear layouts and six text views. Both inflate overloads funnel into bind,
 * which looks up the twelve children one after another under the root. It either returns them all
 * in a single binding of final fields or throws for the first one that is absent. Construction is
 * private and happens only after every lookup succeeds, so code holding a binding can use any
 * field without a null check.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogPrivacyClauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView imageViewLine;

  /**
   * Named after its id, linearLayout; a separate view from llAgreement.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAdditionalMessage;

  @NonNull
  public final TextView tvBaseTips;

  @NonNull
  public final TextView tvPrivacyClause;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvRepairOrderid;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Parameter order matches the order in which bind finds the views and must match the call in
   * bind. Several parameters share a type, so a swap would still compile.
   */
  private DialogPrivacyClauseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull CheckBox cbAgreement, @NonNull ImageView imageViewLine,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvAdditionalMessage, @NonNull TextView tvBaseTips,
      @NonNull TextView tvPrivacyClause, @NonNull TextView tvReminder,
      @NonNull TextView tvRepairOrderid, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbAgreement = cbAgreement;
    this.imageViewLine = imageViewLine;
    this.linearLayout = linearLayout;
    this.llAgreement = llAgreement;
    this.tvAdditionalMessage = tvAdditionalMessage;
    this.tvBaseTips = tvBaseTips;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvReminder = tvReminder;
    this.tvRepairOrderid = tvRepairOrderid;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_privacy_clause, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyClauseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before the lookup; a break jumps past the return to the code after the
    // block, carrying the id that failed.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // R.id.imageView_line is also looked up by DialogChargeBinding. Each lookup is limited to
      // the views under the root given to bind, so the two layouts do not interfere.
      id = R.id.imageView_line;
      ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_additional_message;
      TextView tvAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.tv_BaseTips;
      TextView tvBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy_clause;
      TextView tvPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClause == null) {
        break missingId;
      }

      id = R.id.tv_Reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_repair_orderid;
      TextView tvRepairOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairOrderid == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // All twelve lookups must succeed to reach this line; the arguments go to the constructor in
      // the same order it declares them.
      return new DialogPrivacyClauseBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          cbAgreement, imageViewLine, linearLayout, llAgreement, tvAdditionalMessage, tvBaseTips,
          tvPrivacyClause, tvReminder, tvRepairOrderid, tvServiceAgreement);
    }
    // Example: with every view present except tv_Reminder, the block breaks at that check with id
    // set to R.id.tv_Reminder, and the message ends in a name such as package:id/tv_Reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

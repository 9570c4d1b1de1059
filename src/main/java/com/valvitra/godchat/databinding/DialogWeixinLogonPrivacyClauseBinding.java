/*
 * Binds the views of the privacy-clause dialog layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use one of the inflate methods, which inflate
 * the layout and hand the root to bind, or call bind directly on a view already inflated from that
 * layout. bind looks up ten children by ID in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first absent ID. The fields are final and set
 * once in the private constructor, so an instance always refers to the same view tree.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;

public final class DialogWeixinLogonPrivacyClauseBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the given view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView imageViewLine;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAdditionalMessage;

  @NonNull
  public final TextView tvPrivacyClause;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private DialogWeixinLogonPrivacyClauseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnDisagree, @NonNull CheckBox cbAgreement,
      @NonNull ImageView imageViewLine, @NonNull LinearLayout llAgreement,
      @NonNull TextView tvAdditionalMessage, @NonNull TextView tvPrivacyClause,
      @NonNull TextView tvReminder, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbAgreement = cbAgreement;
    this.imageViewLine = imageViewLine;
    this.llAgreement = llAgreement;
    this.tvAdditionalMessage = tvAdditionalMessage;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvReminder = tvReminder;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogWeixinLogonPrivacyClauseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinLogonPrivacyClauseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent, while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.dialog_weixin_logon_privacy_clause, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view itself. The inflater would return parent
      // instead if asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinLogonPrivacyClauseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // looked up, which the code after the block reports. For example, if btn_agree is found and
    // btn_disagree is not, the block exits at the second check, the message names btn_disagree,
    // and later IDs are never looked up.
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

      id = R.id.imageView_line;
      ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine == null) {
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

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogWeixinLogonPrivacyClauseBinding((RelativeLayout) rootView, btnAgree,
          btnDisagree, cbAgreement, imageViewLine, llAgreement, tvAdditionalMessage,
          tvPrivacyClause, tvReminder, tvServiceAgreement, tvTips);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the non-null annotations on
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

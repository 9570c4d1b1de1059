/*
 * Holds typed references to the views of the fragment_user_center_back layout: a FrameLayout root,
 * which doubles as flShow, and eight nav_bar rows. A caller either calls inflate, which builds the
 * view tree and hands it to bind, or calls bind directly on a tree it already has. bind looks up
 * each child by id in a fixed order and constructs the object only when all of them are found, so
 * a finished instance never holds a null field.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvitra.godchat.R;
import com.valvitra.utils.nav_bar;

public final class FragmentUserCenterBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final nav_bar barAbout;

  @NonNull
  public final nav_bar barPermissionGranted;

  @NonNull
  public final nav_bar barPrivacyClause;

  @NonNull
  public final nav_bar barReport;

  @NonNull
  public final nav_bar barServiceAgreement;

  @NonNull
  public final nav_bar barVersion;

  /**
   * bind does not look this up by id; it fills it with the root itself, so flShow and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final nav_bar wxLogIn;

  @NonNull
  public final nav_bar wxLogOut;

  private FragmentUserCenterBackBinding(@NonNull FrameLayout rootView, @NonNull nav_bar barAbout,
      @NonNull nav_bar barPermissionGranted, @NonNull nav_bar barPrivacyClause,
      @NonNull nav_bar barReport, @NonNull nav_bar barServiceAgreement,
      @NonNull nav_bar barVersion, @NonNull FrameLayout flShow, @NonNull nav_bar wxLogIn,
      @NonNull nav_bar wxLogOut) {
    this.rootView = rootView;
    this.barAbout = barAbout;
    this.barPermissionGranted = barPermissionGranted;
    this.barPrivacyClause = barPrivacyClause;
    this.barReport = barReport;
    this.barServiceAgreement = barServiceAgreement;
    this.barVersion = barVersion;
    this.flShow = flShow;
    this.wxLogIn = wxLogIn;
    this.wxLogOut = wxLogOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view itself when asked. The parent
    // is still passed so that the root's layout params are built for it. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_center_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup yields null and breaks out of
    // this block, id names the first missing view in this order. For example, with bar_about
    // present and bar_permission_granted absent, the message ends with id/bar_permission_granted.
    missingId: {
      id = R.id.bar_about;
      nav_bar barAbout = ViewBindings.findChildViewById(rootView, id);
      if (barAbout == null) {
        break missingId;
      }

      id = R.id.bar_permission_granted;
      nav_bar barPermissionGranted = ViewBindings.findChildViewById(rootView, id);
      if (barPermissionGranted == null) {
        break missingId;
      }

      id = R.id.bar_privacy_clause;
      nav_bar barPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (barPrivacyClause == null) {
        break missingId;
      }

      id = R.id.bar_report;
      nav_bar barReport = ViewBindings.findChildViewById(rootView, id);
      if (barReport == null) {
        break missingId;
      }

      id = R.id.bar_service_agreement;
      nav_bar barServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (barServiceAgreement == null) {
        break missingId;
      }

      id = R.id.bar_version;
      nav_bar barVersion = ViewBindings.findChildViewById(rootView, id);
      if (barVersion == null) {
        break missingId;
      }

      // The root itself serves as flShow; the cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      FrameLayout flShow = (FrameLayout) rootView;

      id = R.id.wx_log_in;
      nav_bar wxLogIn = ViewBindings.findChildViewById(rootView, id);
      if (wxLogIn == null) {
        break missingId;
      }

      id = R.id.wx_log_out;
      nav_bar wxLogOut = ViewBindings.findChildViewById(rootView, id);
      if (wxLogOut == null) {
        break missingId;
      }

      return new FragmentUserCenterBackBinding((FrameLayout) rootView, barAbout,
          barPermissionGranted, barPrivacyClause, barReport, barServiceAgreement, barVersion,
          flShow, wxLogIn, wxLogOut);
    }
    // Reached only through a break above; turns the stored numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

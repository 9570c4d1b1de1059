/*
 * Binds the fragment_userinfo layout, rooted at a CoordinatorLayout, to ten typed fields: an
 * AppBarLayout, a CollapsingToolbarLayout, a ConstraintLayout, a Toolbar, two ImageViews, two
 * TextViews, a TabLayout and a ViewPager2. inflate produces the view tree and bind resolves every
 * field by id in turn. The constructor is private, so bind is the only way an instance is made,
 * and it returns one only when every lookup succeeded. Unlike the user center layouts, the root is
 * not exposed as a field and is reached only through getRoot().
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.R;

public final class FragmentUserinfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgAuthorAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayoutHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthorSignature;

  @NonNull
  public final TextView tvIpLocation;

  private FragmentUserinfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgAuthorAvatar,
      @NonNull ImageView ivImage, @NonNull ViewPager2 mainViewPager,
      @NonNull TabLayout tabLayoutHead, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthorSignature, @NonNull TextView tvIpLocation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.constraintLayout = constraintLayout;
    this.imgAuthorAvatar = imgAuthorAvatar;
    this.ivImage = ivImage;
    this.mainViewPager = mainViewPager;
    this.tabLayoutHead = tabLayoutHead;
    this.toolbar = toolbar;
    this.tvAuthorSignature = tvAuthorSignature;
    this.tvIpLocation = tvIpLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; attaching is done by the branch below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from app_bar to tv_ip_location, and the first null breaks out with id still set
    // to that view's id. For example, if toolbar is missing, the seven earlier lookups succeed and
    // the error names id/toolbar, even if tv_ip_location is missing too.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_author_avatar;
      ImageView imgAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_head;
      TabLayout tabLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author_signature;
      TextView tvAuthorSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSignature == null) {
        break missingId;
      }

      id = R.id.tv_ip_location;
      TextView tvIpLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvIpLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown even though all lookups succeeded.
      return new FragmentUserinfoBinding((CoordinatorLayout) rootView, appBar, collapsing,
          constraintLayout, imgAuthorAvatar, ivImage, mainViewPager, tabLayoutHead, toolbar,
          tvAuthorSignature, tvIpLocation);
    }
    // Reached only through a break; getResourceName converts the stored int id into a readable
    // name, which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

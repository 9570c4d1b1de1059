/*
 * Binds the activity_userinfo layout, a LinearLayout holding a ViewPager2 and two TabLayouts, all
 * required. inflate builds the tree without attaching it and passes the root to bind, which
 * resolves main_view_pager, tab_layout_head and tablayout2 in that order. Any missing view stops
 * binding with a NullPointerException naming it. Otherwise the three views and the root are held
 * in final fields.
 */
package com.valvitra.godchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayoutHead;

  /**
   * Both tab fields share the TabLayout type, so only the id tells them apart.
   */
  @NonNull
  public final TabLayout tablayout2;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 mainViewPager, @NonNull TabLayout tabLayoutHead,
      @NonNull TabLayout tablayout2) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.tabLayoutHead = tabLayoutHead;
    this.tablayout2 = tablayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Reached only once the pager and the first tab bar are found. A layout missing just
      // tablayout2 still fails here, with that id in the message.
      id = R.id.tablayout2;
      TabLayout tablayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the getRoot return type.
      return new ActivityUserinfoBinding((LinearLayout) rootView, mainViewPager, tabLayoutHead,
          tablayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

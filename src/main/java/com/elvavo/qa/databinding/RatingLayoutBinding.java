/*
 * Binds rating_layout to typed, final fields. inflate builds the view tree and hands its root to
 * bind. bind looks up the three required children by ID and wraps them together with the
 * LinearLayout root. If any child is missing, bind throws a NullPointerException naming that
 * child's resource, so a returned binding always has all three views.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvavo.qa.R;
import com.google.android.material.tabs.TabLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the rating tabs, their pager and the overall rating bar of rating_layout.
 */
public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRatingBar overallRatingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private RatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar overallRatingBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.overallRatingBar = overallRatingBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach false. The root is added by
    // hand afterwards, so bind receives the layout's own root, not the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The IDs are tried in the order overallRatingBar, tabLayout, viewPager. id keeps the last one
    // tried, so the message names the first view that is absent.
    missingId: {
      id = R.id.overallRatingBar;
      MaterialRatingBar overallRatingBar = rootView.findViewById(id);
      if (overallRatingBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RatingLayoutBinding((LinearLayout) rootView,
          overallRatingBar, tabLayout, viewPager);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.elvavo.qa:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

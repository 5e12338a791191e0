/*
 * Holds typed references to the root ConstraintLayout of a dashboard date-filter layout and to its
 * eleven child views. An instance comes either from inflate, which creates the layout and passes
 * its root to bind, or from calling bind on a view tree that already exists. bind looks up each
 * child by id in a fixed order. It builds the object only when every lookup succeeds, and
 * otherwise throws, naming the first id it could not find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardDateFilters2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dateRangeCL;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTxt;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after all eleven
   * lookups return non-null, so every public field here is non-null.
   */
  private ContentDashboardDateFilters2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateRangeCL, @NonNull View divider, @NonNull TextView endDate,
      @NonNull TextView endDateTxt, @NonNull Guideline guideline, @NonNull TextView searchHint,
      @NonNull ImageView searchIV, @NonNull LinearLayout searchLayout, @NonNull TextView startDate,
      @NonNull TextView startDateTxt, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.dateRangeCL = dateRangeCL;
    this.divider = divider;
    this.endDate = endDate;
    this.endDateTxt = endDateTxt;
    this.guideline = guideline;
    this.searchHint = searchHint;
    this.searchIV = searchIV;
    this.searchLayout = searchLayout;
    this.startDate = startDate;
    this.startDateTxt = startDateTxt;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardDateFilters2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout attributes have no container to resolve
    // against, and the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardDateFilters2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; passing false keeps inflate
    // returning the inflated root instead of the parent, and that root is the view bind must
    // search.
    View root = inflater.inflate(R.layout.content_dashboard_date_filters2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardDateFilters2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break already carries the failing id; if both
      // endDate and tabLayout were absent, only endDate would be reported because its check comes
      // first.
      id = R.id.dateRangeCL;
      ConstraintLayout dateRangeCL = rootView.findViewById(R.id.dateRangeCL);
      if (dateRangeCL == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(R.id.endDate);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateTxt;
      TextView endDateTxt = rootView.findViewById(R.id.endDateTxt);
      if (endDateTxt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = rootView.findViewById(R.id.searchHint);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = rootView.findViewById(R.id.searchIV);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = rootView.findViewById(R.id.startDate);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateTxt;
      TextView startDateTxt = rootView.findViewById(R.id.startDateTxt);
      if (startDateTxt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after all children were found.
      return new ContentDashboardDateFilters2Binding((ConstraintLayout) rootView, dateRangeCL,
          divider, endDate, endDateTxt, guideline, searchHint, searchIV, searchLayout, startDate,
          startDateTxt, tabLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing start date yields a message ending in id/startDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

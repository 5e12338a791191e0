/*
 * Exposes the root ConstraintLayout and nine children of a dashboard date-filter layout that
 * includes a SearchView, each as a typed field. inflate creates the layout from its resource and
 * forwards the root to bind, and bind can also be called alone on an existing view. Children are
 * resolved by id in a fixed order, and the instance is created only after all nine are found.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardDateFiltersBinding implements ViewBinding {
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
  public final SearchView searchView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTxt;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this private constructor, and only with non-null lookups, so the non-null
   * field annotations hold for every instance.
   */
  private ContentDashboardDateFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dateRangeCL, @NonNull View divider, @NonNull TextView endDate,
      @NonNull TextView endDateTxt, @NonNull Guideline guideline, @NonNull SearchView searchView,
      @NonNull TextView startDate, @NonNull TextView startDateTxt, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.dateRangeCL = dateRangeCL;
    this.divider = divider;
    this.endDate = endDate;
    this.endDateTxt = endDateTxt;
    this.guideline = guideline;
    this.searchView = searchView;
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
  public static ContentDashboardDateFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardDateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the optional parent still
    // shapes its layout params before any attach below.
    View root = inflater.inflate(R.layout.content_dashboard_date_filters, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardDateFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order dateRangeCL, divider, endDate, endDateTxt, guideline, searchView,
    // startDate, startDateTxt, tabLayout; id tracks the current one so the error names the
    // earliest absent view.
    missingId: {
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

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(R.id.searchView);
      if (searchView == null) {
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

      // The root is cast to ConstraintLayout, so bind needs that root type even when every child
      // exists.
      return new ContentDashboardDateFiltersBinding((ConstraintLayout) rootView, dateRangeCL,
          divider, endDate, endDateTxt, guideline, searchView, startDate, startDateTxt, tabLayout);
    }
    // getResourceName maps the int id to its package:type/entry string; with searchView absent,
    // the exception message ends in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a dashboard average-star-ratings layout: its root ConstraintLayout, a
 * HorizontalBarChart from the MPAndroidChart library, a TextView and an ImageView. inflate builds
 * the layout and delegates to bind, which finds the three children by id and throws if any is
 * absent.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardViewAvgStarRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBarChart avgRatingsChart;

  @NonNull
  public final TextView avgRatingsTxt;

  @NonNull
  public final ImageView dropDownIcon;

  /**
   * Private; only bind reaches it, after confirming all three children exist.
   */
  private ContentDashboardViewAvgStarRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart avgRatingsChart, @NonNull TextView avgRatingsTxt,
      @NonNull ImageView dropDownIcon) {
    this.rootView = rootView;
    this.avgRatingsChart = avgRatingsChart;
    this.avgRatingsTxt = avgRatingsTxt;
    this.dropDownIcon = dropDownIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewAvgStarRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewAvgStarRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the parent, if any, only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.content_dashboard_view_avg_star_ratings, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewAvgStarRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is chart, text, icon; id holds the view being checked, so if the chart and
      // the icon are both missing, the message names only avgRatingsChart.
      id = R.id.avgRatingsChart;
      HorizontalBarChart avgRatingsChart = rootView.findViewById(R.id.avgRatingsChart);
      if (avgRatingsChart == null) {
        break missingId;
      }

      id = R.id.avgRatingsTxt;
      TextView avgRatingsTxt = rootView.findViewById(R.id.avgRatingsTxt);
      if (avgRatingsTxt == null) {
        break missingId;
      }

      id = R.id.dropDownIcon;
      ImageView dropDownIcon = rootView.findViewById(R.id.dropDownIcon);
      if (dropDownIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ContentDashboardViewAvgStarRatingsBinding((ConstraintLayout) rootView,
          avgRatingsChart, avgRatingsTxt, dropDownIcon);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

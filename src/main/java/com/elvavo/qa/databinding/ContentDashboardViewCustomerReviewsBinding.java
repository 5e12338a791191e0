/*
 * Wraps a dashboard customer-reviews layout with a root ConstraintLayout, an MPAndroidChart
 * HorizontalBarChart and a TextView. inflate builds the layout and hands the root to bind, which
 * looks up the two children by id, chart first, and throws naming the first one it cannot find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardViewCustomerReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBarChart customerReviewsBarGraph;

  @NonNull
  public final TextView customerReviewsTxt;

  /**
   * Private, so only bind can create an instance, and it does so only after both lookups succeed.
   */
  private ContentDashboardViewCustomerReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart customerReviewsBarGraph,
      @NonNull TextView customerReviewsTxt) {
    this.rootView = rootView;
    this.customerReviewsBarGraph = customerReviewsBarGraph;
    this.customerReviewsTxt = customerReviewsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; the parent, if passed, just provides layout
    // params before the optional attach.
    View root = inflater.inflate(R.layout.content_dashboard_view_customer_reviews, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewCustomerReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first means a missing chart breaks out with the chart's id, and the text lookup
      // then never runs.
      id = R.id.customerReviewsBarGraph;
      HorizontalBarChart customerReviewsBarGraph = rootView.findViewById(R.id.customerReviewsBarGraph);
      if (customerReviewsBarGraph == null) {
        break missingId;
      }

      id = R.id.customerReviewsTxt;
      TextView customerReviewsTxt = rootView.findViewById(R.id.customerReviewsTxt);
      if (customerReviewsTxt == null) {
        break missingId;
      }

      // bind's root must be a ConstraintLayout for this cast to succeed.
      return new ContentDashboardViewCustomerReviewsBinding((ConstraintLayout) rootView,
          customerReviewsBarGraph, customerReviewsTxt);
    }
    // The message carries the id's package:type/entry name, ending for example in
    // id/customerReviewsTxt when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sentiments graph layout, a ConstraintLayout holding a customer reviews TextView and a
 * HorizontalBarChart, to typed fields. Both inflate methods inflate the layout and pass the root
 * to bind, which can also be called directly. bind checks the two ids in order, returns a binding
 * when both are present, and otherwise throws with the first missing id's name.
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

public final class ContentDashboardViewSentimentsGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerReviewsTxt;

  @NonNull
  public final HorizontalBarChart sentimentsBarGraph;

  /**
   * Called only from bind once both children are found, so the two public fields are never null.
   */
  private ContentDashboardViewSentimentsGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerReviewsTxt, @NonNull HorizontalBarChart sentimentsBarGraph) {
    this.rootView = rootView;
    this.customerReviewsTxt = customerReviewsTxt;
    this.sentimentsBarGraph = sentimentsBarGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewSentimentsGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout parameters from any parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewSentimentsGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root itself. Attaching is done
    // separately, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_dashboard_view_sentiments_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewSentimentsGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // customerReviewsTxt is checked first. If both children are missing, only this id appears in
      // the message.
      id = R.id.customerReviewsTxt;
      TextView customerReviewsTxt = rootView.findViewById(id);
      if (customerReviewsTxt == null) {
        break missingId;
      }

      id = R.id.sentimentsBarGraph;
      // If a view with this id exists but is not a HorizontalBarChart, the assignment throws
      // ClassCastException instead of breaking out.
      HorizontalBarChart sentimentsBarGraph = rootView.findViewById(id);
      if (sentimentsBarGraph == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when both children
      // exist.
      return new ContentDashboardViewSentimentsGraphBinding((ConstraintLayout) rootView,
          customerReviewsTxt, sentimentsBarGraph);
    }
    // Example message: "Missing required view with ID: com.elvavo.qa:id/sentimentsBarGraph".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

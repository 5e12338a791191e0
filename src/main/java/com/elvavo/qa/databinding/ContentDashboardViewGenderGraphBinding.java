/*
 * Holds the root ConstraintLayout of a dashboard gender-graph layout together with its
 * MPAndroidChart PieChart and a TextView. Instances come from inflate, which inflates the layout
 * and calls bind, or from bind on an existing view. bind checks the pie chart, then the text, and
 * throws on the first missing one.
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

import com.github.mikephil.charting.charts.PieChart;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardViewGenderGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart genderPieChart;

  @NonNull
  public final TextView genderWiseTxt;

  /**
   * Private; bind calls it only once both children are found.
   */
  private ContentDashboardViewGenderGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart genderPieChart, @NonNull TextView genderWiseTxt) {
    this.rootView = rootView;
    this.genderPieChart = genderPieChart;
    this.genderWiseTxt = genderWiseTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewGenderGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewGenderGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.content_dashboard_view_gender_graph, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewGenderGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If genderPieChart is absent, id still equals its id at the break, and genderWiseTxt is
      // never looked up.
      id = R.id.genderPieChart;
      PieChart genderPieChart = rootView.findViewById(R.id.genderPieChart);
      if (genderPieChart == null) {
        break missingId;
      }

      id = R.id.genderWiseTxt;
      TextView genderWiseTxt = rootView.findViewById(R.id.genderWiseTxt);
      if (genderWiseTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ContentDashboardViewGenderGraphBinding((ConstraintLayout) rootView, genderPieChart,
          genderWiseTxt);
    }
    // Resolves the id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

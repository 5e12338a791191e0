/*
 * Binds the feedbacks_layout card, whose CardView root holds a PieChart and a title. inflate
 * builds the layout and hands the root to bind, and bind looks up both children by ID. If either
 * child is missing, bind throws a NullPointerException naming the first missing ID.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.elvavo.qa.R;

public final class FeedbacksLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart feedbacksChart;

  @NonNull
  public final TextView feedbacksTitle;

  private FeedbacksLayoutBinding(@NonNull CardView rootView, @NonNull PieChart feedbacksChart,
      @NonNull TextView feedbacksTitle) {
    this.rootView = rootView;
    this.feedbacksChart = feedbacksChart;
    this.feedbacksTitle = feedbacksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbacksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbacksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout's own root; it is attached by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedbacks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbacksLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // The chart is looked up before the title, so when both are missing the error names
    // feedbacksChart.
    missingId: {
      id = R.id.feedbacksChart;
      PieChart feedbacksChart = rootView.findViewById(id);
      if (feedbacksChart == null) {
        break missingId;
      }

      id = R.id.feedbacksTitle;
      TextView feedbacksTitle = rootView.findViewById(id);
      if (feedbacksTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; FragmentDashboardBinding depends on this when
      // it binds the view it finds under the ID feedbacksLayout.
      return new FeedbacksLayoutBinding((CardView) rootView, feedbacksChart, feedbacksTitle);
    }
    // id still holds the ID of the lookup that failed, because the break left the block right
    // after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

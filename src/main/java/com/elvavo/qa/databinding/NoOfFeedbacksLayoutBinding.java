/*
 * Inflates no_of_feedbacks_layout or wraps an existing view, and keeps typed references to its
 * CardView root, a charting library's HorizontalBarChart and a TextView title. Both inflate
 * overloads route into bind, which looks each child up by ID in a fixed order and throws, naming
 * the first one absent, so a returned binding never holds null views.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.elvavo.qa.R;

public final class NoOfFeedbacksLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalBarChart noOfFeedbackChart;

  @NonNull
  public final TextView noOfFeedbacksTitle;

  private NoOfFeedbacksLayoutBinding(@NonNull CardView rootView,
      @NonNull HorizontalBarChart noOfFeedbackChart, @NonNull TextView noOfFeedbacksTitle) {
    this.rootView = rootView;
    this.noOfFeedbackChart = noOfFeedbackChart;
    this.noOfFeedbacksTitle = noOfFeedbacksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOfFeedbacksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOfFeedbacksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive the root's layout params; attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_of_feedbacks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOfFeedbacksLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.noOfFeedbackChart;
      HorizontalBarChart noOfFeedbackChart = rootView.findViewById(id);
      if (noOfFeedbackChart == null) {
        break missingId;
      }

      id = R.id.noOfFeedbacksTitle;
      TextView noOfFeedbacksTitle = rootView.findViewById(id);
      if (noOfFeedbacksTitle == null) {
        break missingId;
      }

      return new NoOfFeedbacksLayoutBinding((CardView) rootView, noOfFeedbackChart,
          noOfFeedbacksTitle);
    }
    // Reached only through a break, so id still holds the ID that failed; for example, a layout
    // with the chart but no title reports noOfFeedbacksTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

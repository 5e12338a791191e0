/*
 * Binds sentiment_analysis_layout to a binding holding its HorizontalBarChart and LinearLayout
 * root. inflate builds the tree and passes it to bind. bind throws a NullPointerException naming
 * sentimentAnalysisChart if the chart is not found under the given root, so a returned binding
 * never holds a null chart.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Holds the sentiment chart of sentiment_analysis_layout.
 */
public final class SentimentAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart sentimentAnalysisChart;

  private SentimentAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart sentimentAnalysisChart) {
    this.rootView = rootView;
    this.sentimentAnalysisChart = sentimentAnalysisChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach to the parent; attaching with addView afterwards keeps the
    // layout's root as the view bound. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sentiment_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Only one view is required, so the throw below always reports sentimentAnalysisChart.
    missingId: {
      id = R.id.sentimentAnalysisChart;
      HorizontalBarChart sentimentAnalysisChart = rootView.findViewById(id);
      if (sentimentAnalysisChart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SentimentAnalysisLayoutBinding((LinearLayout) rootView, sentimentAnalysisChart);
    }
    // The numeric ID is turned into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

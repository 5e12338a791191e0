/*
 * Binds the sentiment-over-time layout to typed fields for a drop-down icon, a LineChart and a
 * title text under a ConstraintLayout root. Either inflate method inflates the layout and passes
 * the root to bind, and bind may also be called on a root inflated elsewhere. bind resolves the
 * three ids in a fixed order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first one missing.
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

import com.github.mikephil.charting.charts.LineChart;
import com.elvavo.qa.R;

public final class ContentDashboardViewSentimentOverTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final LineChart sentimentsOverTimeChart;

  @NonNull
  public final TextView sentimentsOverTimeTxt;

  /**
   * Reached only from bind after every lookup succeeded, so all three child fields are non-null
   * for the life of the object.
   */
  private ContentDashboardViewSentimentOverTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDownIcon, @NonNull LineChart sentimentsOverTimeChart,
      @NonNull TextView sentimentsOverTimeTxt) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.sentimentsOverTimeChart = sentimentsOverTimeChart;
    this.sentimentsOverTimeTxt = sentimentsOverTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ContentDashboardViewSentimentOverTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewSentimentOverTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_dashboard_view_sentiment_over_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewSentimentOverTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropDownIcon;
      ImageView dropDownIcon = rootView.findViewById(id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.sentimentsOverTimeChart;
      // findViewById is generic, so a view with this id that is not a LineChart causes
      // ClassCastException here rather than the missing-view exception.
      LineChart sentimentsOverTimeChart = rootView.findViewById(id);
      if (sentimentsOverTimeChart == null) {
        break missingId;
      }

      id = R.id.sentimentsOverTimeTxt;
      TextView sentimentsOverTimeTxt = rootView.findViewById(id);
      if (sentimentsOverTimeTxt == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentDashboardViewSentimentOverTimeBinding((ConstraintLayout) rootView,
          dropDownIcon, sentimentsOverTimeChart, sentimentsOverTimeTxt);
    }
    // For example, if dropDownIcon and the chart are found but sentimentsOverTimeTxt is not, id
    // still holds R.id.sentimentsOverTimeTxt and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

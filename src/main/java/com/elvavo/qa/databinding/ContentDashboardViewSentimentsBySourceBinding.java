/*
 * Binds the sentiments-by-source layout to typed fields for a drop-down icon, a HorizontalBarChart
 * and a title text under a ConstraintLayout root. The inflate methods inflate the layout and route
 * its root into bind. bind can also wrap a root that already exists, and it looks up the three
 * children in a fixed order. A binding is returned only when all three are found; otherwise bind
 * throws, naming the first id that is missing.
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

public final class ContentDashboardViewSentimentsBySourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final HorizontalBarChart sentimentsBySourceChart;

  @NonNull
  public final TextView sentimentsBySourceTxt;

  /**
   * Private, so instances exist only through bind, which guarantees each child reference passed
   * here was found.
   */
  private ContentDashboardViewSentimentsBySourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDownIcon, @NonNull HorizontalBarChart sentimentsBySourceChart,
      @NonNull TextView sentimentsBySourceTxt) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.sentimentsBySourceChart = sentimentsBySourceChart;
    this.sentimentsBySourceTxt = sentimentsBySourceTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewSentimentsBySourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout size attributes are not converted into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewSentimentsBySourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_dashboard_view_sentiments_by_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewSentimentsBySourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dropDownIcon is looked up first. If it is absent, the chart and text are never searched
      // for, and only dropDownIcon is named.
      id = R.id.dropDownIcon;
      ImageView dropDownIcon = rootView.findViewById(id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.sentimentsBySourceChart;
      // A view with this id that is not a HorizontalBarChart makes this generic assignment throw
      // ClassCastException.
      HorizontalBarChart sentimentsBySourceChart = rootView.findViewById(id);
      if (sentimentsBySourceChart == null) {
        break missingId;
      }

      id = R.id.sentimentsBySourceTxt;
      TextView sentimentsBySourceTxt = rootView.findViewById(id);
      if (sentimentsBySourceTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ContentDashboardViewSentimentsBySourceBinding((ConstraintLayout) rootView,
          dropDownIcon, sentimentsBySourceChart, sentimentsBySourceTxt);
    }
    // The name has the form package:type/entry, e.g. com.elvavo.qa:id/sentimentsBySourceChart, and
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. It surfaces at bind time,
    // before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

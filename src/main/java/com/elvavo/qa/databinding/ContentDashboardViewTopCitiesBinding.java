/*
 * Binds the top cities layout to typed fields for a drop-down icon, a RecyclerView named
 * topCitiesChart and a title text under a ConstraintLayout root. Inflating through either inflate
 * method ends in bind, which also accepts a root created elsewhere. bind looks the three ids up in
 * order and builds the binding only if all are found. Otherwise it throws with the name of the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentDashboardViewTopCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final RecyclerView topCitiesChart;

  @NonNull
  public final TextView topCitiesTxt;

  /**
   * Private and reached only after bind found every child, which keeps each field non-null.
   */
  private ContentDashboardViewTopCitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDownIcon, @NonNull RecyclerView topCitiesChart,
      @NonNull TextView topCitiesTxt) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.topCitiesChart = topCitiesChart;
    this.topCitiesTxt = topCitiesTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewTopCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewTopCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. addView does the attaching,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.content_dashboard_view_top_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewTopCitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dropDownIcon;
      ImageView dropDownIcon = rootView.findViewById(id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.topCitiesChart;
      // findViewById is generic; a view with this id that is not a RecyclerView causes
      // ClassCastException here.
      RecyclerView topCitiesChart = rootView.findViewById(id);
      if (topCitiesChart == null) {
        break missingId;
      }

      id = R.id.topCitiesTxt;
      TextView topCitiesTxt = rootView.findViewById(id);
      if (topCitiesTxt == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ContentDashboardViewTopCitiesBinding((ConstraintLayout) rootView, dropDownIcon,
          topCitiesChart, topCitiesTxt);
    }
    // For example, with dropDownIcon present and topCitiesChart absent, id holds
    // R.id.topCitiesChart. topCitiesTxt is never searched for, and the chart id is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

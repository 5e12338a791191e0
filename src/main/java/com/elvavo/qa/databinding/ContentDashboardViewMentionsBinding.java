/*
 * Binds a dashboard mentions layout: its root ConstraintLayout, a TextView, an ImageView and an
 * MPAndroidChart PieChart become typed fields. inflate creates the layout and forwards its root to
 * bind. bind searches for the three children by id in the order text, icon, chart and returns an
 * instance only when all are present; otherwise it throws with the name of the first missing id.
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

import com.github.mikephil.charting.charts.PieChart;
import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardViewMentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgRatingsTxt;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final PieChart mentionsChart;

  /**
   * Only bind invokes this private constructor, and only with three non-null views.
   */
  private ContentDashboardViewMentionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgRatingsTxt, @NonNull ImageView dropDownIcon,
      @NonNull PieChart mentionsChart) {
    this.rootView = rootView;
    this.avgRatingsTxt = avgRatingsTxt;
    this.dropDownIcon = dropDownIcon;
    this.mentionsChart = mentionsChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewMentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewMentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root so bind can search it; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.content_dashboard_view_mentions, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewMentionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both dropDownIcon and mentionsChart are missing, the block exits at the icon check, so
      // the icon's id is the one reported.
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

      id = R.id.mentionsChart;
      PieChart mentionsChart = rootView.findViewById(R.id.mentionsChart);
      if (mentionsChart == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout, or this cast throws.
      return new ContentDashboardViewMentionsBinding((ConstraintLayout) rootView, avgRatingsTxt,
          dropDownIcon, mentionsChart);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

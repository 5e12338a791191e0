/*
 * Binds the custom_home_dashboard_contents layout, whose five cards (dashboard, market audit,
 * product review, counterfeit report and market-intelligence report) become public fields. inflate
 * builds the tree and calls bind. bind finds the cards in a fixed order and throws as soon as one
 * is missing.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomHomeDashboardContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dashBoardCV;

  @NonNull
  public final CardView marketAuditCV;

  @NonNull
  public final CardView productReviewCV;

  @NonNull
  public final CardView reportCounterfeitCV;

  @NonNull
  public final CardView reportMarkIntelCV;

  private CustomHomeDashboardContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dashBoardCV, @NonNull CardView marketAuditCV,
      @NonNull CardView productReviewCV, @NonNull CardView reportCounterfeitCV,
      @NonNull CardView reportMarkIntelCV) {
    this.rootView = rootView;
    this.dashBoardCV = dashBoardCV;
    this.marketAuditCV = marketAuditCV;
    this.productReviewCV = productReviewCV;
    this.reportCounterfeitCV = reportCounterfeitCV;
    this.reportMarkIntelCV = reportMarkIntelCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static CustomHomeDashboardContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeDashboardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the layout root itself. Passing the parent
    // only lets it generate the root's layout params.
    View root = inflater.inflate(R.layout.custom_home_dashboard_contents, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeDashboardContentsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Breaking out of the block skips the return and lands on the throw. For example, with
    // productReviewCV absent, id is R.id.productReviewCV, so the message names that card and the
    // last two cards are not looked up.
    missingId: {
      id = R.id.dashBoardCV;
      CardView dashBoardCV = rootView.findViewById(id);
      if (dashBoardCV == null) {
        break missingId;
      }

      id = R.id.marketAuditCV;
      CardView marketAuditCV = rootView.findViewById(id);
      if (marketAuditCV == null) {
        break missingId;
      }

      id = R.id.productReviewCV;
      CardView productReviewCV = rootView.findViewById(id);
      if (productReviewCV == null) {
        break missingId;
      }

      id = R.id.reportCounterfeitCV;
      CardView reportCounterfeitCV = rootView.findViewById(id);
      if (reportCounterfeitCV == null) {
        break missingId;
      }

      id = R.id.reportMarkIntelCV;
      CardView reportMarkIntelCV = rootView.findViewById(id);
      if (reportMarkIntelCV == null) {
        break missingId;
      }

      return new CustomHomeDashboardContentsBinding((ConstraintLayout) rootView, dashBoardCV,
          marketAuditCV, productReviewCV, reportCounterfeitCV, reportMarkIntelCV);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

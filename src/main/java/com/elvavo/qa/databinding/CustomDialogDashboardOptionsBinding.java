/*
 * Wraps the views of the custom_dialog_dashboard_options layout so callers reach the close button,
 * the three option rows and selectDashboardTxt through final fields. Both inflate overloads create
 * the layout and hand its root to bind. bind looks up each required child once, and it can also be
 * used on a view tree inflated elsewhere.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomDialogDashboardOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout counterfeitLL;

  @NonNull
  public final LinearLayout marketIntelligenceLL;

  @NonNull
  public final LinearLayout productReviewLL;

  @NonNull
  public final TextView selectDashboardTxt;

  private CustomDialogDashboardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout counterfeitLL,
      @NonNull LinearLayout marketIntelligenceLL, @NonNull LinearLayout productReviewLL,
      @NonNull TextView selectDashboardTxt) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterfeitLL = counterfeitLL;
    this.marketIntelligenceLL = marketIntelligenceLL;
    this.productReviewLL = productReviewLL;
    this.selectDashboardTxt = selectDashboardTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDashboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params,
    // while inflate still returns the layout root itself, which bind needs. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.custom_dialog_dashboard_options, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDashboardOptionsBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in order and the first null breaks out of the block. For example, if
    // counterfeitLL is absent, id still holds R.id.counterfeitLL at the break, so the exception
    // names it and the last three lookups are skipped.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counterfeitLL;
      LinearLayout counterfeitLL = rootView.findViewById(id);
      if (counterfeitLL == null) {
        break missingId;
      }

      id = R.id.marketIntelligenceLL;
      LinearLayout marketIntelligenceLL = rootView.findViewById(id);
      if (marketIntelligenceLL == null) {
        break missingId;
      }

      id = R.id.productReviewLL;
      LinearLayout productReviewLL = rootView.findViewById(id);
      if (productReviewLL == null) {
        break missingId;
      }

      id = R.id.selectDashboardTxt;
      TextView selectDashboardTxt = rootView.findViewById(id);
      if (selectDashboardTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new CustomDialogDashboardOptionsBinding((ConstraintLayout) rootView, closeButton,
          counterfeitLL, marketIntelligenceLL, productReviewLL, selectDashboardTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

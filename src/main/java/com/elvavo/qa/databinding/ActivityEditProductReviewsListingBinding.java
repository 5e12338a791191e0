/*
 * Holds typed references to the views of the activity_edit_product_reviews_listing layout. inflate
 * builds that layout and passes its root to bind. bind looks up the navigation section, a
 * BottomFadedRecyclerView, two text views and a toolbar, then returns them together in final
 * fields. The first view not found aborts binding with a NullPointerException naming its id.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;
import com.elvavo.qa.other.BottomFadedRecyclerView;

public final class ActivityEditProductReviewsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included navigation section is held as its own binding, so its children are reached
   * through it.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  /**
   * The field is typed as the app's BottomFadedRecyclerView, so the layout element must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomFadedRecyclerView editProductReviewsRV;

  @NonNull
  public final TextView noEditReviewsTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEditProductReviewsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull BottomFadedRecyclerView editProductReviewsRV, @NonNull TextView noEditReviewsTxt,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.editProductReviewsRV = editProductReviewsRV;
    this.noEditReviewsTxt = noEditReviewsTxt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProductReviewsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProductReviewsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_product_reviews_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProductReviewsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block exits on the first missing view, leaving id set to that view's id for the
    // error below. Lookups follow the order written here.
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The included section's own bind runs at once, so a failure inside it surfaces before
      // editProductReviewsRV is checked.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.editProductReviewsRV;
      BottomFadedRecyclerView editProductReviewsRV = rootView.findViewById(id);
      if (editProductReviewsRV == null) {
        break missingId;
      }

      id = R.id.noEditReviewsTxt;
      TextView noEditReviewsTxt = rootView.findViewById(id);
      if (noEditReviewsTxt == null) {
        break missingId;
      }

      // The toolbar id is taken from the Play services R class rather than the app's R.
      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditProductReviewsListingBinding((ConstraintLayout) rootView,
          binding_bottomNavigationView, editProductReviewsRV, noEditReviewsTxt, toolbar,
          toolbarTitle);
    }
    // A missing noEditReviewsTxt, for example, produces "Missing required view with ID:
    // <package>:id/noEditReviewsTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

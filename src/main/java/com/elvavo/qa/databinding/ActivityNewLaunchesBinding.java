/*
 * Binds the views of the activity_new_launches layout, including a nested binding for the bottom
 * navigation view. inflate inflates the layout and always passes the root to bind. bind checks
 * eight IDs in order, wraps the bottomNavigationView view in a CustomNavigationViewBinding, and
 * throws a NullPointerException naming the first ID it did not find. The result exposes the nested
 * binding rather than the raw view.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;
import com.elvavo.qa.other.BottomFadedRecyclerView;

public final class ActivityNewLaunchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backToProductCategoryBtn;

  @NonNull
  public final AppCompatImageView backToReviewsIcon;

  @NonNull
  public final TextView backToReviewsTxt;

  @NonNull
  public final ConstraintLayout bottomNavigationCL;

  /**
   * Holds the binding built from the view with the bottomNavigationView ID, not that view itself.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  /**
   * Typed as the app's BottomFadedRecyclerView, so a view of another type with this ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BottomFadedRecyclerView newProductLaunchesRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityNewLaunchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backToProductCategoryBtn,
      @NonNull AppCompatImageView backToReviewsIcon, @NonNull TextView backToReviewsTxt,
      @NonNull ConstraintLayout bottomNavigationCL,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull BottomFadedRecyclerView newProductLaunchesRV, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backToProductCategoryBtn = backToProductCategoryBtn;
    this.backToReviewsIcon = backToReviewsIcon;
    this.backToReviewsTxt = backToReviewsTxt;
    this.bottomNavigationCL = bottomNavigationCL;
    this.bottomNavigationView = bottomNavigationView;
    this.newProductLaunchesRV = newProductLaunchesRV;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLaunchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLaunchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout's root; any attaching happens below.
    View root = inflater.inflate(R.layout.activity_new_launches, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLaunchesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.backToProductCategoryBtn;
      ConstraintLayout backToProductCategoryBtn = rootView.findViewById(id);
      if (backToProductCategoryBtn == null) {
        break missingId;
      }

      id = R.id.backToReviewsIcon;
      AppCompatImageView backToReviewsIcon = rootView.findViewById(id);
      if (backToReviewsIcon == null) {
        break missingId;
      }

      id = R.id.backToReviewsTxt;
      TextView backToReviewsTxt = rootView.findViewById(id);
      if (backToReviewsTxt == null) {
        break missingId;
      }

      id = R.id.bottomNavigationCL;
      ConstraintLayout bottomNavigationCL = rootView.findViewById(id);
      if (bottomNavigationCL == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // Looked up as a plain View because only its presence is checked here; the whole view is
      // then handed to CustomNavigationViewBinding.bind.
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces before
      // newProductLaunchesRV and the later IDs are checked.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.newProductLaunchesRV;
      BottomFadedRecyclerView newProductLaunchesRV = rootView.findViewById(id);
      if (newProductLaunchesRV == null) {
        break missingId;
      }

      // Uses the toolbar ID constant from com.google.android.gms.R rather than the app's R.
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

      // The root is cast only here, after all eight lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every ID has been found.
      return new ActivityNewLaunchesBinding((ConstraintLayout) rootView, backToProductCategoryBtn,
          backToReviewsIcon, backToReviewsTxt, bottomNavigationCL, binding_bottomNavigationView,
          newProductLaunchesRV, toolbar, toolbarTitle);
    }
    // id still holds the constant of the failed lookup. The nested binding's own failures do not
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

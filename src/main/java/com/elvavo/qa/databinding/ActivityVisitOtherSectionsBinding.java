/*
 * Wraps an inflated activity_visit_other_sections layout in an object holding typed references to
 * its views. The inflate overloads inflate the layout, optionally attach it, and always finish in
 * bind. bind looks up ten required ids under the root, binds the one included navigation layout
 * through its own binding class, and throws a NullPointerException naming the first id it cannot
 * find. Every field is final and set once by the private constructor, so each instance is
 * complete.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityVisitOtherSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout used under a button-style id; the lookup assigns it directly to
   * ConstraintLayout, so the view with this id must be that type or a subclass.
   */
  @NonNull
  public final ConstraintLayout backToProductCategoryBtn;

  @NonNull
  public final AppCompatImageView backToReviewsIcon;

  @NonNull
  public final TextView backToReviewsTxt;

  /**
   * A separate view from bottomNavigationView: this one is a plain ConstraintLayout found by its
   * own id, while bottomNavigationView holds a binding for an included layout.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationCL;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  /**
   * The three cards are looked up one after another in bind, each under its own id, and each is
   * required.
   */
  @NonNull
  public final CardView knowYourProductsCV;

  @NonNull
  public final CardView newLaunchesCV;

  @NonNull
  public final CardView redeemBenefitsCV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityVisitOtherSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backToProductCategoryBtn,
      @NonNull AppCompatImageView backToReviewsIcon, @NonNull TextView backToReviewsTxt,
      @NonNull ConstraintLayout bottomNavigationCL,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull CardView knowYourProductsCV, @NonNull CardView newLaunchesCV,
      @NonNull CardView redeemBenefitsCV, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backToProductCategoryBtn = backToProductCategoryBtn;
    this.backToReviewsIcon = backToReviewsIcon;
    this.backToReviewsTxt = backToReviewsTxt;
    this.bottomNavigationCL = bottomNavigationCL;
    this.bottomNavigationView = bottomNavigationView;
    this.knowYourProductsCV = knowYourProductsCV;
    this.newLaunchesCV = newLaunchesCV;
    this.redeemBenefitsCV = redeemBenefitsCV;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitOtherSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitOtherSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_visit_other_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitOtherSectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in id name order, and each break keeps the id that failed. For example, if
    // newLaunchesCV is missing, the seven lookups before it succeed, the navigation layout has
    // already been bound, and the message names R.id.newLaunchesCV.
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
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The included layout's own bind runs here, so an exception it throws comes before
      // knowYourProductsCV and the remaining ids are checked.
      CustomNavigationViewBinding bindingBottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);
      id = R.id.knowYourProductsCV;
      CardView knowYourProductsCV = rootView.findViewById(id);
      if (knowYourProductsCV == null) {
        break missingId;
      }
      id = R.id.newLaunchesCV;
      CardView newLaunchesCV = rootView.findViewById(id);
      if (newLaunchesCV == null) {
        break missingId;
      }
      id = R.id.redeemBenefitsCV;
      CardView redeemBenefitsCV = rootView.findViewById(id);
      if (redeemBenefitsCV == null) {
        break missingId;
      }
      // Uses the Play services R class for the toolbar id instead of the app's R.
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
      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityVisitOtherSectionsBinding((ConstraintLayout) rootView,
          backToProductCategoryBtn, backToReviewsIcon, backToReviewsTxt, bottomNavigationCL,
          bindingBottomNavigationView, knowYourProductsCV, newLaunchesCV, redeemBenefitsCV, toolbar,
          toolbarTitle);
    }
    // Only a break reaches this line, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

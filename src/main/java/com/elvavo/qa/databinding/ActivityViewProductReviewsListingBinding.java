/*
 * Wraps an inflated activity_view_product_reviews_listing layout in an object holding typed
 * references to its views. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass it to bind. bind looks up six required ids under the root, wraps the included
 * navigation layout in its own binding, and throws a NullPointerException naming the first id it
 * cannot find. Every constructed instance therefore has all references set, and they are final.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;
import com.elvavo.qa.other.BottomFadedRecyclerView;

public final class ActivityViewProductReviewsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView noProductReviewsTxt;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A list view of the app's own BottomFadedRecyclerView type; the lookup result is assigned
   * straight to that type, so the view with this id must be one.
   */
  @NonNull
  public final BottomFadedRecyclerView viewProductReviewRV;

  private ActivityViewProductReviewsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView noProductReviewsTxt, @NonNull ProgressBar progressLoader,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull BottomFadedRecyclerView viewProductReviewRV) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noProductReviewsTxt = noProductReviewsTxt;
    this.progressLoader = progressLoader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewProductReviewRV = viewProductReviewRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductReviewsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductReviewsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching; attaching
    // happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_product_reviews_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductReviewsListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in name order, and the navigation binding is built before
    // noProductReviewsTxt is looked up. For example, with only toolbar_title missing, the break
    // leaves id as R.id.toolbar_title and the message names it.
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      CustomNavigationViewBinding bindingBottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);
      id = R.id.noProductReviewsTxt;
      TextView noProductReviewsTxt = rootView.findViewById(id);
      if (noProductReviewsTxt == null) {
        break missingId;
      }
      id = R.id.progressLoader;
      ProgressBar progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }
      // The toolbar id comes from the Play services R class, so the layout's toolbar must use that
      // id.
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
      id = R.id.viewProductReviewRV;
      BottomFadedRecyclerView viewProductReviewRV = rootView.findViewById(id);
      if (viewProductReviewRV == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityViewProductReviewsListingBinding((ConstraintLayout) rootView,
          bindingBottomNavigationView, noProductReviewsTxt, progressLoader, toolbar, toolbarTitle,
          viewProductReviewRV);
    }
    // Only a break reaches here, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product listing screen, exposing its bottom navigation, empty-state text, faded
 * product list, progress loader, search area and toolbar as typed fields. inflate builds the view
 * tree, optionally attaches it, then calls bind. bind looks up each required child in order and
 * fails fast with the first missing ID. Two children, the bottom navigation and the search area,
 * are wrapped in nested bindings (CustomNavigationViewBinding and SearchLayoutBinding) whose bind
 * methods receive the found views.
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

public final class ActivityProductListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView noProductsTxt;

  @NonNull
  public final BottomFadedRecyclerView productListingRV;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Nested binding for the search area; views inside it are reached through this object rather
   * than through a plain view field.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityProductListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView noProductsTxt, @NonNull BottomFadedRecyclerView productListingRV,
      @NonNull ProgressBar progressLoader, @NonNull SearchLayoutBinding searchLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noProductsTxt = noProductsTxt;
    this.productListingRV = productListingRV;
    this.progressLoader = progressLoader;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the inflate result equal to the
    // layout root; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      // Held as a plain View because it is only needed as input to
      // CustomNavigationViewBinding.bind below.
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.noProductsTxt;
      TextView noProductsTxt = rootView.findViewById(id);
      if (noProductsTxt == null) {
        break missingId;
      }

      id = R.id.productListingRV;
      BottomFadedRecyclerView productListingRV = rootView.findViewById(id);
      if (productListingRV == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }

      // Uses the same search_layout ID as the categories screen, but here the found view is
      // converted into a SearchLayoutBinding.
      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      // As in the other screens that use a toolbar ID, this one is taken from the Play services R
      // class.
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

      // The nested bindings are passed to the constructor, not the raw views they were built from,
      // and the root is cast to ConstraintLayout.
      return new ActivityProductListingBinding((ConstraintLayout) rootView,
          binding_bottomNavigationView, noProductsTxt, productListingRV, progressLoader,
          binding_searchLayout, toolbar, toolbarTitle);
    }
    // getResourceName turns the integer ID into a readable name for the message. bind throws
    // instead of returning null, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

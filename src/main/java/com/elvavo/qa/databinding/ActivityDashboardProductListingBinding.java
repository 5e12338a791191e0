/*
 * Binds the product listing screen from the activity_dashboard_product_listing layout. inflate
 * produces the view tree, and bind checks seven required views in a fixed order, wrapping the
 * bottom navigation and date filter includes in their own bindings. Only after every lookup passes
 * does the private constructor store them all. The text view, list, progress bar and toolbar views
 * are kept as plain references that callers read and change directly through the public final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Instances exist only after every lookup in bind has passed, so no field needs a null check at
 * use.
 */
public final class ActivityDashboardProductListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView noProductsTxt;

  @NonNull
  public final RecyclerView productListingRV;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * Typed as ContentDashboardDateFiltersBinding; the categories screen binds the same id with
   * ContentDashboardDateFilters2Binding instead.
   */
  @NonNull
  public final ContentDashboardDateFiltersBinding tabDateFilterLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDashboardProductListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView, @NonNull TextView noProductsTxt,
      @NonNull RecyclerView productListingRV, @NonNull ProgressBar progressLoader,
      @NonNull ContentDashboardDateFiltersBinding tabDateFilterLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noProductsTxt = noProductsTxt;
    this.productListingRV = productListingRV;
    this.progressLoader = progressLoader;
    this.tabDateFilterLayout = tabDateFilterLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows, so bind always receives the inflated root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_dashboard_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardProductListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The include's own bind checks its children first; a failure there surfaces before
      // noProductsTxt is looked up.
      CustomNavigationViewBinding bindBottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      // Lookups run in this order, so with noProductsTxt and progressLoader both absent the
      // exception names noProductsTxt, the first one reached.
      id = R.id.noProductsTxt;
      TextView noProductsTxt = rootView.findViewById(id);
      if (noProductsTxt == null) {
        break missingId;
      }

      id = R.id.productListingRV;
      RecyclerView productListingRV = rootView.findViewById(id);
      if (productListingRV == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      // findViewById returns the first view with this id found from the root downward, so a
      // duplicate id deeper in an include is not the one bound.
      ProgressBar progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tabDateFilterLayout;
      View tabDateFilterLayout = rootView.findViewById(id);
      if (tabDateFilterLayout == null) {
        break missingId;
      }
      ContentDashboardDateFiltersBinding bindTabDateFilterLayout = ContentDashboardDateFiltersBinding.bind(tabDateFilterLayout);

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

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view message.
      return new ActivityDashboardProductListingBinding((ConstraintLayout) rootView,
          bindBottomNavigationView, noProductsTxt, productListingRV, progressLoader,
          bindTabDateFilterLayout, toolbar, toolbarTitle);
    }
    // The message looks like "Missing required view with ID: com.elvavo.qa:id/noProductsTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

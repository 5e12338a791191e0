/*
 * Binds the product categories screen: inflate turns the activity_dashboard_product_categories
 * layout into views and passes the root to bind. bind looks up five required views in order and
 * wraps the two included layouts, bottom navigation and the date filter tab, in their own
 * bindings. The resulting object holds final references, and getRoot returns the same root that
 * bind received. A caller can set that root as content and then reach every child through the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Holds one reference per required view; none can be null once construction succeeds, because bind
 * throws before calling the constructor if any lookup fails.
 */
public final class ActivityDashboardProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final RecyclerView productCategoriesRV;

  /**
   * Typed as ContentDashboardDateFilters2Binding, while the product listing screen binds the same
   * tabDateFilterLayout id with ContentDashboardDateFiltersBinding.
   */
  @NonNull
  public final ContentDashboardDateFilters2Binding tabDateFilterLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDashboardProductCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull RecyclerView productCategoriesRV,
      @NonNull ContentDashboardDateFilters2Binding tabDateFilterLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.productCategoriesRV = productCategoriesRV;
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
  public static ActivityDashboardProductCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters;
    // callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the inflated root
    // itself, which bind needs, instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_dashboard_product_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardProductCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a child missing inside the
      // navigation include throws from there even if later views here are also absent.
      CustomNavigationViewBinding bindBottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      // Order decides the message: with both productCategoriesRV and the toolbar absent,
      // productCategoriesRV is reached first, so it is the one named.
      id = R.id.productCategoriesRV;
      RecyclerView productCategoriesRV = rootView.findViewById(id);
      if (productCategoriesRV == null) {
        break missingId;
      }

      id = R.id.tabDateFilterLayout;
      View tabDateFilterLayout = rootView.findViewById(id);
      if (tabDateFilterLayout == null) {
        break missingId;
      }
      ContentDashboardDateFilters2Binding bindTabDateFilterLayout = ContentDashboardDateFilters2Binding.bind(tabDateFilterLayout);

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

      // The cast requires the layout's root element to be a ConstraintLayout; the order of the
      // arguments must match the constructor's parameters.
      return new ActivityDashboardProductCategoriesBinding((ConstraintLayout) rootView,
          bindBottomNavigationView, productCategoriesRV, bindTabDateFilterLayout, toolbar,
          toolbarTitle);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.elvavo.qa:id/productCategoriesRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

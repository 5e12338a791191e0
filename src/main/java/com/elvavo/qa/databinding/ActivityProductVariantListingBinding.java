/*
 * Wires the product-variant listing screen layout to typed references. inflate inflates
 * R.layout.activity_product_variant_listing and calls bind, which checks seven ids in order. It
 * wraps the two included layouts, navigation and search, in their own bindings, and builds the
 * instance only once all seven are found. The first absent id raises a NullPointerException naming
 * it.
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

public final class ActivityProductVariantListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView noProductVariantsTxt;

  /**
   * Typed as the app's BottomFadedRecyclerView, so the view with this id must be an instance of
   * that class.
   */
  @NonNull
  public final BottomFadedRecyclerView productVariantListingRV;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * A nested binding for the included search layout, built by SearchLayoutBinding.bind from the
   * found View.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityProductVariantListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView noProductVariantsTxt,
      @NonNull BottomFadedRecyclerView productVariantListingRV, @NonNull ProgressBar progressLoader,
      @NonNull SearchLayoutBinding searchLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noProductVariantsTxt = noProductVariantsTxt;
    this.productVariantListingRV = productVariantListingRV;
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
  public static ActivityProductVariantListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductVariantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_variant_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductVariantListingBinding bind(@NonNull View rootView) {
    int id;
    // A break at any null check jumps past the return to the exception; id then names the view
    // that was not found.
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.noProductVariantsTxt;
      TextView noProductVariantsTxt = rootView.findViewById(R.id.noProductVariantsTxt);
      if (noProductVariantsTxt == null) {
        break missingId;
      }

      id = R.id.productVariantListingRV;
      BottomFadedRecyclerView productVariantListingRV = rootView.findViewById(R.id.productVariantListingRV);
      if (productVariantListingRV == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = rootView.findViewById(R.id.progressLoader);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Found as a plain View and then handed to the nested binding, only after the null check.
      View searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Uses R.id.toolbar_title, so errors name toolbar_title.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException only after
      // all seven lookups have passed.
      return new ActivityProductVariantListingBinding((ConstraintLayout) rootView,
          binding_bottomNavigationView, noProductVariantsTxt, productVariantListingRV, progressLoader,
          binding_searchLayout, toolbar, toolbarTitle);
    }
    // Converts the failing id to its package:id/name form for the message; for example, an absent
    // progress loader reports id/progressLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

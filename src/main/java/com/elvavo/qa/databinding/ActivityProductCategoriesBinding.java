/*
 * Holds typed references to the product categories screen: bottom navigation, empty-list text,
 * faded category list, search row and toolbar. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind, which resolves every child by ID and either
 * returns a populated instance or throws. The bottom navigation is not stored as a raw view. The
 * found view is passed to CustomNavigationViewBinding.bind and the resulting nested binding is
 * kept, so that area's children are reached through that object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;
import com.elvavo.qa.other.BottomFadedRecyclerView;

public final class ActivityProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView noCategoriesTxt;

  @NonNull
  public final BottomFadedRecyclerView productCategoriedRV;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityProductCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView noCategoriesTxt, @NonNull BottomFadedRecyclerView productCategoriedRV,
      @NonNull TextView searchHint, @NonNull ImageView searchIV,
      @NonNull LinearLayout searchLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.noCategoriesTxt = noCategoriesTxt;
    this.productCategoriedRV = productCategoriedRV;
    this.searchHint = searchHint;
    this.searchIV = searchIV;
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
  public static ActivityProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
    // view that was not found. The checks run in a fixed order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a real view.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.noCategoriesTxt;
      TextView noCategoriesTxt = rootView.findViewById(id);
      if (noCategoriesTxt == null) {
        break missingId;
      }

      id = R.id.productCategoriedRV;
      BottomFadedRecyclerView productCategoriedRV = rootView.findViewById(id);
      if (productCategoriedRV == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = rootView.findViewById(id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The toolbar ID comes from the Play services R class rather than the app's R, so the lookup
      // succeeds only if the layout's toolbar carries that ID.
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

      // The cast assumes the root is a ConstraintLayout; any other root type causes a
      // ClassCastException here even when every child is found.
      return new ActivityProductCategoriesBinding((ConstraintLayout) rootView,
          binding_bottomNavigationView, noCategoriesTxt, productCategoriedRV, searchHint, searchIV,
          searchLayout, toolbar, toolbarTitle);
    }
    // Example: if searchIV is absent, id still holds R.id.searchIV, and the message becomes the
    // prefix plus that ID's full name in package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

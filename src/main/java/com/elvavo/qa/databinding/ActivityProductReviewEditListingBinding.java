/*
 * Binds the review edit listing screen, which holds only a product list and a toolbar. inflate
 * builds and optionally attaches the tree, then bind finds both children by ID, checking the list
 * first. It returns a binding whose fields stay fixed for its lifetime.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityProductReviewEditListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final Toolbar toolbar2;

  private ActivityProductReviewEditListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRV, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.productsRV = productsRV;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewEditListingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; placing it in a window or parent is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewEditListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_review_edit_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewEditListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only productsRV is reported because its check runs first.
      id = R.id.productsRV;
      RecyclerView productsRV = rootView.findViewById(id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      return new ActivityProductReviewEditListingBinding((ConstraintLayout) rootView, productsRV,
          toolbar2);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

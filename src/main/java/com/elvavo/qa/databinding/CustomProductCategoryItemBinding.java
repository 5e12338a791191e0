/*
 * Gives typed access to the custom_product_category_item layout: a CardView, an ImageView and a
 * TextView beneath a ConstraintLayout root. Control runs one way, from inflate to bind to the
 * private constructor, and the resulting fields stay fixed for the life of the binding. bind also
 * accepts a tree inflated elsewhere, as long as its top view is a ConstraintLayout that holds all
 * three ids.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomProductCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView productCategoryCV;

  @NonNull
  public final ImageView productCategoryIV;

  @NonNull
  public final TextView productCategoryNameTxt;

  private CustomProductCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView productCategoryCV, @NonNull ImageView productCategoryIV,
      @NonNull TextView productCategoryNameTxt) {
    this.rootView = rootView;
    this.productCategoryCV = productCategoryCV;
    this.productCategoryIV = productCategoryIV;
    this.productCategoryNameTxt = productCategoryNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attachToParent is true.
   */
  @NonNull
  public static CustomProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_product_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.productCategoryCV;
      CardView productCategoryCV = rootView.findViewById(id);
      if (productCategoryCV == null) {
        break missingId;
      }

      id = R.id.productCategoryIV;
      ImageView productCategoryIV = rootView.findViewById(id);
      if (productCategoryIV == null) {
        break missingId;
      }

      id = R.id.productCategoryNameTxt;
      TextView productCategoryNameTxt = rootView.findViewById(id);
      if (productCategoryNameTxt == null) {
        break missingId;
      }

      // The cast assumes the top view of the tree is a ConstraintLayout. A tree with another root
      // type would fail here with a ClassCastException, after all three children had been found.
      return new CustomProductCategoryItemBinding((ConstraintLayout) rootView, productCategoryCV,
          productCategoryIV, productCategoryNameTxt);
    }
    // Reached only through a break, so id is the first of productCategoryCV, productCategoryIV and
    // productCategoryNameTxt that findViewById could not find. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

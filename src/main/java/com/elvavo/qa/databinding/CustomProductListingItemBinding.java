/*
 * Binds the custom_product_listing_item layout: an ImageView, two TextViews, a MaterialRatingBar
 * and a plain divider View under a ConstraintLayout root. Callers get a binding from inflate,
 * which creates the tree and passes it on, or from bind when the tree already exists. bind
 * resolves all five children before constructing anything, so a binding either has every field set
 * or is not made at all. getRoot returns the same ConstraintLayout that bind was given.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CustomProductListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final TextView starRatingNumberTxt;

  @NonNull
  public final View verticalDivider;

  private CustomProductListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productIV, @NonNull TextView productNameTxt,
      @NonNull MaterialRatingBar productRatingBar, @NonNull TextView starRatingNumberTxt,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.productRatingBar = productRatingBar;
    this.starRatingNumberTxt = starRatingNumberTxt;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflater returns the
    // layout root rather than the parent. Attachment, if requested, happens afterwards through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_product_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductListingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.productRatingBar;
      // The assignment to MaterialRatingBar relies on the generic return type of findViewById. If
      // the view with this id is of another class, the error is a ClassCastException here rather
      // than the missing-view message.
      MaterialRatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.starRatingNumberTxt;
      TextView starRatingNumberTxt = rootView.findViewById(id);
      if (starRatingNumberTxt == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new CustomProductListingItemBinding((ConstraintLayout) rootView, productIV,
          productNameTxt, productRatingBar, starRatingNumberTxt, verticalDivider);
    }
    // With every child present this line is not reached. For example, a tree lacking only
    // verticalDivider passes the first four checks and reports R.id.verticalDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

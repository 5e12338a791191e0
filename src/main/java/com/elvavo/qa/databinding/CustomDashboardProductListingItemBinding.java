/*
 * Wraps one dashboard product listing item in typed fields for its image, name, rating bar, rating
 * number text and divider. inflate builds the tree from custom_dashboard_product_listing_item and
 * passes it to bind; bind can also wrap a tree that was already inflated. bind resolves each child
 * in field order and constructs the binding only when all five are present. The root must be a
 * ConstraintLayout.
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

public final class CustomDashboardProductListingItemBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so any element with this ID satisfies the lookup; bind checks only that
   * it is non-null.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Only bind calls this, after five successful lookups, so every field is non-null.
   */
  private CustomDashboardProductListingItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomDashboardProductListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied; use the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDashboardProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the item view itself; attaching afterwards needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.custom_dashboard_product_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDashboardProductListingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run as productIV, productNameTxt, productRatingBar, starRatingNumberTxt,
    // verticalDivider; if productNameTxt and verticalDivider are both missing, productNameTxt is
    // reported.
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

      // The ConstraintLayout cast comes after the lookups, so a wrong root type throws
      // ClassCastException only when all five children exist.
      return new CustomDashboardProductListingItemBinding((ConstraintLayout) rootView, productIV,
          productNameTxt, productRatingBar, starRatingNumberTxt, verticalDivider);
    }
    // id still refers to the lookup that failed, giving messages like
    // "com.elvavo.qa:id/productIV".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught in this class, so it reaches whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

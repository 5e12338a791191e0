/*
 * Wraps a product-review listing card with references to twelve views: a guideline, two dividers,
 * the product image and name, a MaterialRatingBar, a quality-tag image, date, reviewer-name,
 * star-rating and comment-count texts, and a CardView. bind resolves them by id in field order and
 * throws a NullPointerException naming the first absent one, so the private constructor only ever
 * receives a complete set. Both inflate overloads build the view tree from the layout and delegate
 * to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CustomViewProductReviewListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a non-drawing ConstraintLayout helper, yet the field is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final ImageView reviewQualityTag;

  @NonNull
  public final TextView reviewedDate;

  @NonNull
  public final TextView reviewerNameTxt;

  @NonNull
  public final TextView starRatingNumberTxt;

  @NonNull
  public final TextView totalComments;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final CardView viewProductReviewCV;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. The argument list in
   * bind must match it position by position, since several parameters share the types TextView,
   * ImageView and View and a swap would still compile.
   */
  private CustomViewProductReviewListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View horizontalDivider, @NonNull ImageView productIV,
      @NonNull TextView productNameTxt, @NonNull MaterialRatingBar productRatingBar,
      @NonNull ImageView reviewQualityTag, @NonNull TextView reviewedDate,
      @NonNull TextView reviewerNameTxt, @NonNull TextView starRatingNumberTxt,
      @NonNull TextView totalComments, @NonNull View verticalDivider,
      @NonNull CardView viewProductReviewCV) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.horizontalDivider = horizontalDivider;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.productRatingBar = productRatingBar;
    this.reviewQualityTag = reviewQualityTag;
    this.reviewedDate = reviewedDate;
    this.reviewerNameTxt = reviewerNameTxt;
    this.starRatingNumberTxt = starRatingNumberTxt;
    this.totalComments = totalComments;
    this.verticalDivider = verticalDivider;
    this.viewProductReviewCV = viewProductReviewCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewProductReviewListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewProductReviewListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params for the card root while attachment stays with the
    // addView below; attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.custom_view_product_review_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewProductReviewListingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the failing id; for example, a
    // layout lacking only totalComments passes nine lookups and reports totalComments.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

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
      // The assignment casts findViewById's result, so a view with this id that is not a
      // MaterialRatingBar throws ClassCastException instead of reaching the null check.
      MaterialRatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewQualityTag;
      ImageView reviewQualityTag = rootView.findViewById(id);
      if (reviewQualityTag == null) {
        break missingId;
      }

      id = R.id.reviewedDate;
      TextView reviewedDate = rootView.findViewById(id);
      if (reviewedDate == null) {
        break missingId;
      }

      id = R.id.reviewerNameTxt;
      TextView reviewerNameTxt = rootView.findViewById(id);
      if (reviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.starRatingNumberTxt;
      TextView starRatingNumberTxt = rootView.findViewById(id);
      if (starRatingNumberTxt == null) {
        break missingId;
      }

      id = R.id.totalComments;
      TextView totalComments = rootView.findViewById(id);
      if (totalComments == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.viewProductReviewCV;
      CardView viewProductReviewCV = rootView.findViewById(id);
      if (viewProductReviewCV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CustomViewProductReviewListingItemBinding((ConstraintLayout) rootView, guideline,
          horizontalDivider, productIV, productNameTxt, productRatingBar, reviewQualityTag,
          reviewedDate, reviewerNameTxt, starRatingNumberTxt, totalComments, verticalDivider,
          viewProductReviewCV);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

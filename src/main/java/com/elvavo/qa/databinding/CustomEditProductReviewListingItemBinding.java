/*
 * Binds the custom_edit_product_review_listing_item layout. It is a card showing a product image,
 * a name, a star rating bar with a numeric rating text, and a last-edited label and date, plus a
 * guideline and a divider view. Callers inflate it through either inflate overload or call bind on
 * an existing root. bind resolves all nine children before any instance exists, so each public
 * field is non-null.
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

public final class CustomEditProductReviewListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView editProductReviewCV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lastEditedDate;

  @NonNull
  public final TextView lastEditedTxt;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final TextView starRatingNumberTxt;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View verticalDivider;

  private CustomEditProductReviewListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView editProductReviewCV, @NonNull Guideline guideline,
      @NonNull TextView lastEditedDate, @NonNull TextView lastEditedTxt,
      @NonNull ImageView productIV, @NonNull TextView productNameTxt,
      @NonNull MaterialRatingBar productRatingBar, @NonNull TextView starRatingNumberTxt,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.editProductReviewCV = editProductReviewCV;
    this.guideline = guideline;
    this.lastEditedDate = lastEditedDate;
    this.lastEditedTxt = lastEditedTxt;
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
  public static CustomEditProductReviewListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditProductReviewListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.custom_edit_product_review_listing_item, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditProductReviewListingItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step records the id, looks it up under rootView and breaks on null. For example, if
    // lastEditedTxt is missing, the three earlier views were found, id equals R.id.lastEditedTxt,
    // and the later five are never searched.
    missingId: {
      id = R.id.editProductReviewCV;
      CardView editProductReviewCV = rootView.findViewById(id);
      if (editProductReviewCV == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this id but a different class throws ClassCastException on assignment, not the
      // missing-view error.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastEditedDate;
      TextView lastEditedDate = rootView.findViewById(id);
      if (lastEditedDate == null) {
        break missingId;
      }

      id = R.id.lastEditedTxt;
      TextView lastEditedTxt = rootView.findViewById(id);
      if (lastEditedTxt == null) {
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

      // Fails with ClassCastException unless rootView is a ConstraintLayout.
      return new CustomEditProductReviewListingItemBinding((ConstraintLayout) rootView,
          editProductReviewCV, guideline, lastEditedDate, lastEditedTxt, productIV, productNameTxt,
          productRatingBar, starRatingNumberTxt, verticalDivider);
    }
    // Reached only through a break, so id always names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

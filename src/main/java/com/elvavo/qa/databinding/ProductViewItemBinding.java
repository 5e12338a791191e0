/*
 * Binds the ten child views of the product_view_item layout, a CardView card, to typed public
 * fields. inflate builds the tree from the layout and delegates to bind, which fetches each child
 * by id in order and calls the private constructor only once all are found. A missing child ends
 * the lookups and throws a NullPointerException carrying that id's resource name. Because the
 * imported R is the com.google.android.gms class, every id from the app's own resources is written
 * with its full com.elvavo.qa.R name.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.R;

public final class ProductViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ImageView productReviewImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final View topDivider;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private ProductViewItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull Guideline guideline, @NonNull View middleDivider, @NonNull TextView name,
      @NonNull ImageView productImg, @NonNull ImageView productReviewImg,
      @NonNull TextView productTitle, @NonNull RatingBar ratingBar, @NonNull TextView ratings,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.date = date;
    this.guideline = guideline;
    this.middleDivider = middleDivider;
    this.name = name;
    this.productImg = productImg;
    this.productReviewImg = productReviewImg;
    this.productTitle = productTitle;
    this.ratingBar = ratingBar;
    this.ratings = ratings;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the plain R in scope is the com.google.android.gms class, not the
    // app's.
    View root = inflater.inflate(com.elvavo.qa.R.layout.product_view_item, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the error path can name the first view that was not
    // found.
    int id;
    missingId: {
      // R here is the com.google.android.gms class imported above, while every other id is
      // qualified with com.elvavo.qa.R. The lookup works only if both classes give date the value
      // the layout uses.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.middleDivider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.productImg;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.productReviewImg;
      ImageView productReviewImg = rootView.findViewById(id);
      if (productReviewImg == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.ratings;
      TextView ratings = rootView.findViewById(id);
      if (ratings == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException here, not the
      // missing-view exception.
      return new ProductViewItemBinding((CardView) rootView, date, guideline, middleDivider, name,
          productImg, productReviewImg, productTitle, ratingBar, ratings, topDivider);
    }
    // Example: if productTitle is missing, date through productReviewImg are found, the break
    // leaves id at com.elvavo.qa.R.id.productTitle, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

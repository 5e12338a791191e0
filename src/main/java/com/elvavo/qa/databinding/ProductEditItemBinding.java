/*
 * Binds the product_edit_item layout: a CardView root holding an image, a title, a rating bar, a
 * ratings text, dateText and lastEditedDate texts, a guideline and two divider views. inflate
 * creates the tree and delegates to bind, which finds the nine children one after another and
 * either builds the holder through the private constructor or throws naming the first child it
 * could not find. Each holder refers only to the tree it was bound to.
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

import com.elvavo.qa.R;

public final class ProductEditItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lastEditedDate;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final View topDivider;

  /**
   * Takes views only from bind, so each field refers to rootView or one of its descendants, since
   * findViewById also checks the view it is called on.
   */
  private ProductEditItemBinding(@NonNull CardView rootView, @NonNull TextView dateText,
      @NonNull Guideline guideline, @NonNull TextView lastEditedDate,
      @NonNull View middleDivider, @NonNull ImageView productImg, @NonNull TextView productTitle,
      @NonNull RatingBar ratingBar, @NonNull TextView ratings, @NonNull View topDivider) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.guideline = guideline;
    this.lastEditedDate = lastEditedDate;
    this.middleDivider = middleDivider;
    this.productImg = productImg;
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
  public static ProductEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView so that root is the inflated
    // card and not the parent. Calling with attachToParent true and parent null throws at addView.
    View root = inflater.inflate(R.layout.product_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductEditItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break skips the constructor call and leaves id at the lookup that failed, e.g.
    // R.id.middleDivider when dateText, guideline and lastEditedDate were found but middleDivider
    // was not.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastEditedDate;
      TextView lastEditedDate = rootView.findViewById(id);
      if (lastEditedDate == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratings;
      TextView ratings = rootView.findViewById(id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; the root must also be a CardView or the
      // cast throws.
      return new ProductEditItemBinding((CardView) rootView, dateText, guideline, lastEditedDate,
          middleDivider, productImg, productTitle, ratingBar, ratings, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

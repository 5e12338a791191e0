/*
 * Gives typed access to the eighteen child views of the product_voc_item layout, whose root is a
 * CardView, covering both the product image and title and the like and comment controls. inflate
 * turns the layout into a view tree and passes its root to bind; bind resolves each child by id in
 * a set order and builds the binding through the private constructor. The first child not found
 * stops the lookups and raises a NullPointerException with that id's resource name, so any
 * instance returned has all eighteen fields non-null. getRoot hands back the same CardView that
 * bind received.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ProductVocItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIV;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout likeBtn;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView likesIV;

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
  public final Space spacer;

  @NonNull
  public final View topDivider;

  /**
   * Private; instances are created only by bind, after every argument has passed its null check.
   */
  private ProductVocItemBinding(@NonNull CardView rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView commentsCount,
      @NonNull ImageView commentsIV, @NonNull TextView date, @NonNull Guideline guideline,
      @NonNull ConstraintLayout likeBtn, @NonNull TextView likesCount, @NonNull ImageView likesIV,
      @NonNull View middleDivider, @NonNull TextView name, @NonNull ImageView productImg,
      @NonNull ImageView productReviewImg, @NonNull TextView productTitle,
      @NonNull RatingBar ratingBar, @NonNull TextView ratings, @NonNull Space spacer,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.commentsCount = commentsCount;
    this.commentsIV = commentsIV;
    this.date = date;
    this.guideline = guideline;
    this.likeBtn = likeBtn;
    this.likesCount = likesCount;
    this.likesIV = likesIV;
    this.middleDivider = middleDivider;
    this.name = name;
    this.productImg = productImg;
    this.productReviewImg = productReviewImg;
    this.productTitle = productTitle;
    this.ratingBar = ratingBar;
    this.ratings = ratings;
    this.spacer = spacer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given, so the parent is used only to build
    // the root's LayoutParams and the add happens below.
    View root = inflater.inflate(R.layout.product_voc_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVocItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so whichever id failed is the one left here when the block is
    // exited by a break.
    int id;
    // Every null check breaks out of this labeled block to the error path; the block never
    // completes normally because it ends with a return.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = rootView.findViewById(id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsIV;
      ImageView commentsIV = rootView.findViewById(id);
      if (commentsIV == null) {
        break missingId;
      }

      // This id alone is read from the com.google.android.gms R class; findViewById matches on the
      // int value only, so the date view is found only while that value equals the one the layout
      // assigns.
      id = com.google.android.gms.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      // likeBtn is looked up as a ConstraintLayout; the assignment casts the found view, so a view
      // of another type under this id throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout likeBtn = rootView.findViewById(id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = rootView.findViewById(id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.likesIV;
      ImageView likesIV = rootView.findViewById(id);
      if (likesIV == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productReviewImg;
      ImageView productReviewImg = rootView.findViewById(id);
      if (productReviewImg == null) {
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

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout's root element to be one; any other type
      // fails here with ClassCastException.
      return new ProductVocItemBinding((CardView) rootView, bottomDivider, bottomLayout,
          commentsCount, commentsIV, date, guideline, likeBtn, likesCount, likesIV, middleDivider,
          name, productImg, productReviewImg, productTitle, ratingBar, ratings, spacer, topDivider);
    }
    // Example: if only topDivider is absent, all seventeen earlier lookups succeed, id equals
    // R.id.topDivider, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

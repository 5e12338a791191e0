/*
 * Holds typed references to the sixteen child views of the product_review_item layout, whose root
 * is a CardView. Either inflate overload builds the view tree from that layout and hands its root
 * to bind, which looks up each child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. If any child is missing, the
 * lookups stop there and a NullPointerException naming that resource id is thrown, so a returned
 * instance always has every field set.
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

public final class ProductReviewItemBinding implements ViewBinding {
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
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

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
  public final ImageView productReviewImg;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final Space spacer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ProductReviewItemBinding(@NonNull CardView rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView commentsCount,
      @NonNull ImageView commentsIV, @NonNull TextView date, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddle, @NonNull ConstraintLayout likeBtn,
      @NonNull TextView likesCount, @NonNull ImageView likesIV, @NonNull View middleDivider,
      @NonNull TextView name, @NonNull ImageView productReviewImg, @NonNull RatingBar ratingBar,
      @NonNull TextView ratings, @NonNull Space spacer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.commentsCount = commentsCount;
    this.commentsIV = commentsIV;
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.likeBtn = likeBtn;
    this.likesCount = likesCount;
    this.likesIV = likesIV;
    this.middleDivider = middleDivider;
    this.name = name;
    this.productReviewImg = productReviewImg;
    this.ratingBar = ratingBar;
    this.ratings = ratings;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build LayoutParams for the
    // root from that parent, while the add itself happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_review_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies the view that
    // was missing.
    int id;
    // Every failed lookup leaves this labeled block through a single break to the error path; the
    // block is otherwise left only by the return, so the code after it runs only on a miss.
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

      // Unlike the other ids here, date is read from the com.google.android.gms R class;
      // findViewById compares only the int value, so this finds the layout's date view only while
      // the two classes agree on it.
      id = com.google.android.gms.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.likeBtn;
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

      id = R.id.productReviewImg;
      ImageView productReviewImg = rootView.findViewById(id);
      if (productReviewImg == null) {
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

      // Requires the root itself to be a CardView; any other root type throws ClassCastException
      // at this cast, after all sixteen lookups have passed.
      return new ProductReviewItemBinding((CardView) rootView, bottomDivider, bottomLayout,
          commentsCount, commentsIV, date, guidelineEnd, guidelineMiddle, likeBtn, likesCount,
          likesIV, middleDivider, name, productReviewImg, ratingBar, ratings, spacer);
    }
    // Example: if ratings is absent from the tree, the lookups through ratingBar succeed, id still
    // equals R.id.ratings, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

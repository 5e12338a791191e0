/*
 * Wraps the reviewer details layout in typed fields for eight children: a guideline, a
 * MaterialRatingBar, a CircleImageView, a card and four text views. inflate builds the tree from
 * content_view_product_review_reviewed_by and passes it to bind. bind checks each child in field
 * order and constructs the binding only when all are found, so the fields are non-null for the
 * life of the instance. The root must be a ConstraintLayout.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ContentViewProductReviewReviewedByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up as R.id.guidline, so the layout's ID has to keep exactly that spelling for
   * the lookup to succeed.
   */
  @NonNull
  public final Guideline guidline;

  /**
   * The layout element with this ID must be a MaterialRatingBar or a subclass; any other view type
   * makes the assignment from findViewById in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final TextView reviewedByTxt;

  @NonNull
  public final TextView reviewedDate;

  @NonNull
  public final CardView reviewerDetailsCV;

  @NonNull
  public final TextView reviewerNameTxt;

  /**
   * The same type rule applies here: the element must be a CircleImageView, or bind fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final CircleImageView reviewerProfilePic;

  @NonNull
  public final TextView starRatingNumberTxt;

  /**
   * Reached only from bind after eight non-null lookups, so the annotations on every parameter
   * hold.
   */
  private ContentViewProductReviewReviewedByBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidline, @NonNull MaterialRatingBar productRatingBar,
      @NonNull TextView reviewedByTxt, @NonNull TextView reviewedDate,
      @NonNull CardView reviewerDetailsCV, @NonNull TextView reviewerNameTxt,
      @NonNull CircleImageView reviewerProfilePic, @NonNull TextView starRatingNumberTxt) {
    this.rootView = rootView;
    this.guidline = guidline;
    this.productRatingBar = productRatingBar;
    this.reviewedByTxt = reviewedByTxt;
    this.reviewedDate = reviewedDate;
    this.reviewerDetailsCV = reviewerDetailsCV;
    this.reviewerNameTxt = reviewerNameTxt;
    this.reviewerProfilePic = reviewerProfilePic;
    this.starRatingNumberTxt = starRatingNumberTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewReviewedByBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes are not applied; callers that
    // need them should pass the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewReviewedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done afterwards, and a true
    // attachToParent with a null parent throws at addView.
    android.view.View root = inflater.inflate(R.layout.content_view_product_review_reviewed_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewReviewedByBinding bind(@NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves this block with id set to the failed lookup; if both productRatingBar and
    // reviewerProfilePic are missing, productRatingBar is reported because it is checked earlier.
    missingId: {
      id = R.id.guidline;
      Guideline guidline = rootView.findViewById(id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.productRatingBar;
      MaterialRatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewedByTxt;
      TextView reviewedByTxt = rootView.findViewById(id);
      if (reviewedByTxt == null) {
        break missingId;
      }

      id = R.id.reviewedDate;
      TextView reviewedDate = rootView.findViewById(id);
      if (reviewedDate == null) {
        break missingId;
      }

      id = R.id.reviewerDetailsCV;
      CardView reviewerDetailsCV = rootView.findViewById(id);
      if (reviewerDetailsCV == null) {
        break missingId;
      }

      id = R.id.reviewerNameTxt;
      TextView reviewerNameTxt = rootView.findViewById(id);
      if (reviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.reviewerProfilePic;
      CircleImageView reviewerProfilePic = rootView.findViewById(id);
      if (reviewerProfilePic == null) {
        break missingId;
      }

      id = R.id.starRatingNumberTxt;
      TextView starRatingNumberTxt = rootView.findViewById(id);
      if (starRatingNumberTxt == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ContentViewProductReviewReviewedByBinding((ConstraintLayout) rootView, guidline, productRatingBar,
          reviewedByTxt, reviewedDate, reviewerDetailsCV, reviewerNameTxt, reviewerProfilePic,
          starRatingNumberTxt);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the feedback_layout card, so callers reach its title, its
 * overall rating bar and the product, packaging and other rows without repeated lookups. Each row
 * has a rating bar, a sentiment icon and two text views. Instances come only from inflate or bind.
 * inflate builds the layout and hands its root to bind, which looks up all sixteen child views by
 * ID and passes them to the private constructor. A missing child stops bind with a
 * NullPointerException naming that view's ID, so a binding that gets built never holds a null
 * field.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FeedbackLayoutBinding implements ViewBinding {
  /**
   * The inflated root card, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * A ConstraintLayout guideline that only positions other children and draws nothing itself; it
   * is still required, so bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView otherFeedback;

  @NonNull
  public final RatingBar otherRatingBar;

  @NonNull
  public final ImageView otherSentimentIcon;

  @NonNull
  public final TextView otherText;

  /**
   * Typed as MaterialRatingBar while the three row bars are plain RatingBar, so the view with this
   * ID must be a MaterialRatingBar or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar overallRatingBar;

  @NonNull
  public final TextView overallRatingsText;

  @NonNull
  public final TextView packagingFeedback;

  @NonNull
  public final RatingBar packagingRatingBar;

  @NonNull
  public final ImageView packagingSentimentIcon;

  @NonNull
  public final TextView packagingText;

  @NonNull
  public final TextView productFeedback;

  @NonNull
  public final RatingBar productRatingBar;

  @NonNull
  public final ImageView productSentimentIcon;

  @NonNull
  public final TextView productText;

  /**
   * Does no lookups or checks of its own; it is private and called only from bind, after every
   * argument has been checked for null.
   */
  private FeedbackLayoutBinding(@NonNull CardView rootView, @NonNull TextView feedbackTitle,
      @NonNull Guideline guideline, @NonNull TextView otherFeedback,
      @NonNull RatingBar otherRatingBar, @NonNull ImageView otherSentimentIcon,
      @NonNull TextView otherText, @NonNull MaterialRatingBar overallRatingBar,
      @NonNull TextView overallRatingsText, @NonNull TextView packagingFeedback,
      @NonNull RatingBar packagingRatingBar, @NonNull ImageView packagingSentimentIcon,
      @NonNull TextView packagingText, @NonNull TextView productFeedback,
      @NonNull RatingBar productRatingBar, @NonNull ImageView productSentimentIcon,
      @NonNull TextView productText) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
    this.guideline = guideline;
    this.otherFeedback = otherFeedback;
    this.otherRatingBar = otherRatingBar;
    this.otherSentimentIcon = otherSentimentIcon;
    this.otherText = otherText;
    this.overallRatingBar = overallRatingBar;
    this.overallRatingsText = overallRatingsText;
    this.packagingFeedback = packagingFeedback;
    this.packagingRatingBar = packagingRatingBar;
    this.packagingSentimentIcon = packagingSentimentIcon;
    this.packagingText = packagingText;
    this.productFeedback = productFeedback;
    this.productRatingBar = productRatingBar;
    this.productSentimentIcon = productSentimentIcon;
    this.productText = productText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, and the caller
   * has to add it to a view hierarchy itself.
   */
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind needs; a non-null parent still supplies layout parameters, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children under rootView in field order and stops at the first absent one; rootView
   * itself must be a CardView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call, leaving id
    // set to the absent view's ID; for example, if guideline is missing, id equals R.id.guideline
    // when control leaves.
    missingId: {
      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.otherFeedback;
      TextView otherFeedback = rootView.findViewById(id);
      if (otherFeedback == null) {
        break missingId;
      }

      id = R.id.otherRatingBar;
      RatingBar otherRatingBar = rootView.findViewById(id);
      if (otherRatingBar == null) {
        break missingId;
      }

      id = R.id.otherSentimentIcon;
      ImageView otherSentimentIcon = rootView.findViewById(id);
      if (otherSentimentIcon == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.overallRatingBar;
      MaterialRatingBar overallRatingBar = rootView.findViewById(id);
      if (overallRatingBar == null) {
        break missingId;
      }

      id = R.id.overallRatingsText;
      TextView overallRatingsText = rootView.findViewById(id);
      if (overallRatingsText == null) {
        break missingId;
      }

      id = R.id.packagingFeedback;
      TextView packagingFeedback = rootView.findViewById(id);
      if (packagingFeedback == null) {
        break missingId;
      }

      id = R.id.packagingRatingBar;
      RatingBar packagingRatingBar = rootView.findViewById(id);
      if (packagingRatingBar == null) {
        break missingId;
      }

      id = R.id.packagingSentimentIcon;
      ImageView packagingSentimentIcon = rootView.findViewById(id);
      if (packagingSentimentIcon == null) {
        break missingId;
      }

      id = R.id.packagingText;
      TextView packagingText = rootView.findViewById(id);
      if (packagingText == null) {
        break missingId;
      }

      id = R.id.productFeedback;
      TextView productFeedback = rootView.findViewById(id);
      if (productFeedback == null) {
        break missingId;
      }

      id = R.id.productRatingBar;
      RatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.productSentimentIcon;
      ImageView productSentimentIcon = rootView.findViewById(id);
      if (productSentimentIcon == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = rootView.findViewById(id);
      if (productText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FeedbackLayoutBinding((CardView) rootView, feedbackTitle, guideline, otherFeedback,
          otherRatingBar, otherSentimentIcon, otherText, overallRatingBar, overallRatingsText,
          packagingFeedback, packagingRatingBar, packagingSentimentIcon, packagingText,
          productFeedback, productRatingBar, productSentimentIcon, productText);
    }
    // getResourceName returns the name in package:type/entry form, so a missing guideline gives a
    // message ending in ":id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

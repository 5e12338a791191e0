/*
 * Wraps the review attributes layout, which has a card, two text labels and a RecyclerView, in
 * typed fields. inflate creates the tree from content_view_product_review_review_attributes and
 * passes it to bind. bind resolves the four children in a fixed order and either returns a binding
 * whose fields are all non-null or throws, naming the first ID it could not find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentViewProductReviewReviewAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackText;

  /**
   * Only the view is held here; filling it with items is left to the caller, who must attach an
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView productFeedbacksRV;

  @NonNull
  public final CardView reviewAttributesDetailsCV;

  @NonNull
  public final TextView reviewTxt;

  private ContentViewProductReviewReviewAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackText, @NonNull RecyclerView productFeedbacksRV,
      @NonNull CardView reviewAttributesDetailsCV, @NonNull TextView reviewTxt) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.productFeedbacksRV = productFeedbacksRV;
    this.reviewAttributesDetailsCV = reviewAttributesDetailsCV;
    this.reviewTxt = reviewTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewReviewAttributesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped during inflation, because no
    // container exists to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewReviewAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that root is always the inflated view;
    // attachToParent true with a null parent throws at addView.
    android.view.View root = inflater.inflate(R.layout.content_view_product_review_review_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewReviewAttributesBinding bind(@NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run as feedbackText, productFeedbacksRV, reviewAttributesDetailsCV, reviewTxt; if
    // only reviewTxt is absent, the first three pass and the fourth break reports reviewTxt.
    missingId: {
      id = R.id.feedbackText;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.productFeedbacksRV;
      RecyclerView productFeedbacksRV = rootView.findViewById(id);
      if (productFeedbacksRV == null) {
        break missingId;
      }

      id = R.id.reviewAttributesDetailsCV;
      CardView reviewAttributesDetailsCV = rootView.findViewById(id);
      if (reviewAttributesDetailsCV == null) {
        break missingId;
      }

      id = R.id.reviewTxt;
      TextView reviewTxt = rootView.findViewById(id);
      if (reviewTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all four children exist.
      return new ContentViewProductReviewReviewAttributesBinding((ConstraintLayout) rootView, feedbackText,
          productFeedbacksRV, reviewAttributesDetailsCV, reviewTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

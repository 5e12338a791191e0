/*
 * Wraps the product_details_layout2 view tree in a holder whose final fields reach its image,
 * title, rating bar, rating texts, two guidelines and top divider without repeated lookups. Both
 * inflate overloads build the tree and pass its root to bind, which resolves each child once and
 * only then calls the private constructor; bind also works on a tree inflated elsewhere. A holder
 * exists only when all eight children were found and the root is a CardView.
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

public final class ProductDetailsLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView overallRatingText;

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

  private ProductDetailsLayout2Binding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView overallRatingText,
      @NonNull ImageView productImg, @NonNull TextView productTitle, @NonNull RatingBar ratingBar,
      @NonNull TextView ratings, @NonNull View topDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.overallRatingText = overallRatingText;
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
  public static ProductDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested: the parent only supplies layout
    // params, addView follows, and root remains the layout's own root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_details_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup and read after this block, so a break leaves it holding the ID
    // that came back null; if both guidelines resolve but overallRatingText does not, id is
    // R.id.overallRatingText.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.overallRatingText;
      TextView overallRatingText = rootView.findViewById(id);
      if (overallRatingText == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a CardView.
      return new ProductDetailsLayout2Binding((CardView) rootView, guideline, guideline2,
          overallRatingText, productImg, productTitle, ratingBar, ratings, topDivider);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

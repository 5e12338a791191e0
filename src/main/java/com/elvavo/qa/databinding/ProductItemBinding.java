/*
 * Provides typed access to the product_item layout: a CardView root with a guideline, product
 * image, title, rating bar, ratings text and top divider. The inflate overloads produce the tree
 * and pass it to bind, which must find all six children before the private constructor runs; the
 * first absent child ends the lookups with an exception naming it.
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

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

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

  private ProductItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView productImg, @NonNull TextView productTitle, @NonNull RatingBar ratingBar,
      @NonNull TextView ratings, @NonNull View topDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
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
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card itself comes back; parent only informs its layout
    // params, and addView attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the failed lookup: with guideline, productImg and productTitle present
    // but ratingBar absent, id is R.id.ratingBar and the last two lookups never run.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      // The cast is the last check: a non-CardView root throws ClassCastException here.
      return new ProductItemBinding((CardView) rootView, guideline, productImg, productTitle,
          ratingBar, ratings, topDivider);
    }
    // The message uses the resource's full name, package:type/entry, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

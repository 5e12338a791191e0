/*
 * Binds the product_ratings_layout card, which holds two RecyclerViews, negativeProductRatingsRV
 * and positiveProductRatingsRV, a noProductRatings text and three title texts. inflate produces
 * the tree and passes it to bind, which resolves the six children one by one and throws, naming
 * the first unresolved ID, if any is absent. bind sets nothing on the views; it only finds them
 * and stores them in final fields.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ProductRatingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView negativeProductRatingsRV;

  @NonNull
  public final TextView noProductRatings;

  @NonNull
  public final RecyclerView positiveProductRatingsRV;

  @NonNull
  public final TextView productRatingsTitle;

  @NonNull
  public final TextView top3NegativeTitle;

  @NonNull
  public final TextView top3PositiveTitle;

  /**
   * Private: instances come only from bind, after each view was confirmed non-null.
   */
  private ProductRatingsLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView negativeProductRatingsRV, @NonNull TextView noProductRatings,
      @NonNull RecyclerView positiveProductRatingsRV, @NonNull TextView productRatingsTitle,
      @NonNull TextView top3NegativeTitle, @NonNull TextView top3PositiveTitle) {
    this.rootView = rootView;
    this.negativeProductRatingsRV = negativeProductRatingsRV;
    this.noProductRatings = noProductRatings;
    this.positiveProductRatingsRV = positiveProductRatingsRV;
    this.productRatingsTitle = productRatingsTitle;
    this.top3NegativeTitle = top3NegativeTitle;
    this.top3PositiveTitle = top3PositiveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps root as the card and lets the parent
    // shape its layout params; attaching through addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.product_ratings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor; id then holds that
    // lookup's ID, e.g. R.id.positiveProductRatingsRV when only the first two views were found.
    missingId: {
      id = R.id.negativeProductRatingsRV;
      RecyclerView negativeProductRatingsRV = rootView.findViewById(id);
      if (negativeProductRatingsRV == null) {
        break missingId;
      }

      id = R.id.noProductRatings;
      TextView noProductRatings = rootView.findViewById(id);
      if (noProductRatings == null) {
        break missingId;
      }

      id = R.id.positiveProductRatingsRV;
      RecyclerView positiveProductRatingsRV = rootView.findViewById(id);
      if (positiveProductRatingsRV == null) {
        break missingId;
      }

      id = R.id.productRatingsTitle;
      TextView productRatingsTitle = rootView.findViewById(id);
      if (productRatingsTitle == null) {
        break missingId;
      }

      id = R.id.top3NegativeTitle;
      TextView top3NegativeTitle = rootView.findViewById(id);
      if (top3NegativeTitle == null) {
        break missingId;
      }

      id = R.id.top3PositiveTitle;
      TextView top3PositiveTitle = rootView.findViewById(id);
      if (top3PositiveTitle == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast fails with ClassCastException unless
      // the root is a CardView.
      return new ProductRatingsLayoutBinding((CardView) rootView, negativeProductRatingsRV,
          noProductRatings, positiveProductRatingsRV, productRatingsTitle, top3NegativeTitle,
          top3PositiveTitle);
    }
    // Converts the integer ID into its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the product_rating_item layout, whose root is a ConstraintLayout rather than
 * a card, with a guideline, a productName text, a ratings text and a LinearLayout. inflate builds
 * the tree and calls bind, which resolves the four children in turn and builds the holder only if
 * none came back null.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ProductRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final LinearLayout ratingsLayout;

  private ProductRatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView productName, @NonNull TextView ratings,
      @NonNull LinearLayout ratingsLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.productName = productName;
    this.ratings = ratings;
    this.ratingsLayout = ratingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; addView attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.product_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so when productName is absent the break leaves
    // R.id.productName in id for the message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.ratings;
      TextView ratings = rootView.findViewById(id);
      if (ratings == null) {
        break missingId;
      }

      id = R.id.ratingsLayout;
      LinearLayout ratingsLayout = rootView.findViewById(id);
      if (ratingsLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root class throws ClassCastException
      // after all four lookups.
      return new ProductRatingItemBinding((ConstraintLayout) rootView, guideline, productName,
          ratings, ratingsLayout);
    }
    // getResourceName maps the ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

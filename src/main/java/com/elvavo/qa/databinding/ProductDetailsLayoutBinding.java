/*
 * Gives typed access to the product_details_layout tree: eleven child views, mostly TextViews plus
 * an ImageView and two Guidelines, held in final fields beside the CardView root. Either inflate
 * overload inflates the layout and calls bind on the root; bind checks each child in field order,
 * stops at the first one not found, and calls the private constructor only when every lookup
 * succeeded. The fields are therefore never null once a holder exists.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ProductDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView batchNo;

  @NonNull
  public final TextView batchNoText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView mfd;

  @NonNull
  public final TextView mfdText;

  @NonNull
  public final TextView productDetailsTitle;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView skuText;

  /**
   * Private, so bind is the only way to build a holder and every argument here has already been
   * checked for null.
   */
  private ProductDetailsLayoutBinding(@NonNull CardView rootView, @NonNull TextView batchNo,
      @NonNull TextView batchNoText, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView mfd, @NonNull TextView mfdText, @NonNull TextView productDetailsTitle,
      @NonNull ImageView productImg, @NonNull TextView productTitle, @NonNull TextView sku,
      @NonNull TextView skuText) {
    this.rootView = rootView;
    this.batchNo = batchNo;
    this.batchNoText = batchNoText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.mfd = mfd;
    this.mfdText = mfdText;
    this.productDetailsTitle = productDetailsTitle;
    this.productImg = productImg;
    this.productTitle = productTitle;
    this.sku = sku;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself; the optional addView then attaches it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves the failed ID there; if
    // batchNo and batchNoText resolve but guideline does not, the exception names R.id.guideline
    // and the later eight lookups never run.
    missingId: {
      id = R.id.batchNo;
      TextView batchNo = rootView.findViewById(id);
      if (batchNo == null) {
        break missingId;
      }

      id = R.id.batchNoText;
      TextView batchNoText = rootView.findViewById(id);
      if (batchNoText == null) {
        break missingId;
      }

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

      id = R.id.mfd;
      TextView mfd = rootView.findViewById(id);
      if (mfd == null) {
        break missingId;
      }

      id = R.id.mfdText;
      TextView mfdText = rootView.findViewById(id);
      if (mfdText == null) {
        break missingId;
      }

      id = R.id.productDetailsTitle;
      TextView productDetailsTitle = rootView.findViewById(id);
      if (productDetailsTitle == null) {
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

      id = R.id.sku;
      TextView sku = rootView.findViewById(id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = rootView.findViewById(id);
      if (skuText == null) {
        break missingId;
      }

      // The cast expects the root handed to bind to be a CardView; any other root throws
      // ClassCastException even though all eleven children were found.
      return new ProductDetailsLayoutBinding((CardView) rootView, batchNo, batchNoText, guideline,
          guideline2, mfd, mfdText, productDetailsTitle, productImg, productTitle, sku, skuText);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

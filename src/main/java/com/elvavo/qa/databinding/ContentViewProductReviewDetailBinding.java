/*
 * Wraps the product review detail layout in typed references to its fourteen children. Either
 * inflate builds the view tree from content_view_product_review_detail and passes it to bind, or a
 * caller passes an existing tree to bind directly. bind looks up every child by ID in field order
 * and builds the binding only when all of them are found, so every public field is non-null once
 * an instance exists. The root must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentViewProductReviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchNoText;

  @NonNull
  public final TextView batchNoValue;

  /**
   * A Guideline only positions its siblings inside the ConstraintLayout and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView mfdDate;

  @NonNull
  public final TextView mfdText;

  @NonNull
  public final TextView outletNameTxt;

  @NonNull
  public final TextView outletNameValue;

  @NonNull
  public final TextView outletTxt;

  @NonNull
  public final TextView outletValue;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView skuValue;

  @NonNull
  public final CardView viewProductReviewDetailCV;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * set to null through this path.
   */
  private ContentViewProductReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchNoText, @NonNull TextView batchNoValue, @NonNull Guideline guideline,
      @NonNull TextView mfdDate, @NonNull TextView mfdText, @NonNull TextView outletNameTxt,
      @NonNull TextView outletNameValue, @NonNull TextView outletTxt, @NonNull TextView outletValue,
      @NonNull ImageView productIV, @NonNull TextView productNameTxt, @NonNull TextView skuText,
      @NonNull TextView skuValue, @NonNull CardView viewProductReviewDetailCV) {
    this.rootView = rootView;
    this.batchNoText = batchNoText;
    this.batchNoValue = batchNoValue;
    this.guideline = guideline;
    this.mfdDate = mfdDate;
    this.mfdText = mfdText;
    this.outletNameTxt = outletNameTxt;
    this.outletNameValue = outletNameValue;
    this.outletTxt = outletTxt;
    this.outletValue = outletValue;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.skuText = skuText;
    this.skuValue = skuValue;
    this.viewProductReviewDetailCV = viewProductReviewDetailCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the XML root are not applied; use the three-argument form when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // attaching is done separately below, which keeps root as the inflated view instead of the
    // parent that the inflater returns when it attaches.
    android.view.View root = inflater.inflate(R.layout.content_view_product_review_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewDetailBinding bind(@NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break from this labeled block skips the return and lands on the lookup of the resource
    // name below, with id still holding the ID that failed.
    missingId: {
      id = R.id.batchNoText;
      TextView batchNoText = rootView.findViewById(id);
      if (batchNoText == null) {
        break missingId;
      }

      id = R.id.batchNoValue;
      TextView batchNoValue = rootView.findViewById(id);
      if (batchNoValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mfdDate;
      TextView mfdDate = rootView.findViewById(id);
      if (mfdDate == null) {
        break missingId;
      }

      id = R.id.mfdText;
      TextView mfdText = rootView.findViewById(id);
      if (mfdText == null) {
        break missingId;
      }

      id = R.id.outletNameTxt;
      TextView outletNameTxt = rootView.findViewById(id);
      if (outletNameTxt == null) {
        break missingId;
      }

      id = R.id.outletNameValue;
      TextView outletNameValue = rootView.findViewById(id);
      if (outletNameValue == null) {
        break missingId;
      }

      id = R.id.outletTxt;
      TextView outletTxt = rootView.findViewById(id);
      if (outletTxt == null) {
        break missingId;
      }

      id = R.id.outletValue;
      TextView outletValue = rootView.findViewById(id);
      if (outletValue == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = rootView.findViewById(id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.skuValue;
      TextView skuValue = rootView.findViewById(id);
      if (skuValue == null) {
        break missingId;
      }

      id = R.id.viewProductReviewDetailCV;
      CardView viewProductReviewDetailCV = rootView.findViewById(id);
      if (viewProductReviewDetailCV == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root of any other type throws
      // ClassCastException here instead of returning a binding.
      return new ContentViewProductReviewDetailBinding((ConstraintLayout) rootView, batchNoText, batchNoValue,
          guideline, mfdDate, mfdText, outletNameTxt, outletNameValue, outletTxt, outletValue,
          productIV, productNameTxt, skuText, skuValue, viewProductReviewDetailCV);
    }
    // For example, if batchNoText is found but batchNoValue is not, id is R.id.batchNoValue when
    // the second break runs, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException naming the resource, such as
    // "com.elvavo.qa:id/skuValue", rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

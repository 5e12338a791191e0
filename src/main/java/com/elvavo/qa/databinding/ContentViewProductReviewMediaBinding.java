/*
 * Wraps the product review media layout, a text label and a RecyclerView, in typed fields. inflate
 * builds the tree from content_view_product_review__media and hands it to bind, which resolves
 * both children by ID and throws if either one is missing. Once constructed, both fields and the
 * ConstraintLayout root are non-null.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentViewProductReviewMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imageAndVideoTxt;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView productReviewMediaRV;

  private ContentViewProductReviewMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imageAndVideoTxt, @NonNull RecyclerView productReviewMediaRV) {
    this.rootView = rootView;
    this.imageAndVideoTxt = imageAndVideoTxt;
    this.productReviewMediaRV = productReviewMediaRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; a true attachToParent with a
    // null parent fails at addView.
    android.view.View root = inflater.inflate(R.layout.content_view_product_review__media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewMediaBinding bind(@NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // imageAndVideoTxt is checked first, so if both children are missing the message names
    // imageAndVideoTxt.
    missingId: {
      id = R.id.imageAndVideoTxt;
      TextView imageAndVideoTxt = rootView.findViewById(id);
      if (imageAndVideoTxt == null) {
        break missingId;
      }

      id = R.id.productReviewMediaRV;
      RecyclerView productReviewMediaRV = rootView.findViewById(id);
      if (productReviewMediaRV == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ContentViewProductReviewMediaBinding((ConstraintLayout) rootView, imageAndVideoTxt,
          productReviewMediaRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

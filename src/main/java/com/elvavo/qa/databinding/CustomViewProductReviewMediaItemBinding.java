/*
 * Wraps a review-media item with a single required ImageView child. inflate builds the view tree
 * and calls bind, which looks up that one child and fails if it is absent.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomViewProductReviewMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testImage;

  private CustomViewProductReviewMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView testImage) {
    this.rootView = rootView;
    this.testImage = testImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewProductReviewMediaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewProductReviewMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_product_review_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewProductReviewMediaItemBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: a failed lookup throws at once, naming testImage's
    // resource.
    int id = R.id.testImage;
    ImageView testImage = rootView.findViewById(id);
    if (testImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
    return new CustomViewProductReviewMediaItemBinding((ConstraintLayout) rootView, testImage);
  }
}

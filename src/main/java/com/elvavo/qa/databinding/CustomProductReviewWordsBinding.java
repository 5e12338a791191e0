/*
 * Binds the custom_product_review_words layout, whose one required child is the reviewWordTxt
 * TextView under a ConstraintLayout root. inflate creates the tree, and bind checks for that
 * single id before building the binding, throwing with the resource name if it is absent.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomProductReviewWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reviewWordTxt;

  private CustomProductReviewWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reviewWordTxt) {
    this.rootView = rootView;
    this.reviewWordTxt = reviewWordTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductReviewWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductReviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if requested, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_product_review_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductReviewWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.reviewWordTxt;
      TextView reviewWordTxt = rootView.findViewById(id);
      if (reviewWordTxt == null) {
        break missingId;
      }

      // The ConstraintLayout cast is unchecked, so bind must be given the layout's top view, not
      // the TextView or a wrapper around it.
      return new CustomProductReviewWordsBinding((ConstraintLayout) rootView, reviewWordTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

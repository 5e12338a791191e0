/*
 * Binds fragment_product_rating, a ConstraintLayout with a MaterialRatingBar, a label and a review
 * EditText, exposing the three as typed fields. inflate builds the layout and passes its root to
 * bind. bind looks the children up by ID in field order and stops at the first one missing with a
 * NullPointerException that names it. Otherwise bind passes all three to the private constructor.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentProductRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns straight to MaterialRatingBar, so another widget type under this ID
   * fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final TextView productRatingText;

  @NonNull
  public final EditText productReviewET;

  /**
   * Stores the views without checking them; bind has already rejected any null before calling it.
   */
  private FragmentProductRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar productRatingBar, @NonNull TextView productRatingText,
      @NonNull EditText productReviewET) {
    this.rootView = rootView;
    this.productRatingBar = productRatingBar;
    this.productRatingText = productRatingText;
    this.productReviewET = productReviewET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_product_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // The first failed lookup jumps past the return below with id naming it; if productRatingBar
    // is absent, the later two are never looked up.
    missingId: {
      id = R.id.productRatingBar;
      MaterialRatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.productRatingText;
      TextView productRatingText = rootView.findViewById(id);
      if (productRatingText == null) {
        break missingId;
      }

      id = R.id.productReviewET;
      EditText productReviewET = rootView.findViewById(id);
      if (productReviewET == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException if it is
      // not.
      return new FragmentProductRatingBinding((ConstraintLayout) rootView, productRatingBar,
          productRatingText, productReviewET);
    }
    // Resolves the recorded ID to its resource name, ending in ":id/productRatingBar" when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

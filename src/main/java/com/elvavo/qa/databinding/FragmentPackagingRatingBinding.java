/*
 * Binds fragment_packaging_rating, whose ConstraintLayout root holds a MaterialRatingBar, a label
 * and a review EditText. inflate builds the layout and passes the root to bind. bind finds the
 * three children by ID in that order and builds the binding only when all three exist; otherwise
 * it throws a NullPointerException naming the ID that failed.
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

public final class FragmentPackagingRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialRatingBar rather than RatingBar, so the layout must use that widget under
   * this ID or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar packagingRatingBar;

  @NonNull
  public final TextView packagingRatingText;

  @NonNull
  public final EditText packagingReviewET;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentPackagingRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar packagingRatingBar, @NonNull TextView packagingRatingText,
      @NonNull EditText packagingReviewET) {
    this.rootView = rootView;
    this.packagingRatingBar = packagingRatingBar;
    this.packagingRatingText = packagingRatingText;
    this.packagingReviewET = packagingReviewET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's own root; attachment is then
    // done with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_packaging_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagingRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A missing view breaks out here with id already set to its ID; for example, a layout lacking
    // packagingReviewET fails after the first two lookups succeed, with id equal to
    // R.id.packagingReviewET.
    missingId: {
      id = R.id.packagingRatingBar;
      MaterialRatingBar packagingRatingBar = rootView.findViewById(id);
      if (packagingRatingBar == null) {
        break missingId;
      }

      id = R.id.packagingRatingText;
      TextView packagingRatingText = rootView.findViewById(id);
      if (packagingRatingText == null) {
        break missingId;
      }

      id = R.id.packagingReviewET;
      EditText packagingReviewET = rootView.findViewById(id);
      if (packagingReviewET == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentPackagingRatingBinding((ConstraintLayout) rootView, packagingRatingBar,
          packagingRatingText, packagingReviewET);
    }
    // Built only on the failure path, so the resource-name lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

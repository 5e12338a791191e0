/*
 * Binds the add-product-review screen, giving typed access to its save and submit buttons, its
 * toolbar, and three sub-areas for media, input fields and rating. inflate creates and optionally
 * attaches the tree, then bind locates each child by ID. Each of the three sub-areas is handed to
 * its own binding class and stored as a nested binding. A missing child stops bind at the first
 * failed lookup and raises an exception naming that ID.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityProductReviewAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  /**
   * Nested binding for the view with ID images_video_layout, built with
   * ImagesVideosLayout2Binding.bind.
   */
  @NonNull
  public final ImagesVideosLayout2Binding imagesVideoLayout;

  /**
   * The type name and the ID product_review_input_layout differ; the ID decides which view is
   * bound.
   */
  @NonNull
  public final ProductDetailsInputLayoutBinding productReviewInputLayout;

  @NonNull
  public final RatingLayoutBinding ratingLayout;

  @NonNull
  public final Toolbar toolbar2;

  private ActivityProductReviewAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull ImagesVideosLayout2Binding imagesVideoLayout,
      @NonNull ProductDetailsInputLayoutBinding productReviewInputLayout,
      @NonNull RatingLayoutBinding ratingLayout, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.imagesVideoLayout = imagesVideoLayout;
    this.productReviewInputLayout = productReviewInputLayout;
    this.ratingLayout = ratingLayout;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_review_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also the path for views not created by these inflate methods, so all the checks live
    // there.
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so the error path after the
    // block knows which view was missing.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.images_video_layout;
      View imagesVideoLayout = rootView.findViewById(id);
      if (imagesVideoLayout == null) {
        break missingId;
      }
      // Only reached when the view exists, so the nested bind never receives null.
      ImagesVideosLayout2Binding binding_imagesVideoLayout = ImagesVideosLayout2Binding.bind(imagesVideoLayout);

      id = R.id.product_review_input_layout;
      View productReviewInputLayout = rootView.findViewById(id);
      if (productReviewInputLayout == null) {
        break missingId;
      }
      ProductDetailsInputLayoutBinding binding_productReviewInputLayout = ProductDetailsInputLayoutBinding.bind(productReviewInputLayout);

      id = R.id.rating_layout;
      View ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }
      RatingLayoutBinding binding_ratingLayout = RatingLayoutBinding.bind(ratingLayout);

      // This screen's toolbar uses the app's toolbar2 ID, not the Play services toolbar ID used by
      // the notifications, categories and listing screens.
      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      return new ActivityProductReviewAddBinding((ConstraintLayout) rootView, btnSave, btnSubmit,
          binding_imagesVideoLayout, binding_productReviewInputLayout, binding_ratingLayout,
          toolbar2);
    }
    // Example: with btnSave present but btnSubmit missing, id holds R.id.btnSubmit, and that ID's
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

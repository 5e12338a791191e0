/*
 * Wraps the add-product-review layout in a ViewBinding that holds typed references to its toolbar,
 * title, two buttons, a navigation view and three sections. inflate builds the view tree and hands
 * its root to bind; bind can also be called directly on an existing tree. bind looks up each
 * required child once, in a fixed order, and either builds the binding or throws naming the first
 * id it could not find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * All fields are final and set only in the private constructor, so every instance comes from bind
 * with all eight children present.
 */
public final class ActivityAddProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentAddProductReviewMediaBinding addMediaCV;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final ContentAddProductReviewDetailBinding productAttributesCV;

  @NonNull
  public final Button saveAndSubmitBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentAddReviewYourRatingBinding yourRatingAttributesCV;

  private ActivityAddProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAddProductReviewMediaBinding addMediaCV,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull ContentAddProductReviewDetailBinding productAttributesCV,
      @NonNull Button saveAndSubmitBtn, @NonNull Button submitBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle,
      @NonNull ContentAddReviewYourRatingBinding yourRatingAttributesCV) {
    this.rootView = rootView;
    this.addMediaCV = addMediaCV;
    this.bottomNavigationView = bottomNavigationView;
    this.productAttributesCV = productAttributesCV;
    this.saveAndSubmitBtn = saveAndSubmitBtn;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.yourRatingAttributesCV = yourRatingAttributesCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, so
    // use the three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done by hand below; a
    // true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    View root = inflater.inflate(R.layout.activity_add_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed; if
    // submitBtn is absent, id equals R.id.submitBtn when the message is built.
    missingId: {
      id = R.id.addMediaCV;
      View addMediaCV = rootView.findViewById(id);
      if (addMediaCV == null) {
        break missingId;
      }
      // The found view is passed to ContentAddProductReviewMediaBinding.bind, so this section is
      // exposed through its own binding rather than as a plain view.
      ContentAddProductReviewMediaBinding binding_addMediaCV = ContentAddProductReviewMediaBinding.bind(addMediaCV);

      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.productAttributesCV;
      View productAttributesCV = rootView.findViewById(id);
      if (productAttributesCV == null) {
        break missingId;
      }
      ContentAddProductReviewDetailBinding binding_productAttributesCV = ContentAddProductReviewDetailBinding.bind(productAttributesCV);

      id = R.id.saveAndSubmitBtn;
      Button saveAndSubmitBtn = rootView.findViewById(id);
      if (saveAndSubmitBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.yourRatingAttributesCV;
      View yourRatingAttributesCV = rootView.findViewById(id);
      if (yourRatingAttributesCV == null) {
        break missingId;
      }
      ContentAddReviewYourRatingBinding binding_yourRatingAttributesCV = ContentAddReviewYourRatingBinding.bind(yourRatingAttributesCV);

      // The root is cast only after all children are found; a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityAddProductReviewBinding((ConstraintLayout) rootView, binding_addMediaCV,
          binding_bottomNavigationView, binding_productAttributesCV, saveAndSubmitBtn, submitBtn,
          toolbar, toolbarTitle, binding_yourRatingAttributesCV);
    }
    // getResourceName yields the full package:type/entry name, so the error points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the edit-product-review layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_edit_product_review and hands its root to bind. bind finds the eight required
 * children and wraps the four included sections in their own binding objects. It then returns an
 * instance that keeps them all in final fields. A missing child stops binding with a
 * NullPointerException naming that view's id, so an instance is never built with some fields
 * unset.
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

public final class ActivityEditProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four included sub-layouts are held as bindings rather than raw views, so their own
   * children are reached through them.
   */
  @NonNull
  public final ContentEditProductReviewMediaBinding addMediaCV;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final ContentEditProductReviewDetailBinding productAttributesCV;

  @NonNull
  public final Button saveAndSubmitBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentEditReviewYourRatingBinding yourRatingAttributesCV;

  private ActivityEditProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentEditProductReviewMediaBinding addMediaCV,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull ContentEditProductReviewDetailBinding productAttributesCV,
      @NonNull Button saveAndSubmitBtn, @NonNull Button submitBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle,
      @NonNull ContentEditReviewYourRatingBinding yourRatingAttributesCV) {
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
  public static ActivityEditProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is the layout root
    // itself while parent still supplies its layout params. Passing attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProductReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null one breaks out of this block. The return inside
    // is reached only when all eight succeed. If both submitBtn and toolbar are absent, only
    // submitBtn is reported.
    missingId: {
      id = R.id.addMediaCV;
      View addMediaCV = rootView.findViewById(id);
      if (addMediaCV == null) {
        break missingId;
      }
      // Binding the included section runs that section's own lookups, so a view missing inside it
      // throws from its bind before the checks below run.
      ContentEditProductReviewMediaBinding binding_addMediaCV = ContentEditProductReviewMediaBinding.bind(addMediaCV);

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
      ContentEditProductReviewDetailBinding binding_productAttributesCV = ContentEditProductReviewDetailBinding.bind(productAttributesCV);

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

      // This id constant comes from the Play services library's R class, not the app's R, so the
      // layout's toolbar must carry the id that constant names.
      id = com.google.android.gms.R.id.toolbar;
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
      ContentEditReviewYourRatingBinding binding_yourRatingAttributesCV = ContentEditReviewYourRatingBinding.bind(yourRatingAttributesCV);

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here instead of a missing-id error.
      return new ActivityEditProductReviewBinding((ConstraintLayout) rootView, binding_addMediaCV,
          binding_bottomNavigationView, binding_productAttributesCV, saveAndSubmitBtn, submitBtn,
          toolbar, toolbarTitle, binding_yourRatingAttributesCV);
    }
    // This line is reached only through a break, with id still holding the failed lookup.
    // getResourceName gives the package:type/name form, so a missing toolbar_title yields "Missing
    // required view with ID: <package>:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

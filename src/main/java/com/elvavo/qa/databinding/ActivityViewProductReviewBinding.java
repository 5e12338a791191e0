/*
 * Wraps an inflated activity_view_product_review layout in an object holding typed references to
 * its views. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind looks up each required id under the root and wraps five included
 * sub-layouts in their own binding classes. It throws a NullPointerException naming the first id
 * it cannot find. The private constructor only stores what bind found, so every instance has all
 * ten references set, and they are final.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityViewProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included navigation layout, not a plain view, so the views inside
   * that layout are reached through this object.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final ContentViewProductReviewCommentsBinding commentsLayout;

  @NonNull
  public final ContentViewProductReviewReviewAttributesBinding productReviewAttributesLayout;

  @NonNull
  public final ContentViewProductReviewMediaBinding productReviewMediaLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ContentViewProductReviewReviewedByBinding reviewedByLayout;

  /**
   * Found by an id from the Play services R class rather than the app's R, so the toolbar in the
   * layout must carry that id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentViewProductReviewDetailBinding viewProductReviewDetail;

  private ActivityViewProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull ContentViewProductReviewCommentsBinding commentsLayout,
      @NonNull ContentViewProductReviewReviewAttributesBinding productReviewAttributesLayout,
      @NonNull ContentViewProductReviewMediaBinding productReviewMediaLayout,
      @NonNull ProgressBar progressLoader,
      @NonNull ContentViewProductReviewReviewedByBinding reviewedByLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ContentViewProductReviewDetailBinding viewProductReviewDetail) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.commentsLayout = commentsLayout;
    this.productReviewAttributesLayout = productReviewAttributesLayout;
    this.productReviewMediaLayout = productReviewMediaLayout;
    this.progressLoader = progressLoader;
    this.reviewedByLayout = reviewedByLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewProductReviewDetail = viewProductReviewDetail;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityViewProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by hand below, and with attachToParent true a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in name order, and each included layout is bound as soon as its root is found, so
   * an exception from a nested bind surfaces before later ids are checked. For example, if only
   * progressLoader is absent, the first four lookups and binds succeed, then the break leaves id
   * equal to R.id.progressLoader and the message names that resource.
   */
  @NonNull
  public static ActivityViewProductReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      CustomNavigationViewBinding bindingBottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);
      id = R.id.commentsLayout;
      View commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }
      ContentViewProductReviewCommentsBinding bindingCommentsLayout = ContentViewProductReviewCommentsBinding.bind(commentsLayout);
      id = R.id.productReviewAttributesLayout;
      View productReviewAttributesLayout = rootView.findViewById(id);
      if (productReviewAttributesLayout == null) {
        break missingId;
      }
      ContentViewProductReviewReviewAttributesBinding bindingProductReviewAttributesLayout = ContentViewProductReviewReviewAttributesBinding.bind(productReviewAttributesLayout);
      id = R.id.productReviewMediaLayout;
      View productReviewMediaLayout = rootView.findViewById(id);
      if (productReviewMediaLayout == null) {
        break missingId;
      }
      ContentViewProductReviewMediaBinding bindingProductReviewMediaLayout = ContentViewProductReviewMediaBinding.bind(productReviewMediaLayout);
      id = R.id.progressLoader;
      ProgressBar progressLoader = rootView.findViewById(id);
      if (progressLoader == null) {
        break missingId;
      }
      id = R.id.reviewedByLayout;
      View reviewedByLayout = rootView.findViewById(id);
      if (reviewedByLayout == null) {
        break missingId;
      }
      ContentViewProductReviewReviewedByBinding bindingReviewedByLayout = ContentViewProductReviewReviewedByBinding.bind(reviewedByLayout);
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
      id = R.id.viewProductReviewDetail;
      View viewProductReviewDetail = rootView.findViewById(id);
      if (viewProductReviewDetail == null) {
        break missingId;
      }
      ContentViewProductReviewDetailBinding bindingViewProductReviewDetail = ContentViewProductReviewDetailBinding.bind(viewProductReviewDetail);
      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout, even
      // though every lookup succeeded.
      return new ActivityViewProductReviewBinding((ConstraintLayout) rootView,
          bindingBottomNavigationView, bindingCommentsLayout, bindingProductReviewAttributesLayout,
          bindingProductReviewMediaLayout, progressLoader, bindingReviewedByLayout, toolbar,
          toolbarTitle, bindingViewProductReviewDetail);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_product_reviewer_item layout: three TextViews, an ImageView and a
 * CircleImageView under a ConstraintLayout root. inflate creates the tree from the layout resource
 * and forwards it to bind. bind searches for the five ids from numberOfReviews through
 * reviwerProfilePic, and on the first miss it throws a NullPointerException carrying that id's
 * resource name. Only a complete set of children reaches the private constructor, so callers can
 * use every public field without null checks.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomProductReviewerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberOfReviews;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final TextView reviewerNameTxt;

  @NonNull
  public final TextView reviewerRankTxt;

  @NonNull
  public final CircleImageView reviwerProfilePic;

  /**
   * The parameter order matches the lookup order in bind, which passes the views straight through.
   */
  private CustomProductReviewerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberOfReviews, @NonNull ImageView reviewIcon,
      @NonNull TextView reviewerNameTxt, @NonNull TextView reviewerRankTxt,
      @NonNull CircleImageView reviwerProfilePic) {
    this.rootView = rootView;
    this.numberOfReviews = numberOfReviews;
    this.reviewIcon = reviewIcon;
    this.reviewerNameTxt = reviewerNameTxt;
    this.reviewerRankTxt = reviewerRankTxt;
    this.reviwerProfilePic = reviwerProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductReviewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductReviewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_product_reviewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductReviewerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.numberOfReviews;
      TextView numberOfReviews = rootView.findViewById(id);
      if (numberOfReviews == null) {
        break missingId;
      }

      id = R.id.reviewIcon;
      ImageView reviewIcon = rootView.findViewById(id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.reviewerNameTxt;
      TextView reviewerNameTxt = rootView.findViewById(id);
      if (reviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.reviewerRankTxt;
      TextView reviewerRankTxt = rootView.findViewById(id);
      if (reviewerRankTxt == null) {
        break missingId;
      }

      id = R.id.reviwerProfilePic;
      // The variable's type decides the cast: a view with this id that is not a CircleImageView
      // throws a ClassCastException instead of the missing-view error.
      CircleImageView reviwerProfilePic = rootView.findViewById(id);
      if (reviwerProfilePic == null) {
        break missingId;
      }

      return new CustomProductReviewerItemBinding((ConstraintLayout) rootView, numberOfReviews,
          reviewIcon, reviewerNameTxt, reviewerRankTxt, reviwerProfilePic);
    }
    // For example, if the tree has no view with id reviewerRankTxt, the first three lookups pass
    // and the message ends with id/reviewerRankTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

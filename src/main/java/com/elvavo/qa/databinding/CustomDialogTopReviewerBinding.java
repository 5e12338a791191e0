/*
 * Binds the custom_dialog_top_reviewer layout: a card, a circular profile picture, name and
 * review-count texts, the rays image and a close button. inflate builds the tree and calls bind.
 * bind checks the six required children in field order and constructs the holder only when all of
 * them are found.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomDialogTopReviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView numberOfReviewsTxt;

  @NonNull
  public final ImageView rays;

  @NonNull
  public final CardView topCV;

  @NonNull
  public final TextView topReviewerNameTxt;

  @NonNull
  public final CircleImageView topReviewerPic;

  private CustomDialogTopReviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView numberOfReviewsTxt, @NonNull ImageView rays,
      @NonNull CardView topCV, @NonNull TextView topReviewerNameTxt,
      @NonNull CircleImageView topReviewerPic) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.numberOfReviewsTxt = numberOfReviewsTxt;
    this.rays = rays;
    this.topCV = topCV;
    this.topReviewerNameTxt = topReviewerNameTxt;
    this.topReviewerPic = topReviewerPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTopReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTopReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. When a parent is given, it
    // still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.custom_dialog_top_reviewer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTopReviewerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The labeled block stands in for six nested ifs: any null breaks to the throw with id set to
    // that view. For example, a missing rays image reports R.id.rays, and the lookups from topCV
    // onward are never made.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTxt;
      TextView numberOfReviewsTxt = rootView.findViewById(id);
      if (numberOfReviewsTxt == null) {
        break missingId;
      }

      id = R.id.rays;
      ImageView rays = rootView.findViewById(id);
      if (rays == null) {
        break missingId;
      }

      id = R.id.topCV;
      CardView topCV = rootView.findViewById(id);
      if (topCV == null) {
        break missingId;
      }

      id = R.id.topReviewerNameTxt;
      TextView topReviewerNameTxt = rootView.findViewById(id);
      if (topReviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.topReviewerPic;
      // A view with this id but of another type fails here with ClassCastException, not through
      // the missing-view path.
      CircleImageView topReviewerPic = rootView.findViewById(id);
      if (topReviewerPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CustomDialogTopReviewerBinding((ConstraintLayout) rootView, closeButton,
          numberOfReviewsTxt, rays, topCV, topReviewerNameTxt, topReviewerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

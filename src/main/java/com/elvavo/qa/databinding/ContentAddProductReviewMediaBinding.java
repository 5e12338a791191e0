/*
 * Binds the media-attachment section of the review form: a card for adding images and video, a
 * RecyclerView of chosen media, an add-more button row, and a limit label. inflate builds
 * R.layout.content_add_product_review_media and passes the root to bind. bind checks five children
 * in order and throws on the first one that is missing.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentAddProductReviewMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; callers add this view to their screen or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addImagesAndVideoCV;

  @NonNull
  public final RecyclerView addReviewMediaRV;

  @NonNull
  public final TextView attachMediaTxt;

  @NonNull
  public final LinearLayout btnAddMoreLL;

  @NonNull
  public final TextView mediaFilesLimitTxt;

  private ContentAddProductReviewMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addImagesAndVideoCV, @NonNull RecyclerView addReviewMediaRV,
      @NonNull TextView attachMediaTxt, @NonNull LinearLayout btnAddMoreLL,
      @NonNull TextView mediaFilesLimitTxt) {
    this.rootView = rootView;
    this.addImagesAndVideoCV = addImagesAndVideoCV;
    this.addReviewMediaRV = addReviewMediaRV;
    this.attachMediaTxt = attachMediaTxt;
    this.btnAddMoreLL = btnAddMoreLL;
    this.mediaFilesLimitTxt = mediaFilesLimitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters for it. The addView
    // below does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_add_product_review_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddProductReviewMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each found view is a local that stays in scope only inside this block. That is why the
    // constructor call is made from within it.
    missingId: {
      id = R.id.addImagesAndVideoCV;
      CardView addImagesAndVideoCV = rootView.findViewById(id);
      if (addImagesAndVideoCV == null) {
        break missingId;
      }

      id = R.id.addReviewMediaRV;
      RecyclerView addReviewMediaRV = rootView.findViewById(id);
      if (addReviewMediaRV == null) {
        break missingId;
      }

      id = R.id.attachMediaTxt;
      TextView attachMediaTxt = rootView.findViewById(id);
      if (attachMediaTxt == null) {
        break missingId;
      }

      id = R.id.btnAddMoreLL;
      LinearLayout btnAddMoreLL = rootView.findViewById(id);
      if (btnAddMoreLL == null) {
        break missingId;
      }

      id = R.id.mediaFilesLimitTxt;
      TextView mediaFilesLimitTxt = rootView.findViewById(id);
      if (mediaFilesLimitTxt == null) {
        break missingId;
      }

      // The constructor receives the views in declaration order. The cast requires a
      // ConstraintLayout root and throws ClassCastException for any other type.
      return new ContentAddProductReviewMediaBinding((ConstraintLayout) rootView, addImagesAndVideoCV,
          addReviewMediaRV, attachMediaTxt, btnAddMoreLL, mediaFilesLimitTxt);
    }
    // This line is only reached through a break, with id naming the absent child, for example
    // R.id.btnAddMoreLL when the add-more row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

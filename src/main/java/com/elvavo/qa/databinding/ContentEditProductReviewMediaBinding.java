/*
 * Binds the five required views of the content_edit_product_review_media layout, among them a
 * RecyclerView and a LinearLayout, to public final fields. Both inflate overloads produce a view
 * tree and pass it to bind. bind checks each ID in turn and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing one.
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

public final class ContentEditProductReviewMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addImagesAndVideoCV;

  @NonNull
  public final TextView attachMediaTxt;

  @NonNull
  public final LinearLayout btnAddMoreLL;

  /**
   * Only the RecyclerView reference is bound; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView editReviewMediaRV;

  @NonNull
  public final TextView mediaFilesLimitTxt;

  private ContentEditProductReviewMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addImagesAndVideoCV, @NonNull TextView attachMediaTxt,
      @NonNull LinearLayout btnAddMoreLL, @NonNull RecyclerView editReviewMediaRV,
      @NonNull TextView mediaFilesLimitTxt) {
    this.rootView = rootView;
    this.addImagesAndVideoCV = addImagesAndVideoCV;
    this.attachMediaTxt = attachMediaTxt;
    this.btnAddMoreLL = btnAddMoreLL;
    this.editReviewMediaRV = editReviewMediaRV;
    this.mediaFilesLimitTxt = mediaFilesLimitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root carries no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditProductReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: the parent, when given, only informs the
    // root's layout params. addView below attaches the root when the flag is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.content_edit_product_review_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditProductReviewMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; if addImagesAndVideoCV is found
      // but btnAddMoreLL is not, id is left at R.id.btnAddMoreLL and that name appears in the
      // exception.
      id = R.id.addImagesAndVideoCV;
      CardView addImagesAndVideoCV = rootView.findViewById(id);
      if (addImagesAndVideoCV == null) {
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

      id = R.id.editReviewMediaRV;
      RecyclerView editReviewMediaRV = rootView.findViewById(id);
      if (editReviewMediaRV == null) {
        break missingId;
      }

      id = R.id.mediaFilesLimitTxt;
      TextView mediaFilesLimitTxt = rootView.findViewById(id);
      if (mediaFilesLimitTxt == null) {
        break missingId;
      }

      // The cast happens after all five lookups succeed, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ContentEditProductReviewMediaBinding((ConstraintLayout) rootView,
          addImagesAndVideoCV, attachMediaTxt, btnAddMoreLL, editReviewMediaRV, mediaFilesLimitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

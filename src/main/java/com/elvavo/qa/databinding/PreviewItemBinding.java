/*
 * Inflates preview_item or wraps an existing view, holding a ConstraintLayout root and four
 * ImageViews as final fields. Construction is private, and both inflate overloads go through bind,
 * which finds ivSample, ivSelected, ivUploadStatus and ivVideo in that order and throws on the
 * first absent one. A binding therefore exists only when all four were found.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class PreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final ImageView ivVideo;

  private PreviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSample,
      @NonNull ImageView ivSelected, @NonNull ImageView ivUploadStatus,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivSample = ivSample;
    this.ivSelected = ivSelected;
    this.ivUploadStatus = ivUploadStatus;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params; the addView step that follows runs only when asked and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivSample;
      ImageView ivSample = rootView.findViewById(id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivUploadStatus;
      ImageView ivUploadStatus = rootView.findViewById(id);
      if (ivUploadStatus == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // The unchecked cast means the root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new PreviewItemBinding((ConstraintLayout) rootView, ivSample, ivSelected,
          ivUploadStatus, ivVideo);
    }
    // For example, if only ivVideo is missing, the first three checks pass and the message carries
    // ivVideo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

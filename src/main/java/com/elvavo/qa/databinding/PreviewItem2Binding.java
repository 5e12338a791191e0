/*
 * Inflates preview_item2 or wraps an existing view, giving typed access to a ConstraintLayout root
 * and four ImageViews. It looks up the same four IDs, in the same order, as PreviewItemBinding and
 * differs only in the layout resource it inflates. Both inflate overloads end in bind, so every
 * path checks all four views before an instance exists.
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

public final class PreviewItem2Binding implements ViewBinding {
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

  private PreviewItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSample,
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
  public static PreviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labeled block gives all four checks one exit: a break skips the return, and id still
    // holds the ID checked at that moment.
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

      return new PreviewItem2Binding((ConstraintLayout) rootView, ivSample, ivSelected,
          ivUploadStatus, ivVideo);
    }
    // Turns the int ID into a readable name; a root with ivSample and ivSelected but no
    // ivUploadStatus reports ivUploadStatus, and ivVideo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

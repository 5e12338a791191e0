/*
 * Holds the views of the custom_dialog_feedback layout: the close button, the feedback image, the
 * thank-you text and a ConstraintLayout used as a button. inflate creates the layout and delegates
 * to bind. bind resolves every child or throws, so a returned instance never has a null field.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatImageView feedbackImage;

  @NonNull
  public final TextView thankYouTxt;

  @NonNull
  public final ConstraintLayout viewOtherSectionsBtn;

  private CustomDialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatImageView feedbackImage,
      @NonNull TextView thankYouTxt, @NonNull ConstraintLayout viewOtherSectionsBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feedbackImage = feedbackImage;
    this.thankYouTxt = thankYouTxt;
    this.viewOtherSectionsBtn = viewOtherSectionsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root
    // rather than the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFeedbackBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is assigned before each findViewById so that it names the view that failed. For example,
    // a missing thankYouTxt leaves id at R.id.thankYouTxt, skips the viewOtherSectionsBtn lookup
    // and reaches the throw below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedbackImage;
      AppCompatImageView feedbackImage = rootView.findViewById(id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.thankYouTxt;
      TextView thankYouTxt = rootView.findViewById(id);
      if (thankYouTxt == null) {
        break missingId;
      }

      id = R.id.viewOtherSectionsBtn;
      ConstraintLayout viewOtherSectionsBtn = rootView.findViewById(id);
      if (viewOtherSectionsBtn == null) {
        break missingId;
      }

      return new CustomDialogFeedbackBinding((ConstraintLayout) rootView, closeButton, feedbackImage,
          thankYouTxt, viewOtherSectionsBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

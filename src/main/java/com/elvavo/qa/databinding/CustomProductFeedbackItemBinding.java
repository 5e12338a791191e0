/*
 * Holds the custom_product_feedback_item layout's ConstraintLayout root together with one
 * ImageView and two TextViews found inside it. inflate builds the tree from the layout resource
 * and delegates to bind. bind checks the ids emojiRating, emojiRatingDescription and
 * feedbackNameTxt in that order. It either returns a new binding or throws a NullPointerException
 * naming the first missing id.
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

public final class CustomProductFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found once in bind and final, so later changes to the tree under the root do not update these
   * references.
   */
  @NonNull
  public final ImageView emojiRating;

  @NonNull
  public final TextView emojiRatingDescription;

  @NonNull
  public final TextView feedbackNameTxt;

  private CustomProductFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiRating, @NonNull TextView emojiRatingDescription,
      @NonNull TextView feedbackNameTxt) {
    this.rootView = rootView;
    this.emojiRating = emojiRating;
    this.emojiRatingDescription = emojiRatingDescription;
    this.feedbackNameTxt = feedbackNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_product_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.emojiRating;
      // findViewById also matches the view it is called on, so an id placed on the top view would
      // satisfy this lookup.
      ImageView emojiRating = rootView.findViewById(id);
      if (emojiRating == null) {
        break missingId;
      }

      id = R.id.emojiRatingDescription;
      TextView emojiRatingDescription = rootView.findViewById(id);
      if (emojiRatingDescription == null) {
        break missingId;
      }

      id = R.id.feedbackNameTxt;
      TextView feedbackNameTxt = rootView.findViewById(id);
      if (feedbackNameTxt == null) {
        break missingId;
      }

      return new CustomProductFeedbackItemBinding((ConstraintLayout) rootView, emojiRating,
          emojiRatingDescription, feedbackNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

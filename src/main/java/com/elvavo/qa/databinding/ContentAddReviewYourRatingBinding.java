/*
 * Binds the rating section of the review form: emoji choices, a card with a RecyclerView of rating
 * attributes, a feedback input with a characters-left label, and a divider. inflate creates
 * R.layout.content_add_review_your_rating and passes its root to bind. bind resolves eight
 * children in order and builds the binding through the private constructor, or throws when a child
 * is missing, so each public field is non-null once a binding exists.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentAddReviewYourRatingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addFeedbackET;

  @NonNull
  public final TextView charactersLeftTxt;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emojiChoicesLL;

  @NonNull
  public final CardView ratingAttributeDetailsCV;

  @NonNull
  public final RecyclerView ratingsAttributeRV;

  @NonNull
  public final TextView selectEmojiTxt;

  @NonNull
  public final TextView yourRatingTxt;

  private ContentAddReviewYourRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addFeedbackET, @NonNull TextView charactersLeftTxt,
      @NonNull View divider, @NonNull LinearLayout emojiChoicesLL,
      @NonNull CardView ratingAttributeDetailsCV, @NonNull RecyclerView ratingsAttributeRV,
      @NonNull TextView selectEmojiTxt, @NonNull TextView yourRatingTxt) {
    this.rootView = rootView;
    this.addFeedbackET = addFeedbackET;
    this.charactersLeftTxt = charactersLeftTxt;
    this.divider = divider;
    this.emojiChoicesLL = emojiChoicesLL;
    this.ratingAttributeDetailsCV = ratingAttributeDetailsCV;
    this.ratingsAttributeRV = ratingsAttributeRV;
    this.selectEmojiTxt = selectEmojiTxt;
    this.yourRatingTxt = yourRatingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddReviewYourRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddReviewYourRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given. Attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_add_review_your_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddReviewYourRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.addFeedbackET;
      EditText addFeedbackET = rootView.findViewById(id);
      if (addFeedbackET == null) {
        break missingId;
      }

      id = R.id.charactersLeftTxt;
      TextView charactersLeftTxt = rootView.findViewById(id);
      if (charactersLeftTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the typed lookups, this one cannot fail on type, only on absence.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emojiChoicesLL;
      LinearLayout emojiChoicesLL = rootView.findViewById(id);
      if (emojiChoicesLL == null) {
        break missingId;
      }

      id = R.id.ratingAttributeDetailsCV;
      CardView ratingAttributeDetailsCV = rootView.findViewById(id);
      if (ratingAttributeDetailsCV == null) {
        break missingId;
      }

      id = R.id.ratingsAttributeRV;
      RecyclerView ratingsAttributeRV = rootView.findViewById(id);
      if (ratingsAttributeRV == null) {
        break missingId;
      }

      id = R.id.selectEmojiTxt;
      TextView selectEmojiTxt = rootView.findViewById(id);
      if (selectEmojiTxt == null) {
        break missingId;
      }

      // This is the last required child. Reaching the return below means all eight lookups
      // succeeded.
      id = R.id.yourRatingTxt;
      TextView yourRatingTxt = rootView.findViewById(id);
      if (yourRatingTxt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Binding any other view throws
      // ClassCastException here.
      return new ContentAddReviewYourRatingBinding((ConstraintLayout) rootView, addFeedbackET,
          charactersLeftTxt, divider, emojiChoicesLL, ratingAttributeDetailsCV, ratingsAttributeRV,
          selectEmojiTxt, yourRatingTxt);
    }
    // id holds the child whose lookup returned null, for example R.id.charactersLeftTxt when that
    // label is absent. The exception names it and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

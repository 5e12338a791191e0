/*
 * Binds the eight required views of the content_edit_review_your_rating layout to public fields of
 * this ViewBinding, including a feedback EditText, a RecyclerView and a LinearLayout. Inflation
 * goes through one inflate overload that delegates to bind. bind walks the IDs in order, stops at
 * the first missing one and reports it by resource name in a NullPointerException. Only a complete
 * set of views yields an instance, and getRoot exposes the top-level ConstraintLayout.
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

public final class ContentEditReviewYourRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addFeedbackET;

  @NonNull
  public final TextView charactersLeftTxt;

  /**
   * Typed as plain View, so a widget of any class under this ID satisfies the lookup, whereas the
   * other fields require their exact type or a subclass.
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

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private ContentEditReviewYourRatingBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentEditReviewYourRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the caller must
    // place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditReviewYourRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.content_edit_review_your_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditReviewYourRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.addFeedbackET;
      // Because findViewById casts its result to the local's type, a view of the wrong class under
      // this ID throws ClassCastException, not the missing-view exception.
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
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Example: if addFeedbackET, charactersLeftTxt and divider resolve but emojiChoicesLL does
      // not, id remains R.id.emojiChoicesLL at the break and the message ends with its
      // package:id/emojiChoicesLL name.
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

      id = R.id.yourRatingTxt;
      TextView yourRatingTxt = rootView.findViewById(id);
      if (yourRatingTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the ConstraintLayout cast of rootView is
      // the last check, and a root of another type fails here with ClassCastException.
      return new ContentEditReviewYourRatingBinding((ConstraintLayout) rootView, addFeedbackET,
          charactersLeftTxt, divider, emojiChoicesLL, ratingAttributeDetailsCV, ratingsAttributeRV,
          selectEmojiTxt, yourRatingTxt);
    }
    // getResourceName converts the int ID held at the break into a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

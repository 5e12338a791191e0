/*
 * Binds fragment_other_rating, a ConstraintLayout holding a star rating bar, a text label and an
 * EditText for a written review, and gives callers typed fields for the three views. inflate
 * builds the layout and hands its root to bind. bind looks the children up by ID and throws a
 * NullPointerException naming the first one it cannot find. The private constructor only stores
 * what bind found.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentOtherRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MaterialRatingBar in the layout, since bind assigns the lookup result to this type
   * and a different widget would throw ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar otherRatingBar;

  @NonNull
  public final TextView otherRatingText;

  /**
   * An editable field; this class neither reads nor writes its text and only holds the reference.
   */
  @NonNull
  public final EditText otherReviewET;

  private FragmentOtherRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRatingBar otherRatingBar, @NonNull TextView otherRatingText,
      @NonNull EditText otherReviewET) {
    this.rootView = rootView;
    this.otherRatingBar = otherRatingBar;
    this.otherRatingText = otherRatingText;
    this.otherReviewET = otherReviewET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent; a parent given here
    // still supplies layout parameters before the optional manual attach.
    View root = inflater.inflate(R.layout.fragment_other_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // Lookup order is bar, label, edit field, so a layout missing both of the last two is reported
    // as missing otherRatingText.
    missingId: {
      id = R.id.otherRatingBar;
      MaterialRatingBar otherRatingBar = rootView.findViewById(id);
      if (otherRatingBar == null) {
        break missingId;
      }

      id = R.id.otherRatingText;
      TextView otherRatingText = rootView.findViewById(id);
      if (otherRatingText == null) {
        break missingId;
      }

      id = R.id.otherReviewET;
      EditText otherReviewET = rootView.findViewById(id);
      if (otherReviewET == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new FragmentOtherRatingBinding((ConstraintLayout) rootView, otherRatingBar,
          otherRatingText, otherReviewET);
    }
    // Turns the integer ID left in id into its resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

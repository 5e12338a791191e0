/*
 * Wraps the view tree of R.layout.fragment_product_review and gives typed access to its
 * ConstraintLayout root and ten child views. Both inflate overloads hand the inflated root to
 * bind, and a caller with an existing tree can call bind directly. bind resolves each child by id
 * in a fixed order and builds the object only if all ten are found. The fields are final, so they
 * keep pointing into the tree that getRoot returns.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class FragmentProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, from a bind lookup that was already checked, so none of them
   * can be null.
   */
  @NonNull
  public final CardView cardMI;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout imageView19;

  @NonNull
  public final ImageView ivQuestionMI;

  @NonNull
  public final LinearLayout miAdd;

  @NonNull
  public final LinearLayout miEdit;

  @NonNull
  public final LinearLayout miView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private FragmentProductReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMI,
      @NonNull Guideline guideline, @NonNull ImageView imageView13,
      @NonNull LinearLayout imageView19, @NonNull ImageView ivQuestionMI,
      @NonNull LinearLayout miAdd, @NonNull LinearLayout miEdit, @NonNull LinearLayout miView,
      @NonNull TextView textView12, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cardMI = cardMI;
    this.guideline = guideline;
    this.imageView13 = imageView13;
    this.imageView19 = imageView19;
    this.ivQuestionMI = ivQuestionMI;
    this.miAdd = miAdd;
    this.miEdit = miEdit;
    this.miView = miView;
    this.textView12 = textView12;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the root rather than the parent.
    // Attaching is done by hand below, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, if cardMI and guideline resolve but imageView13 does not, id ends as
    // R.id.imageView13.
    missingId: {
      id = R.id.cardMI;
      CardView cardMI = rootView.findViewById(id);
      if (cardMI == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      LinearLayout imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.ivQuestionMI;
      ImageView ivQuestionMI = rootView.findViewById(id);
      if (ivQuestionMI == null) {
        break missingId;
      }

      id = R.id.miAdd;
      LinearLayout miAdd = rootView.findViewById(id);
      if (miAdd == null) {
        break missingId;
      }

      id = R.id.miEdit;
      LinearLayout miEdit = rootView.findViewById(id);
      if (miEdit == null) {
        break missingId;
      }

      id = R.id.miView;
      LinearLayout miView = rootView.findViewById(id);
      if (miView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentProductReviewBinding((ConstraintLayout) rootView, cardMI, guideline,
          imageView13, imageView19, ivQuestionMI, miAdd, miEdit, miView, textView12, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reviews-that-mention layout, a ConstraintLayout holding a RecyclerView and a TextView,
 * to typed fields. Both inflate methods inflate the layout and hand its root to bind, which can
 * also be called directly on an existing view. bind checks the two ids in order and either returns
 * a binding or throws, naming the first id it could not find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentDashboardViewReviewsThatMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reviewWordsRV;

  @NonNull
  public final TextView reviewsThatMentionTxt;

  /**
   * Only bind calls this, and only after both children were found, so neither field is ever null.
   */
  private ContentDashboardViewReviewsThatMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewWordsRV, @NonNull TextView reviewsThatMentionTxt) {
    this.rootView = rootView;
    this.reviewWordsRV = reviewWordsRV;
    this.reviewsThatMentionTxt = reviewsThatMentionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewReviewsThatMentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters derived from a parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewReviewsThatMentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The root is added afterwards with
    // addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.content_dashboard_view_reviews_that_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewReviewsThatMentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // reviewWordsRV is checked before reviewsThatMentionTxt, so when both are missing only
      // reviewWordsRV is named in the exception.
      id = R.id.reviewWordsRV;
      RecyclerView reviewWordsRV = rootView.findViewById(id);
      if (reviewWordsRV == null) {
        break missingId;
      }

      id = R.id.reviewsThatMentionTxt;
      TextView reviewsThatMentionTxt = rootView.findViewById(id);
      if (reviewsThatMentionTxt == null) {
        break missingId;
      }

      return new ContentDashboardViewReviewsThatMentionBinding((ConstraintLayout) rootView,
          reviewWordsRV, reviewsThatMentionTxt);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

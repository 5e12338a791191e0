/*
 * Binds the six required views of the content_view_product_review_comments layout to public final
 * fields, among them a comment EditText, an ImageButton and a RecyclerView. The inflate overloads
 * build the tree and pass it to bind. bind resolves each ID in order and returns the binding when
 * all of them exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentViewProductReviewCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final ConstraintLayout enterCommentsCL;

  @NonNull
  public final ImageButton sendCommentBtn;

  @NonNull
  public final RecyclerView userCommentsRV;

  @NonNull
  public final TextView viewMoreTxt;

  private ContentViewProductReviewCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentET, @NonNull TextView commentsTxt,
      @NonNull ConstraintLayout enterCommentsCL, @NonNull ImageButton sendCommentBtn,
      @NonNull RecyclerView userCommentsRV, @NonNull TextView viewMoreTxt) {
    this.rootView = rootView;
    this.commentET = commentET;
    this.commentsTxt = commentsTxt;
    this.enterCommentsCL = enterCommentsCL;
    this.sendCommentBtn = sendCommentBtn;
    this.userCommentsRV = userCommentsRV;
    this.viewMoreTxt = viewMoreTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent keeps parent-derived layout params on the
    // root. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_view_product_review_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewCommentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.commentET;
      EditText commentET = rootView.findViewById(id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.commentsTxt;
      TextView commentsTxt = rootView.findViewById(id);
      if (commentsTxt == null) {
        break missingId;
      }

      // If commentET and commentsTxt resolve but enterCommentsCL is missing, id stays
      // R.id.enterCommentsCL and that name is reported, so later views such as sendCommentBtn are
      // never looked up.
      id = R.id.enterCommentsCL;
      ConstraintLayout enterCommentsCL = rootView.findViewById(id);
      if (enterCommentsCL == null) {
        break missingId;
      }

      id = R.id.sendCommentBtn;
      ImageButton sendCommentBtn = rootView.findViewById(id);
      if (sendCommentBtn == null) {
        break missingId;
      }

      id = R.id.userCommentsRV;
      RecyclerView userCommentsRV = rootView.findViewById(id);
      if (userCommentsRV == null) {
        break missingId;
      }

      id = R.id.viewMoreTxt;
      TextView viewMoreTxt = rootView.findViewById(id);
      if (viewMoreTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast of rootView comes
      // last, so a root of another type throws ClassCastException here.
      return new ContentViewProductReviewCommentsBinding((ConstraintLayout) rootView, commentET,
          commentsTxt, enterCommentsCL, sendCommentBtn, userCommentsRV, viewMoreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name: "Missing required view with ID: "
    // followed by a package:id/viewMoreTxt name when viewMoreTxt is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

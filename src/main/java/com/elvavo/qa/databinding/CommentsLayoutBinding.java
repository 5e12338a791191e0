/*
 * Holds typed references to the children of the comments card layout, so callers reach each view
 * without their own id lookups. Both inflate overloads build R.layout.comments_layout and pass its
 * root to bind. bind finds each child by id, wraps the nested send-comment section in its own
 * binding, and calls the private constructor. A missing child ends bind with an exception, so no
 * public field is ever left null.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final TextView noComments;

  @NonNull
  public final LinearLayout paginationProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding rather than a raw view, so the send-comment children are reached
   * through its own fields.
   */
  @NonNull
  public final SendCommentTextLayoutBinding sendCommentLayout;

  @NonNull
  public final TextView viewMoreBtn;

  private CommentsLayoutBinding(@NonNull CardView rootView, @NonNull RecyclerView commentsRV,
      @NonNull TextView commentsTitle, @NonNull TextView likesCount, @NonNull TextView noComments,
      @NonNull LinearLayout paginationProgress, @NonNull ProgressBar progressBar,
      @NonNull SendCommentTextLayoutBinding sendCommentLayout, @NonNull TextView viewMoreBtn) {
    this.rootView = rootView;
    this.commentsRV = commentsRV;
    this.commentsTitle = commentsTitle;
    this.likesCount = likesCount;
    this.noComments = noComments;
    this.paginationProgress = paginationProgress;
    this.progressBar = progressBar;
    this.sendCommentLayout = sendCommentLayout;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while false leaves
    // attaching to the addView call below. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.commentsRV;
      // findViewById searches rootView and its descendants, so the children may sit at any depth
      // in the card.
      RecyclerView commentsRV = rootView.findViewById(id);
      if (commentsRV == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = rootView.findViewById(id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = rootView.findViewById(id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.noComments;
      TextView noComments = rootView.findViewById(id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.paginationProgress;
      LinearLayout paginationProgress = rootView.findViewById(id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      View sendCommentLayout = rootView.findViewById(id);
      if (sendCommentLayout == null) {
        break missingId;
      }
      // The included section is bound through its own binding class before viewMoreBtn is looked
      // up.
      SendCommentTextLayoutBinding binding_sendCommentLayout = SendCommentTextLayoutBinding.bind(sendCommentLayout);

      id = R.id.viewMoreBtn;
      TextView viewMoreBtn = rootView.findViewById(id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new CommentsLayoutBinding((CardView) rootView, commentsRV, commentsTitle, likesCount,
          noComments, paginationProgress, progressBar, binding_sendCommentLayout, viewMoreBtn);
    }
    // This line is reached only by a break, so id holds the child whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

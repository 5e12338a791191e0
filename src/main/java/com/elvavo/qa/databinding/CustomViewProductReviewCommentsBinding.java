/*
 * Wraps a review-comment row with the comment date text, comment text, user name text and a
 * CircleImageView profile picture. inflate builds the view tree from the layout and hands the root
 * to bind, which finds each of the four children by id and throws on the first missing one. Only
 * bind calls the private constructor, so each public field of a returned binding is non-null.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomViewProductReviewCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDateTimeTxt;

  @NonNull
  public final TextView userCommentTxt;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final CircleImageView userProfilePic;

  private CustomViewProductReviewCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentDateTimeTxt, @NonNull TextView userCommentTxt,
      @NonNull TextView userNameTxt, @NonNull CircleImageView userProfilePic) {
    this.rootView = rootView;
    this.commentDateTimeTxt = commentDateTimeTxt;
    this.userCommentTxt = userCommentTxt;
    this.userNameTxt = userNameTxt;
    this.userProfilePic = userProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewProductReviewCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewProductReviewCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_product_review_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewProductReviewCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, while id keeps the
    // id of the lookup that failed.
    missingId: {
      id = R.id.commentDateTimeTxt;
      TextView commentDateTimeTxt = rootView.findViewById(id);
      if (commentDateTimeTxt == null) {
        break missingId;
      }

      id = R.id.userCommentTxt;
      TextView userCommentTxt = rootView.findViewById(id);
      if (userCommentTxt == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = rootView.findViewById(id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.userProfilePic;
      // findViewById's generic result is cast on assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException.
      CircleImageView userProfilePic = rootView.findViewById(id);
      if (userProfilePic == null) {
        break missingId;
      }

      return new CustomViewProductReviewCommentsBinding((ConstraintLayout) rootView,
          commentDateTimeTxt, userCommentTxt, userNameTxt, userProfilePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

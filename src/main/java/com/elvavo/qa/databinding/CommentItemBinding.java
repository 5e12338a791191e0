/*
 * Wraps one inflated comment_item card, giving typed access to its rating bar, comment text,
 * circular user image and user name. The inflate overloads inflate the card, optionally attach it
 * to a parent, and pass it to bind. bind looks up all four required ids in name order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor stores the
 * results in final fields, so each instance is complete.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView userComment;

  /**
   * The circular image type comes from the de.hdodenhof circleimageview library, so the view with
   * this id must be that type.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  private CommentItemBinding(@NonNull CardView rootView, @NonNull RatingBar ratingBar,
      @NonNull TextView userComment, @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.userComment = userComment;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each break keeps the id that failed. For example, if userImg is missing, ratingBar and
    // userComment are found first, then the message names R.id.userImg and userName is never
    // looked up.
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.userComment;
      TextView userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }
      id = R.id.userImg;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a CardView.
      return new CommentItemBinding((CardView) rootView, ratingBar, userComment, userImg, userName);
    }
    // Only a break reaches here, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tag-users layout, an image button, a text entry field and a label, in typed fields.
 * inflate creates the tree from content_view_product_review_tag_users and hands it to bind, which
 * finds the three children in order and throws if any is missing. The binding only holds
 * references; it attaches no listeners.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentViewProductReviewTagUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tagUsersBtn;

  /**
   * Only the reference is kept; text typed here is not read or watched anywhere in this class.
   */
  @NonNull
  public final EditText tagUsersET;

  @NonNull
  public final TextView tagUsersTxt;

  private ContentViewProductReviewTagUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton tagUsersBtn, @NonNull EditText tagUsersET,
      @NonNull TextView tagUsersTxt) {
    this.rootView = rootView;
    this.tagUsersBtn = tagUsersBtn;
    this.tagUsersET = tagUsersET;
    this.tagUsersTxt = tagUsersTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewProductReviewTagUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewProductReviewTagUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws at
    // addView.
    android.view.View root = inflater.inflate(R.layout.content_view_product_review_tag_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewProductReviewTagUsersBinding bind(@NonNull android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // tagUsersBtn is checked first, so if every child is missing, the message names tagUsersBtn.
    missingId: {
      id = R.id.tagUsersBtn;
      ImageButton tagUsersBtn = rootView.findViewById(id);
      if (tagUsersBtn == null) {
        break missingId;
      }

      id = R.id.tagUsersET;
      EditText tagUsersET = rootView.findViewById(id);
      if (tagUsersET == null) {
        break missingId;
      }

      id = R.id.tagUsersTxt;
      TextView tagUsersTxt = rootView.findViewById(id);
      if (tagUsersTxt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed; any other root
      // type throws ClassCastException.
      return new ContentViewProductReviewTagUsersBinding((ConstraintLayout) rootView, tagUsersBtn, tagUsersET,
          tagUsersTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

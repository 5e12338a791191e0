/*
 * Binds send_comment_text_layout. inflate creates the tree and hands it to bind. bind requires the
 * comment EditText and the send ImageButton under a LinearLayout root and stores all three in
 * final fields. A missing child throws a NullPointerException that names it.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Holds the comment field and send button of send_comment_text_layout.
 */
public final class SendCommentTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final ImageButton sendBtn;

  private SendCommentTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText commentET,
      @NonNull ImageButton sendBtn) {
    this.rootView = rootView;
    this.commentET = commentET;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCommentTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCommentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching afterwards through addView keeps the
    // returned root equal to the inflated layout. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.send_comment_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCommentTextLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // commentET is looked up before sendBtn. If both are missing, the error names commentET,
    // because the break happens before id moves on.
    missingId: {
      id = R.id.commentET;
      EditText commentET = rootView.findViewById(id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageButton sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SendCommentTextLayoutBinding((LinearLayout) rootView, commentET, sendBtn);
    }
    // The resource name, for example "com.elvavo.qa:id/sendBtn", makes the failing view
    // identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

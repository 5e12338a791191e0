/*
 * Holds typed references to the views of R.layout.activity_empty_list: a button, two guidelines,
 * an image, two text views and a toolbar. inflate builds the layout, and bind looks up each view
 * by id. An instance is returned only when all seven are found; otherwise bind throws a
 * NullPointerException naming the first missing id. No included sections are bound here, so every
 * field is a plain view.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNew;

  /**
   * Guidelines are required like any other view, so removing one from the layout makes bind fail
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Unlike the toolbar in the review layouts, this one is looked up through the app's own
   * R.id.toolbar4.
   */
  @NonNull
  public final Toolbar toolbar4;

  private ActivityEmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddNew,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull ImageView imageView17, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull Toolbar toolbar4) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.imageView17 = imageView17;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolbar4 = toolbar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. When it is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that view. If btnAddNew is found but
    // guideline14 is not, the error names guideline14 and the later views are never checked.
    missingId: {
      id = R.id.btnAddNew;
      Button btnAddNew = rootView.findViewById(id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityEmptyListBinding((ConstraintLayout) rootView, btnAddNew, guideline14,
          guideline15, imageView17, textView13, textView14, toolbar4);
    }
    // The resource name comes in package:type/name form, such as "<package>:id/textView13", and is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

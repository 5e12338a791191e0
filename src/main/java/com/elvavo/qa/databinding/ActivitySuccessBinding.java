/*
 * Binds the activity_success layout's two guidelines, image, two text views and toolbar6, all
 * looked up by ids from the app's own R class. inflate builds the tree and calls bind. bind looks
 * up each id in field order and keeps the id it is working on. It then either constructs the
 * binding with all six views or throws once, for the first one missing.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar6;

  @NonNull
  public final TextView tvDetailText;

  /**
   * The constructor is private so that only bind, after checking every view, can create an
   * instance. Each argument goes unchanged into the final field of the same name.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull ImageView imageView6, @NonNull TextView textView3, @NonNull Toolbar toolbar6,
      @NonNull TextView tvDetailText) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.imageView6 = imageView6;
    this.textView3 = textView3;
    this.toolbar6 = toolbar6;
    this.tvDetailText = tvDetailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of parent, which is what bind
    // expects. When parent is given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // On a break, id holds the lookup that failed. For example, it holds R.id.toolbar6 when the
    // toolbar is the only view absent.
    missingId: {
      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar6;
      Toolbar toolbar6 = rootView.findViewById(id);
      if (toolbar6 == null) {
        break missingId;
      }

      id = R.id.tvDetailText;
      TextView tvDetailText = rootView.findViewById(id);
      if (tvDetailText == null) {
        break missingId;
      }

      // The ConstraintLayout cast succeeds only if the root given to bind is of that type, and a
      // ClassCastException is thrown otherwise.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, guideline16, guideline17,
          imageView6, textView3, toolbar6, tvDetailText);
    }
    // getResourceName turns the integer id back into its resource name and throws
    // Resources.NotFoundException if the id is not found in the resources reachable from rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown whatever the missing view's type, carrying the resource name,
    // for example com.elvavo.qa:id/tvDetailText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the app-feedback layout to typed fields for its prompt texts, feedback input, rating bar,
 * scroll container, submit button, toolbar and a navigation section. inflate creates the tree from
 * R.layout.activity_app_feedback and calls bind, which finds each of the eleven children by id in
 * a fixed order. If every lookup succeeds it returns a binding rooted at a ConstraintLayout;
 * otherwise it throws a NullPointerException whose message names the first id missing from the
 * layout.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances are immutable: fields are final and the constructor is private, so callers must go
 * through inflate or bind.
 */
public final class ActivityAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appEnjoyTxt;

  @NonNull
  public final EditText appFeedEditTxt;

  @NonNull
  public final MaterialRatingBar appRatingBar;

  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView charactersLeftTxt;

  @NonNull
  public final TextView encouragementTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button submitFeedBackBtn;

  @NonNull
  public final TextView tapStarsTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAppFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appEnjoyTxt, @NonNull EditText appFeedEditTxt,
      @NonNull MaterialRatingBar appRatingBar, @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView charactersLeftTxt, @NonNull TextView encouragementTxt,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button submitFeedBackBtn,
      @NonNull TextView tapStarsTxt, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appEnjoyTxt = appEnjoyTxt;
    this.appFeedEditTxt = appFeedEditTxt;
    this.appRatingBar = appRatingBar;
    this.bottomNavigationView = bottomNavigationView;
    this.charactersLeftTxt = charactersLeftTxt;
    this.encouragementTxt = encouragementTxt;
    this.nestedScrollView = nestedScrollView;
    this.submitFeedBackBtn = submitFeedBackBtn;
    this.tapStarsTxt = tapStarsTxt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // view is added manually when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absence, so when several views are missing
    // only the earliest, starting with appEnjoyTxt, is reported.
    missingId: {
      id = R.id.appEnjoyTxt;
      TextView appEnjoyTxt = rootView.findViewById(id);
      if (appEnjoyTxt == null) {
        break missingId;
      }

      id = R.id.appFeedEditTxt;
      EditText appFeedEditTxt = rootView.findViewById(id);
      if (appFeedEditTxt == null) {
        break missingId;
      }

      id = R.id.appRatingBar;
      // findViewById is generic, so a view with this id that is not a MaterialRatingBar throws
      // ClassCastException at this assignment instead of returning null.
      MaterialRatingBar appRatingBar = rootView.findViewById(id);
      if (appRatingBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // Only the navigation view is wrapped in a nested binding; every other child here is kept as
      // the widget itself.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.charactersLeftTxt;
      TextView charactersLeftTxt = rootView.findViewById(id);
      if (charactersLeftTxt == null) {
        break missingId;
      }

      id = R.id.encouragementTxt;
      TextView encouragementTxt = rootView.findViewById(id);
      if (encouragementTxt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.submitFeedBackBtn;
      Button submitFeedBackBtn = rootView.findViewById(id);
      if (submitFeedBackBtn == null) {
        break missingId;
      }

      id = R.id.tapStarsTxt;
      TextView tapStarsTxt = rootView.findViewById(id);
      if (tapStarsTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case, so renaming one does not
      // rename the other.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout runs only after all lookups pass, so a different
      // root type surfaces here as ClassCastException.
      return new ActivityAppFeedbackBinding((ConstraintLayout) rootView, appEnjoyTxt, appFeedEditTxt,
          appRatingBar, binding_bottomNavigationView, charactersLeftTxt, encouragementTxt,
          nestedScrollView, submitFeedBackBtn, tapStarsTxt, toolbar, toolbarTitle);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

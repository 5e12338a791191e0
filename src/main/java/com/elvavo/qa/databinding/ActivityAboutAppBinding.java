/*
 * Binds the activity_about_app layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and hands it to bind. bind looks up each required
 * view by id in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name; otherwise it wraps the root and the found views in an instance whose fields never
 * change.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding over the included view rather than as the raw view, so its children
   * are reached through it.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNavigationViewBinding bottomNavigationView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are resolved against it; attaching happens
    // separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      View bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        id = R.id.bottomNavigationView;
        break missingId;
      }
      // The nested bind checks its own required views and can throw before the lookups below run.
      CustomNavigationViewBinding bottomNavigationViewBinding = CustomNavigationViewBinding.bind(bottomNavigationView);

      Toolbar toolbar = rootView.findViewById(com.google.android.gms.R.id.toolbar);
      if (toolbar == null) {
        id = com.google.android.gms.R.id.toolbar;
        break missingId;
      }

      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, bottomNavigationViewBinding,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

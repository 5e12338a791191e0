/*
 * Holds references to the views of the activity_logout layout: a button, a LinearLayout, a toolbar
 * and its title text. The inflate methods lead to bind, which looks up all four in order and
 * throws, naming the first one absent, so a returned instance has every field non-null. The root
 * must be a ConstraintLayout.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LinearLayout logoutLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button logoutBtn,
      @NonNull LinearLayout logoutLinearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.logoutBtn = logoutBtn;
    this.logoutLinearLayout = logoutLinearLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; when
    // attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was missing.
    missingId: {
      id = R.id.logoutBtn;
      Button logoutBtn = rootView.findViewById(R.id.logoutBtn);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logoutLinearLayout;
      LinearLayout logoutLinearLayout = rootView.findViewById(R.id.logoutLinearLayout);
      if (logoutLinearLayout == null) {
        break missingId;
      }

      // The ID constant comes from the Play services R class, not the app's own R.
      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.google.android.gms.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((ConstraintLayout) rootView, logoutBtn, logoutLinearLayout,
          toolbar, toolbarTitle);
    }
    // If, for example, toolbar_title is absent, id holds R.id.toolbar_title and the message ends
    // with com.elvavo.qa:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

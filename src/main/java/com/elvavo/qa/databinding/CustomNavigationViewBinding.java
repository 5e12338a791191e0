/*
 * Binds the custom_navigation_view layout and exposes its four image views (bottmNavHome,
 * bottmNavNoification, bottmNavProfile and bottmNavSettings) as fields. inflate builds the layout
 * and passes the root to bind. bind resolves every icon before the holder is created, so a
 * returned instance has all four.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottmNavHome;

  @NonNull
  public final ImageView bottmNavNoification;

  @NonNull
  public final ImageView bottmNavProfile;

  @NonNull
  public final ImageView bottmNavSettings;

  private CustomNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottmNavHome, @NonNull ImageView bottmNavNoification,
      @NonNull ImageView bottmNavProfile, @NonNull ImageView bottmNavSettings) {
    this.rootView = rootView;
    this.bottmNavHome = bottmNavHome;
    this.bottmNavNoification = bottmNavNoification;
    this.bottmNavProfile = bottmNavProfile;
    this.bottmNavSettings = bottmNavSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root rather than the parent comes back for bind. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.custom_navigation_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavigationViewBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first null, with id holding that view's id. For example, if
    // bottmNavProfile is missing, the message names R.id.bottmNavProfile and bottmNavSettings is
    // never searched.
    missingId: {
      id = R.id.bottmNavHome;
      ImageView bottmNavHome = rootView.findViewById(id);
      if (bottmNavHome == null) {
        break missingId;
      }

      id = R.id.bottmNavNoification;
      ImageView bottmNavNoification = rootView.findViewById(id);
      if (bottmNavNoification == null) {
        break missingId;
      }

      id = R.id.bottmNavProfile;
      ImageView bottmNavProfile = rootView.findViewById(id);
      if (bottmNavProfile == null) {
        break missingId;
      }

      id = R.id.bottmNavSettings;
      ImageView bottmNavSettings = rootView.findViewById(id);
      if (bottmNavSettings == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new CustomNavigationViewBinding((ConstraintLayout) rootView, bottmNavHome,
          bottmNavNoification, bottmNavProfile, bottmNavSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

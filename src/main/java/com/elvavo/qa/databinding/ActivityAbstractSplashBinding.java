/*
 * Binds the activity_abstract_splash layout to typed fields for a progress bar, an image and a
 * welcome text. inflate builds the view tree, attaches it only on request, and passes it to bind.
 * bind resolves the three views in order and fails on the first missing one with a
 * NullPointerException naming its resource; otherwise it returns an instance holding the root and
 * the views.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.R;

public final class ActivityAbstractSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qIntelLogoIV;

  @NonNull
  public final TextView welcomeText;

  private ActivityAbstractSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView qIntelLogoIV,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.qIntelLogoIV = qIntelLogoIV;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbstractSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the imported R belongs to the
    // Play services package; the progressBar id below resolves through that imported class.
    View root = inflater.inflate(com.elvavo.qa.R.layout.activity_abstract_splash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets a failed lookup record its id and jump straight to the throw,
    // skipping construction.
    missingId: {
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      ImageView qIntelLogoIV = rootView.findViewById(com.elvavo.qa.R.id.qIntelLogoIV);
      if (qIntelLogoIV == null) {
        id = com.elvavo.qa.R.id.qIntelLogoIV;
        break missingId;
      }

      TextView welcomeText = rootView.findViewById(com.elvavo.qa.R.id.welcomeText);
      if (welcomeText == null) {
        id = com.elvavo.qa.R.id.welcomeText;
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ActivityAbstractSplashBinding((ConstraintLayout) rootView, progressBar,
          qIntelLogoIV, welcomeText);
    }
    // The id is turned into its package:type/name string so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

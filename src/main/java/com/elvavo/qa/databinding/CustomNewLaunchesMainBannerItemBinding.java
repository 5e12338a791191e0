/*
 * Wraps the custom_new_launches_main_banner_item layout. inflate builds the view tree and hands it
 * to bind. bind finds the CardView and ImageView children by id and keeps them in final fields,
 * and getRoot returns the ConstraintLayout top view. Both inflate overloads end in bind, so a tree
 * missing either child fails with a NullPointerException that names the resource instead of
 * returning a partial binding.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomNewLaunchesMainBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mainBannerCV;

  @NonNull
  public final ImageView mainBannerIV;

  /**
   * Private, so instances come only from bind, which has already checked that both child views are
   * non-null.
   */
  private CustomNewLaunchesMainBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mainBannerCV, @NonNull ImageView mainBannerIV) {
    this.rootView = rootView;
    this.mainBannerCV = mainBannerCV;
    this.mainBannerIV = mainBannerIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewLaunchesMainBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNewLaunchesMainBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_new_launches_main_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNewLaunchesMainBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The image is looked up only after the card is found. If either is missing, control reaches
    // the break with id still holding the lookup that failed: for example, card found but image
    // missing leaves id equal to R.id.mainBannerIV for the message.
    missingId: {
      id = R.id.mainBannerCV;
      CardView mainBannerCV = rootView.findViewById(id);
      if (mainBannerCV != null) {
        id = R.id.mainBannerIV;
        ImageView mainBannerIV = rootView.findViewById(id);
        if (mainBannerIV != null) {
          return new CustomNewLaunchesMainBannerItemBinding((ConstraintLayout) rootView,
              mainBannerCV, mainBannerIV);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

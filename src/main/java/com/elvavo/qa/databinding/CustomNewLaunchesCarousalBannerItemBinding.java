/*
 * Binds the custom_new_launches_carousal_banner_item layout, a ConstraintLayout holding one
 * RecyclerView exposed as carousalBannersRV. inflate builds the layout and calls bind, which fails
 * with a named error if that RecyclerView is absent.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomNewLaunchesCarousalBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousalBannersRV;

  private CustomNewLaunchesCarousalBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousalBannersRV) {
    this.rootView = rootView;
    this.carousalBannersRV = carousalBannersRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewLaunchesCarousalBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNewLaunchesCarousalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. A given parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_new_launches_carousal_banner_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNewLaunchesCarousalBannerItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With a single required child, the only way to reach the throw is a missing
    // carousalBannersRV, so the message always names it.
    missingId: {
      id = R.id.carousalBannersRV;
      RecyclerView carousalBannersRV = rootView.findViewById(id);
      if (carousalBannersRV == null) {
        break missingId;
      }

      return new CustomNewLaunchesCarousalBannerItemBinding((ConstraintLayout) rootView,
          carousalBannersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
